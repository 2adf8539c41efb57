package au.com.brarifen.data

import android.content.Context
import androidx.core.os.bundleOf
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil

object DataBank {
    // Handles an incoming job message: looks up the job, works out which other jobs share
    // its number and date, and then accepts, modifies or removes jobs and posts notifications.
    suspend fun addMessage(id: Long, msg_type: Int, c: Context) {
        val showCustInMsg = ConfigSQL.showCustOnJobMod(c)

        if (msg_type < 103) {
            // An unknown id returns here, so the badge below is not refreshed.
            val job = NXJob.get(c, id) ?: return
            val jobNo = job.getJobNumber()
            val date = job.date
            val ref1 = job.ref1
            val otherIds = NXJob.getJobIdsByNumberAndDate(c, jobNo, date)
            // Drop the incoming id so otherJobs holds only earlier jobs with the same number and
            // date.
            otherIds.remove(id)
            val otherJobs: MutableList<NXJob> = otherIds.mapNotNull { NXJob.get(c, it) }.toMutableList()
            val isOtherAccepted = otherJobs.count { it.isAcceptJob() } > 0

            when (msg_type) {
                //NEW - just make sure it's not an old bt barcode one
                100 -> {
                    val barcodes = job.barcodes
                    if (barcodes.isNotEmpty() && (AsyncUtil.barcodeExistsAny(c, 100, barcodes)
                                || AsyncUtil.barcodeExistsAny(c, 102, barcodes))) {
                        // When the barcodes exist under both statuses, 100 is preferred over 102.
                        val status = listOf(100, 102).firstOrNull {
                            AsyncUtil.barcodeExistsAny(c, it, barcodes)
                        }
                        status?.let { AsyncUtil.barcodeUpdateStatus(c, it, barcodes, "") }
                        sendAcceptJobMessage(c, job)
                        // Another job with this number and date already exists, so this copy is
                        // dropped rather than kept.
                        if (otherJobs.isNotEmpty()) NXJob.delete(c, id)
                        else {
                            NXJob.setAccepted(c, id)
                            DDUtil.sendBroadcast(c, "refreshJobList")
                        }
                    }

                    //Add job to accept if job isn't existing or a response to the resend order
                    else if (otherJobs.isEmpty() && !job.customerPhone.contains("|RESEND:T"))
                        addJobToAccept(c, job)
                    //Other jobs are pending, resend accept command
                    else if (otherJobs.isNotEmpty()) {
                        // Skip a second accept when another copy is already accepted.
                        if (!isOtherAccepted)
                            sendAcceptJobMessage(c, job)
                        NXJob.delete(c, id)
                    }
                    //Resend response with no other jobs, refresh job list
                    else
                        DDUtil.sendBroadcast(c, "refreshJobList")
                }
                //Modified
                102 -> {
                    // Same rule as for new jobs: no accept when another copy is already accepted.
                    if (!isOtherAccepted) setJobAccepted(job, c)
                    if (otherJobs.isNotEmpty()) {
                        val oldJob = otherJobs.first()
                        val diffList = modifyNx(job, oldJob, c)
                        val diffMsg = if (diffList.isNotEmpty()) "\n\n$diffList" else diffList
                        val customer = oldJob.customerName
                        // The older copy is removed and the incoming job is kept in its place.
                        NXJob.delete(c, oldJob.id)

                        DDUtil.sendBroadcast(c, bundleOf("HubMobileCommand" to "modifiedJob", "job_id" to oldJob.id))
                        var message = "Modified job #$jobNo"
                        if (showCustInMsg) message += " for customer $customer"
                        message += diffMsg
                        addNotification(c, message, id, 2, "New Notification")
                        AsyncUtil.insertNxMessageFromDespatch(c, message, jobNo, date.toLong())
                    }
                }
                //Removed
                101 -> {
                    // Adding the incoming job means it is removed too, unless it is complete.
                    otherJobs.add(job)
                    val toDelete = otherJobs.filter { !it.isComplete() } //completed jobs are to stay on list
                    val ids = LongArray(toDelete.size)
                    var customer: String? = ""
                    toDelete.forEachIndexed { i, jb ->
                        if (jb.id != id) customer = jb.customerName
                        NXJob.delete(c, jb.id)
                        ids[i] = jb.id
                    }
                    // The broadcast and notification happen only when more than one job was
                    // deleted.
                    if (ids.size > 1) {
                        DDUtil.sendBroadcast(c, bundleOf("HubMobileCommand" to "deletedJob", "job_ids" to ids))
                        var message = "Job $jobNo was removed"
                        if (showCustInMsg) message += "\nClient: $customer"
                        message += "\n$ref1"
                        addNotification(c, message, id, -1, "New Notification")
                        AsyncUtil.insertNxMessageFromDespatch(c, message, jobNo, date.toLong())
                    }
                }
            }

            //Update jobs badge
            BeepService.staticShowPendingJobs(c, NXJob.getTotalJobs(c, false, true, false))
        }

        //COMPLETE
        else if (msg_type == 105) {
            val jobNum = NXJob.getJobNumber(c, id)
            // A job number of 0 means no job number is saved for this id.
            if (jobNum == 0) {
                //No saved job number for this id, don't keep it
                NXJob.delete(c, id)
            }
            DDUtil.sendBroadcast(c, "refreshWorkHistory")
        }
    }
}
