package au.com.brarifen.hublibrary.message

import android.view.View
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

open class JobListActivityActive : JobListActivity() {
    /*
        This is the button clicked to do a pickup of multiple jobs from the jobs that are currently active.
        This brings up a dialog prompting which jobs you wish to do pick up for.
     */
    fun jobListBtnMultiPickup(v: View) = ClassUtils.launchUi {
        val cntx = this@JobListActivityActive
        // 0. Get configs
        val showOwnNoAsJob = ConfigSQL.showOwnNoAsJob(cntx)
        val arriveLeave = ConfigSQL.isArriveLeave(cntx)

        val showTomorrowsWork = ConfigSQL.isShowTomorrowsWork(cntx)

        // 0. Get jobs
        val jobIds = NXJob.getJobIdsActive(cntx, showTomorrowsWork)
        // Convert ids to jobs and filter nulls
        val jobs = jobIds.mapNotNull { NXJob.get(cntx, it) }
        // 1. for each job, check if they need to be picked up
        val jobIds2 = ArrayList<Long>()
        // Kept in step with jobIds2: both are appended together, so index i of the labels matches
        // index i of the ids handed to the prompt.
        val labels = ArrayList<CharSequence>()
        for (job in jobs) {
            val stopIds = job.getStopIds(cntx)
            // Jobs with fewer than two stops are skipped because they have no pickup to start
            // from.
            if (stopIds.count() < 2) continue
            // Since the job is active, check it's first pickup stop
            if (!NXStop.isFinished(cntx, stopIds.first(), arriveLeave)) {
                // Add the job id to the list
                jobIds2.add(job.id)

                // Convert stop ids to suburbs
                // First create a label
                var label = String.format(Locale.ENGLISH, "Job #%d, %s, ", job.getJobNumber(showOwnNoAsJob), job.customerName)
                // Append suburbs
                label = stopIds.map { NXStop.getSuburb(cntx, it) }
                        .filter { it.isNotEmpty() } // strip empty suburbs
                        .joinToString(" -> ", label)
                // The label is the joinToString prefix, e.g. "Job #12, Smith, North -> South"; if
                // every suburb is empty, the label ends in ", ".
                labels.add(label)
            }
        }
        // Prompt the driver
        if (labels.isEmpty()) {
            // The prompt is shown only when at least one job qualifies.
            showSnackbar(v, "No jobs requiring pickup", Snackbar.LENGTH_SHORT)
        } else {
            promptPickupMulti(labels, jobIds2)
        }
    }
    /*
        This is the button clicked to do a delivery of multiple jobs whose first stop is already finished.
        This brings up a dialog prompting which jobs you wish to deliver.
     */
    fun jobListBtnMultiDeliver(v: View) = ClassUtils.launchUi {
        val cntx = this@JobListActivityActive
        // 0. Get option flags
        val itemScanning = ConfigSQL.isRequireItemLevelScanning(cntx)
        val itemScanningOnDrop = ConfigSQL.isRequireItemLevelScanningOnDrop(cntx)
        // 0. Get configs
        val showOwnNoAsJob = ConfigSQL.showOwnNoAsJob(cntx)
        val arriveLeave = ConfigSQL.isArriveLeave(cntx)

        val showTomorrowsWork = ConfigSQL.isShowTomorrowsWork(cntx)

        // 0. Get jobs
        val jobIds = NXJob.getJobIdsActive(cntx, showTomorrowsWork)
        // Convert ids to jobs and filter nulls
        val jobs = jobIds.mapNotNull { NXJob.get(cntx, it) } as ArrayList<NXJob>
        // 1. for each job, check if they need to be delivered
        val jobIds2 = ArrayList<Long>()
        // Kept at the same index as jobIds2 for the deliver prompt.
        val labels = ArrayList<CharSequence>()

        // When either item scanning option is on, jobs with the ITEMSCAN:T requirement are
        // dropped, so they never reach the multi-deliver list.
        if (itemScanning || itemScanningOnDrop) {
            // Need to perform a filter here when this option is on to remove
            // required jobs.
            val jobIdsTemp = jobs.map { it.id }
            val jobIdsRequired = jobIdsTemp.filter {
                AsyncUtil.getJobRequirementBool(cntx, it, "ITEMSCAN:T")
            }
            // This changes jobs in place, so the loop below only sees jobs that were not dropped.
            jobs.removeAll { jobIdsRequired.contains(it.id) }
        }
        for (job in jobs) {
            val stopIds = job.getStopIds(cntx)
            // Unlike pickup, delivery takes only jobs with exactly two stops.
            if (stopIds.count() != 2) continue // Only single job

            // Since the job is active, check it's first stop
            if (NXStop.isFinished(cntx, stopIds.first(), arriveLeave)) {
                // Add the job id to the list
                jobIds2.add(job.id)

                // Convert stop ids to suburbs
                // First create a label
                var label = String.format(Locale.ENGLISH, "Job #%d, %s, ", job.getJobNumber(showOwnNoAsJob), job.customerName)
                // Append suburbs
                label = stopIds.map { NXStop.getSuburb(cntx, it) }
                        .filter { it.isNotEmpty() } // strip empty suburbs
                        .joinToString(" -> ", label)
                labels.add(label)
            }
        }
        // Prompt the driver
        if (labels.isEmpty()) {
            showSnackbar(v, "No jobs ready to be completed", Snackbar.LENGTH_SHORT)
        } else {
            // The time job check covers only the jobs listed in the prompt.
            val timeJobs = NXStop.areTimeJobs(this@JobListActivityActive, jobIds2)
            promptDeliverMulti(labels, jobIds2, timeJobs)
        }
    }

}
