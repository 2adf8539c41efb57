/*
 * Sends the given job ids to depot dropbox tracking with the box number, then shows a snackbar and
 * refreshes the list.
 */
package au.com.brarifen.hublibrary.message

import android.view.View

import au.com.brarifen.data.DataBank

internal class JobListActivityActiveJobListBtnMultiDropbox
internal constructor(
  private val active: JobListActivityActive,
  private val boxNumber: Int,
  private val v: View
) {
  suspend operator fun invoke(list: List<Long>) {
    DataBank.trackBarcodeArriveDepot(active, boxNumber, list)
    active.showSnackbar(v, "Sending to dropbox...", -1)
    // The refresh runs only after the tracking call has returned, because these suspending calls
    // run in order.
    active.refresh()
  }
}
