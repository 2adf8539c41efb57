package au.com.brarifen.hublibrary.message

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.View
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.joins.DriverMenuChecklist
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import kotlinx.coroutines.Job
import java.util.Locale

// This file shows part of the class JobListActivityActive, the last of its eight parts.
// This part holds the actions for the multi dropbox button, the options button,
// the reorder and reset-order buttons, and the activity result handling.
// Members used here that are declared in other parts:
//   suspend fun onActivityResultAsyncSuspendImpl(active: JobListActivityActive, requestCode: Int, resultCode: Int, data: Intent?)
//   fun refresh()
//   private fun promptJobsMulti(title: String, arr: ArrayList<CharSequence>, jobs: List<Long>, callback: suspend (List<Long>) -> Unit): Job
open class JobListActivityActive : JobListActivity() {

    @Suppress("NON_TAIL_RECURSIVE_CALL")
    private suspend fun jobListBtnMultiDropbox3(boxNumber: Int, v: View): suspend (List<Long>) -> Unit = { selected ->
        val context: Context = this
        if (selected.isEmpty()) showSnackbar(v, "No jobs selected to put in dropbox", -1)
        else selected.firstOrNull { val j = NXJob.get(context, it); j != null && getNx().addDropbox(j, boxNumber) != null }?.also {
            // Reached when addDropbox returned non-null for some job, which is treated as failure.
            // Jobs earlier in the list are already in the dropbox and later ones are not
            // attempted.
            showSnackbar(v, "Failed to put some jobs in dropbox, log may have details", -1)
        } ?: run {
            // The count is all selected ids, including any that NXJob.get could not load. Those
            // were skipped rather than counted as failures.
            showSnackbar(v, "Put ${selected.size} jobs in dropbox", -1)
            val progressDialog = ProgressDialog(context)
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            // Trailing dots are removed from the sync text for the dialog message.
            progressDialog.setMessage(context.getString(R.string.syncing).replace("...", ""))
            progressDialog.isIndeterminate = true
            progressDialog.show()
            runSyncThenHandleError(context, progressDialog)
            refresh()
        }
    }

    @Suppress("NON_TAIL_RECURSIVE_CALL")
    suspend fun jobListBtnMultiDropbox(v: View, boxNumber: Int) {
        val showOwnNoAsJob = ClassUtils.bg { ConfigSQL.showOwnNoAsJob(this) }

        val ctx: Context = this
        val showTomorrow = ConfigSQL.isShowTomorrowsWork(ctx)
        val jobIds = NXJob.getJobIdsActive(ctx, showTomorrow)
        // Ids whose job cannot be loaded are left out.
        val jobs: List<NXJob> = jobIds.mapNotNull { NXJob.get(ctx, it) }

        val jobStops: List<Pair<NXJob, LongArray>> = jobs.map { it to it.getStopIds(ctx) }
        // Only jobs with a single pickup and drop whose pickup is already done
        val jobs2: List<Pair<NXJob, LongArray>> = jobStops.filter { it.second.size == 2 && NXStop.hasBeenPickedUp(ctx, it.second.first()) }

        // Kept in the same order as arr, so each label matches the id at the same index.
        val ids: List<Long> = jobs2.map { it.first.id }
        val arr: ArrayList<CharSequence> = ArrayList()
        jobs2.forEach { (job, stopIds) ->
            val sb: StringBuilder = StringBuilder()
            // Locale.ENGLISH keeps the number format the same whatever the device locale.
            sb.append(String.format(Locale.ENGLISH, "Job #%d, %s, ", job.getJobNumber(showOwnNoAsJob), job.customerName))
            // Empty suburbs are dropped so no blank appears between arrows, e.g. "Job #12,
            // <customer>, Suburb1 -> Suburb2".
            val stops: List<String> = stopIds.map { NXStop.getSuburb(ctx, it) }.filter { it.isNotEmpty() }
            sb.append(stops.joinToString(" -> "))
            arr.add(sb.toString())
        }
        if (arr.isEmpty()) showSnackbar(v, "No jobs which aren't already in dropbox", -1)
        else promptJobsMulti(
                title = "Jobs to put in dropbox",
                arr = arr,
                jobs = ids,
                callback = jobListBtnMultiDropbox3(boxNumber, v)
        )
    }

