/*
 * Sends one job to dropbox through the data layer, then shows a short snackbar on the given view.
 */
package au.com.brarifen.hublibrary

import android.content.Context
import android.view.View
import au.com.brarifen.data.DataBank
import com.google.android.material.snackbar.Snackbar

// Sends a job to dropbox and shows a confirmation snackbar.
internal class SendToDropboxAction(
    private val nxJobId: Long,
    private val activity: HubActivity,
    private val view: View
) {

    suspend operator fun invoke() {
        DataBank.sendToDropbox(nxJobId, activity as Context)
        // If the send call throws, no snackbar is shown.
        activity.showSnackbar(view, "Sending to dropbox...", Snackbar.LENGTH_SHORT)
    }
}
