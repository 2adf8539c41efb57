package au.com.brarifen.hublibrary.scanning

import android.app.Activity
import android.content.Context
import android.content.Intent
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.delay

abstract class ScanActivityAbstract() : HubActivity() {

    private var key = -1
    private var savedComment = ""

    private suspend fun deliveryResult(data: Intent?) {
        val context : Context = this@ScanActivityAbstract
        Util.Log(context, "ScanActivityAbstract", "Sending delivery scans")
        // A null result returns here without setting a result or finishing, so nothing is sent or
        // removed.
        data ?: return
        val barcodesComplete = ArrayList<String>()
        val barcodesJobs = ArrayList<Pair<NXJob, List<BarcodeEntity>>>()

        // Read before the Pending rows are deleted, so a completion scan still counts even if its
        // row is Pending.
        val completionCodes = AsyncUtil.getBarcodes(context, key).filter { it.eventCode.isNotEmpty() }.map { it.barcode }

        AsyncUtil.removeBarcodesByStatus(context, key, "Pending")

        // Re-read after the delete, so every list below excludes Pending rows.
        val actualBarcodes = AsyncUtil.getBarcodes(context, key)
        val finalBarcodes = actualBarcodes.map { it.barcode }.toMutableList()

        val doCompletions = ArrayList<Pair<NXJob, List<BarcodeEntity>>>()

        // if we havn't been asked to not look for jobs
        if (!ConfigSQL.isDisableJobLookupForScanning(context)) {
            // With lookup disabled, every remaining barcode goes out as a delivery scan and no job
            // is finished.
            Util.Log(context, "ScanActivityAbstract", "Finding jobs to finish...")
            // for every job we know of
            for (job in NXJob.getJobsActive(context)) {
                // Size before this job's pass; if it is unchanged afterwards, the job claimed no
                // barcode.
                val old = barcodesComplete.size
                // find all the barcodes for this job that we have a record for
                val sentBarcodes = actualBarcodes.filter { job.barcodes.contains(it.barcode) }

                // move them from finalBarcodes to barcodesComplete
                for (code in job.barcodes) {
                    // remove() is true only for the first claim, so a barcode shared by two active
                    // jobs counts only toward the first job.
                    if (finalBarcodes.remove(code)) {
                        barcodesComplete.add(code)
                    }
                }
                var hasAFinishedBarcode = false
                // see if any codes were used to complete the job
                for (cc in completionCodes){
                    // Checked against the job's own barcodes, so a completion code marks the job
                    // even if an earlier job claimed it.
                    if (job.barcodes.contains(cc)) {
                        hasAFinishedBarcode = true
                        break
                    }
                }

                // if the lists are the same size and nothing was removed nor was there a completion barcode
                if (old == barcodesComplete.size && !hasAFinishedBarcode) {
                    Util.Log(context, "ScanActivityAbstract", "NOT going to finish job ${job.job}")
                } else {
                    // otherwise, complete the job
                    doCompletions.add(job to sentBarcodes)
                    Util.Log(context, "ScanActivityAbstract", "Going to finish job ${job.job}")
                }

                if (sentBarcodes.isNotEmpty()) {
                    Util.Log(context, "ScanActivityAbstract", "Will send barcode job pairs for job ${job.job}")
                    barcodesJobs.add(job to sentBarcodes)
                }
            }
        }

        // if there were any completion codes scanned
        if (completionCodes.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Has completion codes. Removing barcodes: ${completionCodes.joinToString(", ")}")
            // remove them from all lists
            barcodesComplete.removeAll(completionCodes)
            finalBarcodes.removeAll(completionCodes)
            AsyncUtil.removeBarcodes(context, key, completionCodes)
        }

        // send trackers for the barcodes that belong to jobs
        if (barcodesComplete.isNotEmpty() && ConfigSQL.alwaysSendTracker(context)) {
            Util.Log(context, "ScanActivityAbstract", "Sending trackers")
            val trackers = actualBarcodes.filter { barcodesComplete.contains(it.barcode) }
            DataBank.sendBarcodesDelivery(context, savedComment, trackers, data)
        }

        // now remove all barcodes that had scans
        // as all the data scan stuff has been handled with the jobs
        if (barcodesComplete.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Removing barcodes")
            AsyncUtil.removeBarcodes(context, key, barcodesComplete)
        }

        // the send driver scans, for completions and jobs
        if (barcodesJobs.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Sending driver scans")
            // These pairs were built before completion codes were stripped, so they can still hold
            // them.
            DataBank.sendBarcodesDriverscan(context, "deliver", barcodesJobs)
        }
        if (finalBarcodes.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Sending delivery scans")

            // An empty comment is sent as "1"; for example, with savedComment "" the comment
            // argument is "1".
            val comment = savedComment.ifEmpty { null }
            // key 113 is kept as is, every other key is sent as 103
            DataBank.sendBarcodesDelivery(data, comment ?: "1", context, if (key == 113) key else 103)
        }
        if (barcodesComplete.isNotEmpty() || finalBarcodes.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Removing links")
            // Completion codes were already taken out of both lists, so their links are left in
            // place.
            AsyncUtil.removeBarcodeLinks(context, barcodesComplete)
            AsyncUtil.removeBarcodeLinks(context, finalBarcodes)
            ClassUtils.toast(context, R.string.sending_barcodes)
        }

        Util.Log(context, "ScanActivityAbstract", "Finishing jobs?")
        // With no jobs to finish, finish now and skip the pause.
        if (doCompletions.isEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // short pause before finishing the jobs
        delay(100)

        // only after the scans have been sent, do we then process the job completions
        for ((job, barcodes) in doCompletions) {
            Util.Log(context, "ScanActivityAbstract", "Finishing job ${job.job}")
            DataBank.finishJob(job, context, data, barcodes)
        }


        setResult(Activity.RESULT_OK)
        finish()
    }
}
