/*
 * Collects the jobs checked in the list and sends them on to the next step. Earlier times are
 * cleared, and each checked job's mode comes from ConfigSQL. If any job needs times, the time
 * prompt opens; otherwise the complete or deliver prompt opens. The dialog is closed either way.
 */
package au.com.brarifen.hublibrary.message

import android.widget.ListView

import androidx.appcompat.app.AlertDialog

import au.com.brarifen.data.sqlite.ConfigSQL

private fun JobListActivityActive.promptSelected(
        active: JobListActivityActive,
        lv: ListView,
        jobs: ArrayList<Long>,
        isBulkComplete: Boolean,
        dialog: AlertDialog,
        areTimeJobs: List<Boolean>
) {
    this.startTime = null
    this.finishTime = null
    this.totalMinutes = -1
    if (lv.checkedItemCount > 0) {
        val checkedItems = lv.checkedItemPositions
        var needsTimeApplied = false
        var onComplete = 3

        val items = ArrayList<Long>()
        for (ndx in jobs.indices) {
            // The jobs list, areTimeJobs and the list rows share positions, so ndx indexes all
            // three.
            if (checkedItems.get(ndx)) {
                val isTimeJob = areTimeJobs[ndx]
                // This value is overwritten for each job, so the last checked job's mode picks
                // start-and-finish below.
                onComplete = ConfigSQL.showTimesOnComplete(isTimeJob, active)
                items.add(jobs[ndx])
                // Modes 1 and 2 both need times entered before completing
                if (onComplete == 1 || onComplete == 2) {
                    needsTimeApplied = true
                }
            }
        }
        if (needsTimeApplied) {
            // Mode 1 asks for both start and finish times
            promptForTime(onComplete == 1, items)
        } else {
            if (isBulkComplete)
                promptComplete(items)
            else
                promptDeliver(items)
        }
    }
    dialog.dismiss()
}
