package au.com.brarifen.hublibrary.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNotificationEntity
import au.com.brarifen.hublibrary.socket.RedesignStreamReader
import au.com.brarifen.hublibrary.util.AsyncUtil

abstract class RedesignFragment<T: ViewBinding>: Fragment() {

    /**
     * Id of the job this screen shows. If it is among the jobs being removed or modified, the
     * screen goes back to the dashboard and nothing is changed. The default -1 matches only a job
     * whose id is -1.
     */
    var abortIfJobIsDeleted: Long = -1

    // Removes the jobs in state 6 together with their related jobs. If the job shown here is one
    // of them, returns to the dashboard instead; otherwise records a message and a notification
    // for every removed job that was in state 1.
    suspend fun deleteJobs() {
        val c = requireContext()
        // This expands each state-6 job to every row with the same job number and date, including
        // its saved state-1 copy.
        val jobs = AsyncUtil.getJobsByState(c, 6).map {
            AsyncUtil.getJobs(c, it.job.jobNo, it.job.date)
        }.flatten()
        // This returns before any deletion, so the state-6 rows stay in storage.
        if (jobs.map{ it.job.id }.contains(abortIfJobIsDeleted)) {
            println("Deleting $abortIfJobIsDeleted")
            hubActivity.backToDashboard = true
            goBack()
            return
        }
        if (jobs.isEmpty()) {
            return
        }
        val jobIds = jobs.map { it.job.id }.toLongArray()
        AsyncUtil.deleteJobs(c, jobIds)
        println("Deleted ${jobIds.size} jobs")
        // Only the saved copies produce a message, so each removed job is reported once rather
        // than once per row.
        jobs.filter { it.job.state == 1 }.map { it.job }.forEach {
            val msg = "Job ${it.jobNo} was removed\nClient: ${it.customer}\n${it.ref1}"
            val msgEntity = NxMessageEntity("Despatcher", msg, it.jobNo, it.date)
            AsyncUtil.insertNxMessage(c, msgEntity)
            val notificationEntity = NxNotificationEntity(0L, msgEntity.message, true, -1L, "Job Removed")
            AsyncUtil.insertNxNotification(c, notificationEntity)
            println(msg)

        }
    }

    // Applies the jobs in state 7 as modifications of their saved (state 1) counterparts. If the
    // job shown here is affected, returns to the dashboard instead.
    suspend fun modJobs() {
        val c = requireContext()
        val modifiedJobs1 = AsyncUtil.getJobsByState(c, 7)
        val modifiedJobs2 = modifiedJobs1.map {
            AsyncUtil.getJobs(c, it.job.jobNo, it.job.date)
        }.flatten().map { it.job.id }.toLongArray()
        if (modifiedJobs2.contains(abortIfJobIsDeleted)) {
            println("Modified $abortIfJobIsDeleted")
            hubActivity.backToDashboard = true
            goBack()
            return
        }
        // Jobs are processed last-first, so the last state-7 entry for a saved job is applied and
        // earlier ones are only deleted.
        val modifiedJobs0 = modifiedJobs1.reversed()
        if (modifiedJobs0.isEmpty()) {
            return
        }
        val updatedJobs = mutableListOf<RedesignJobEntity>()
        val modifiedJobIds = mutableListOf<Long>()
        val jobsToUpdate= mutableListOf<NxMessageEntity>()
        modifiedJobs0.forEach {
            val item = AsyncUtil.getJobs(c, it.job.jobNo, it.job.date)
            val savedJob = item.filter { j -> j.job.state == 1 }
            if (savedJob.isNotEmpty()) {
                val job = savedJob.first()
                if (modifiedJobIds.contains(job.job.id)) {
                    modifiedJobIds.add(it.job.id)
                    return@forEach
                }
                // The old saved row is deleted, and the modification row takes its place as state
                // 1.
                modifiedJobIds.add(job.job.id)
                var msg = RedesignStreamReader.modifyNx(it, job)
                if (msg.isNotEmpty()) {
                    msg = "\n\n$msg"
                }
                msg = "Modified job #${job.job.jobNo} for customer ${job.job.customerName}$msg"
                jobsToUpdate.add(NxMessageEntity(
                    messageType = "Despatcher",
                    message = msg,
                    jobNo = job.job.jobNo,
                    jobDate = job.job.date
                ))
                val jobEntity = it.job
                jobEntity.state = 1
                jobEntity.sequence = RedesignJobDataEntity.getSequence(c, jobEntity.jobNo)
                updatedJobs.add(jobEntity)
            } else {
                // A modification with no saved counterpart is discarded.
                modifiedJobIds.add(it.job.id)
            }
        }
        // Only the replaced and discarded rows are deleted here; the promoted rows are then saved
        // as state 1.
        AsyncUtil.deleteJobs(c, modifiedJobIds.toLongArray())
        AsyncUtil.update(c, updatedJobs)
        jobsToUpdate.forEach {
            AsyncUtil.insertNxMessage(c, it)
            val notificationEntity = NxNotificationEntity(0L, it.message, true, -1L, "Job Modified")
            AsyncUtil.insertNxNotification(c, notificationEntity)
        }
    }
}
