/*
 * Collects the job ids at the list's checked positions, passes them to the callback, then
 * dismisses the dialog.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView
import androidx.appcompat.app.AlertDialog

suspend fun promptJobsMultiConfirm(
    lv: ListView,
    jobs: List<Long>,
    callback: suspend (List<Long>) -> Unit,
    dialog: AlertDialog
) {
    // With nothing checked, the callback is skipped but the dialog still closes.
    if (lv.checkedItemCount > 0) {
        val checked = lv.checkedItemPositions
        val selected = jobs.indices
            .filter { checked[it] }
            .map { jobs[it] }
        callback(selected)
    }
    dialog.dismiss()
}
