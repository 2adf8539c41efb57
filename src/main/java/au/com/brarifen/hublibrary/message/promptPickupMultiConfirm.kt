/*
 * Maps checked list positions to job ids and hands them to the active state's multi-pickup step,
 * closing the dialog.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView
import androidx.appcompat.app.AlertDialog

suspend fun promptPickupMultiConfirm(
    lv: ListView,
    jobs: ArrayList<Long>,
    dialog: AlertDialog,
    active: JobListActivityActive
){
    // List positions index jobs directly, so the list rows must follow the order of jobs.
    if (lv.checkedItemCount > 0) {
        val checked = lv.checkedItemPositions
        val selected = jobs.indices
            .filter { checked[it] }
            .map { jobs[it] }
        dialog.dismiss()
        active.promptPickupMultiPost(selected)
    }
    dialog.dismiss()
}
