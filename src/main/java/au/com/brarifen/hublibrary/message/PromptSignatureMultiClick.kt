/*
 * Handles a confirm click in a multi-select job dialog: if any rows are checked, it passes the job
 * ids at the checked positions to promptSignature with true, then dismisses the dialog whether or
 * not anything was picked.
 */
package au.com.brarifen.hublibrary.message

import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog

class PromptSignatureMultiClick(
    private val lv: ListView,
    private val jobs: ArrayList<Long>,
    private val activity: JobListActivityActive,
    private val context: JobListActivityActive,
    private val dialog : AlertDialog
) {

     suspend operator fun invoke(view: View) {
        if (lv.checkedItemCount > 0) {
            activity.promptSignature(context,
                jobs.indices
                    .filter { lv.checkedItemPositions.get(it) }
                    .map {
                        jobs.get(it)
                    },true
            )
        }
        dialog.dismiss()
    }

}
