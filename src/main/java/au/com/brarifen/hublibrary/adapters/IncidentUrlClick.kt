/*
 * Opens the adapter's incident URL in an app that handles ACTION_VIEW, and shows a snackbar on the
 * clicked view if there is none.
 */
package au.com.brarifen.hublibrary.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import au.com.brarifen.hublibrary.MainScreen

internal class IncidentUrlClick(
        private val mainScreen: MainScreen,
        private val ctx: MainScreenAdapter
){
    suspend operator fun invoke(view: View) {
        val uri = Uri.parse(ctx.incidentUrl)
        try {
            // startActivity throws ActivityNotFoundException when no app can view the URI.
            // Catching it keeps the click from crashing.
            mainScreen.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            mainScreen.showSnackbar(view, "Can't open link")
        }
    }
}