    /**
     * Options are matched by label text, so a checklist titled the same as a bulk label runs the
     * bulk action instead of opening the checklist.
     */
    private suspend fun jobListBtnOptions3(bulkArrive: String, v: View, bulkPickup: String, bulkSignature: String, bulkDelivery: String, bulkDropbox: String, dropboxNumber: Int, checklists: List<DriverMenuChecklist>): suspend (Int, String) -> Unit = { _, opt ->
        when (opt) {
            bulkArrive -> bulkArriveAllDialog(getString(R.string.bulk_arrive))
            bulkPickup -> bulkPickupAllDialog("Bulk Pickup")
            bulkSignature -> bulkSignatureMultiDialog("Bulk Signature")
            // The label passed in depends on the bulk complete setting, so the dialog title
            // follows the menu text.
            bulkDelivery -> bulkDeliverAllDialog(bulkDelivery)
            bulkDropbox -> jobListBtnMultiDropbox(v, dropboxNumber)

            else -> checklists.firstOrNull { it.checklist.title == opt }
                    ?.also { Intent(this, ChecklistActivity::class.java)
                            .putExtra("id", it.checklist.id)
                            .run {
                                putExtra("type", 1)
                                putExtra("out", it.isOut())
                                startActivity(this) } }
        }
    }

    @Suppress("NON_TAIL_RECURSIVE_CALL")
    suspend fun jobListBtnOptions(v: View) {

        val bulkComplete = ClassUtils.bg { ConfigSQL.isBulkComplete(this) }
        val signatureMulti = ClassUtils.bg { ConfigSQL.isSignatureMulti(this) }
        val dropboxNumber = ClassUtils.bg { ConfigSQL.getDropboxNumber(this) }
        val checklists = AsyncUtil.getDriverMenuChecklists(this)
        val bulkArrive = getString(R.string.bulk_arrive)
        val bulkDelivery = if (bulkComplete) "Bulk Deliver / Complete" else "Bulk Deliver"
        val bulkPickup = "Bulk Pickup"
        val bulkSignature = "Bulk Signature"
        val bulkDropbox = "Bulk Dropbox"

        val arr = java.util.ArrayList<String>()
        if (ConfigSQL.isBulkArrive(this)) arr.add(bulkArrive)
        if (ConfigSQL.isBulkPickup(this)) arr.add(bulkPickup)
        if (signatureMulti) arr.add(bulkSignature)
        if (ConfigSQL.isBulkDelivery(this)) arr.add(bulkDelivery)
        // A negative dropbox number hides the dropbox option. Zero still shows it.
        if (dropboxNumber >= 0) arr.add(bulkDropbox)
        checklists.forEach { arr.add(it.checklist.title) }

        ClassUtils.selector(this
                , getString(R.string.str_options)
                , arr
                , jobListBtnOptions3(bulkArrive, v, bulkPickup, bulkSignature, bulkDelivery, bulkDropbox, dropboxNumber, checklists)
        )
    }

    private fun jobListBtnReorderJobs() {
        val intent = Intent(this, JobListActivityComplete::class.java)
        intent.putExtra("edit_mode", true)
        startActivity(intent)
    }

    private fun jobListBtnResetJobOrder(): Job {
        return ClassUtils.launchUi {
            val list = ArrayList<Int>()
            // An empty list replaces any saved job order before the list is redrawn.
            DataBank.writeNxOrderToCacheFile(list, this@JobListActivityActive)
            refresh()
        }
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultAsyncSuspendImpl(this, requestCode, resultCode, data)
    }
}
