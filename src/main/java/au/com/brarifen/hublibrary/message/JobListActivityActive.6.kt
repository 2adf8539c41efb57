package au.com.brarifen.hublibrary.message

import android.view.View
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.entities.StopChecklistEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.checklist.StopChecklistActivity
import au.com.brarifen.hublibrary.databinding.ActActiveJobListBinding
import au.com.brarifen.hublibrary.util.ChecklistUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

open class JobListActivityActive : JobListActivity() {

    /**
     * Must be set before delayedButton runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActActiveJobListBinding

    fun promptDeliver(selected: List<Long>) = ClassUtils.launchUi {
        val unrestricted = ClassUtils.bg { isAL(this) }
        val signatureRequired = ClassUtils.bg { isSignatureOnDepart(this) }

        if (!unrestricted) {
            if (unrestricted) {
                if (signatureRequired) {
                    promptSignature(this, selected, isPickup = false)
                }
                else
                    delayedComplete(selected)
            } else {
                promptSignature(this, selected, isPickup = false)
            }
        } else {
            //check if the arrive checklist needs to show
            val stops: MutableList<NXStop> = ArrayList()
            // Collects every stop of every selected job so each one can be checked for an arrive
            // checklist.
            for (jobId in selected) {
                stops.addAll(NXStop.getByJobId(this, jobId))
            }

            val arriveChecklists: MutableList<StopChecklistEntity> = ArrayList()
            for (stop in stops) {
                val checklist = ChecklistUtil.getArriveChecklist(this, stop.id)
                // Stops without an arrive checklist are skipped, so the list can be shorter than
                // the stop list.
                checklist?.let { arriveChecklists.add(it) }
            }

            // The two arrays are index-aligned: checklist id at position n belongs to the stop id
            // at position n.
            val i = StopChecklistActivity.instantiate(this,
                    arriveChecklists.map { it.id }.toLongArray(),
                    arriveChecklists.map { it.stopId }.toLongArray()
            )
            startActivityForResult(i, 10011)
        }
    }

    override fun delayedButton() {
        refresh()
        showSnackbar(binding.actActiveJobListRv, R.string.sending_data)
    }

    fun jobListBtnMultiSignature(v: View) = ClassUtils.launchUi {
        val ownNumber = ClassUtils.bg { isOwnNoInstead(this) }
        val jobIds = NXJob.getJobIdsActive(this, ConfigSQL.isShowTomorrowsWork(this))
        // Ids whose job lookup returns null are dropped.
        val jobs = jobIds.mapNotNull { jobId -> NXJob[this, jobId] }
        val multiJobIds = ArrayList<Long>()
        val multiJobsArr = ArrayList<CharSequence>()
        for (job in jobs) {
            val jobStopIds = job.getStopIds(this)

            //only allow for exactly 2 stops
            if (jobStopIds.size == 2) {
                val firstStopId = jobStopIds.first()

                //must have been picked up
                if (NXStop.hasBeenPickedUp(this, firstStopId)) {
                    // The id and its label are added together so both lists stay index-aligned for
                    // the prompt.
                    multiJobIds.add(job.id)
                    // Locale.ENGLISH keeps the job number in ASCII digits whatever the device
                    // locale.
                    val str = String.format(Locale.ENGLISH,
                            "Job #%d, %s, ",
                            job.getJobNumber(ownNumber),
                            job.customerName)
                    // The prefix leads the suburbs, so a job numbered 42 with two suburbs reads
                    // "Job #42, <customer>, A -> B". Empty suburbs are dropped; with none left,
                    // only the prefix remains.
                    multiJobsArr.add(jobStopIds.map { stopId -> NXStop.getSuburb(this, stopId) }
                            .filter { suburb -> suburb.isNotEmpty() }
                            .joinToString(" -> ", str))
                }
            }
        }

        if (multiJobsArr.isEmpty()) {
            showSnackbar(v, "No jobs", Snackbar.LENGTH_SHORT)
        } else {
            //prompt signature
            promptSignatureMulti(multiJobsArr, multiJobIds)
        }
    }

    fun jobListBtnMultiArrive(v: View) = ClassUtils.launchUi {
        val ownNumber = ClassUtils.bg { isOwnNoInstead(this) }
        val jobIds = NXJob.getJobIdsActive(this, ConfigSQL.isShowTomorrowsWork(this))
        var jobs: MutableList<NXJob> = ArrayList()
        for (jobId in jobIds) {
            val job = NXJob[this, jobId]
            if (job != null) jobs.add(job)
        }
        val multiJobIds = ArrayList<Long>()
        val multiJobsArr = ArrayList<CharSequence>()
        for (job in jobs) {
            val jobStopIds = job.getStopIds(this)

            //only allow for 2 or more stops
            if (jobStopIds.size >= 2) {
                val firstStopId = jobStopIds.first()

                //cannot have been picked up
                if (!NXStop.hasBeenPickedUp(this, firstStopId)) {
                    // Kept index-aligned with multiJobsArr for promptArriveMulti.
                    multiJobIds.add(job.id)
                    val str = String.format(Locale.ENGLISH,
                            "Job #%d, %s, ",
                            job.getJobNumber(ownNumber),
                            job.customerName)
                    multiJobsArr.add(jobStopIds.map { stopId -> NXStop.getSuburb(this, stopId) }
                            .filter { suburb -> suburb.isNotEmpty() }
                            .joinToString(" -> ", str))
                }
            }
        }

        if (multiJobsArr.isEmpty()) {
            showSnackbar(v, "No jobs requiring arrival", Snackbar.LENGTH_SHORT)
        } else {
            promptArriveMulti(multiJobsArr, multiJobIds)
        }
    }

}
