/*
 * Schedules a one-off background job, 30 seconds out, that refreshes a notification about pending
 * work. scheduleJob replaces any earlier job with the same tag, and cancel removes it. When the
 * job runs, doWork shows exactly one kind of notification, or clears them. Nothing here
 * reschedules, so each call to scheduleJob yields at most one run.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util

import java.util.concurrent.TimeUnit

//Class to emulate foreground service logic via an indirect worker
class BeepWorker(c: Context, params: WorkerParameters) : CoroutineWorker(c, params) {
    companion object {
        private const val BEEP_TAG = "BEEP_TAG"
        const val ID = "id"

        fun scheduleJob(c: Context){
            //Cancel existing jobs
            Util.Log(c, "MainScreen", "Scheduling beep")
            val workManager = WorkManager.getInstance(c)
            // Cancelling by tag before enqueuing means repeated calls restart the 30-second delay
            // instead of stacking jobs.
            workManager.cancelAllWorkByTag(BEEP_TAG)

            //Constraints for the job
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()

            //Delayed one-off beep request
            val beepRequest = OneTimeWorkRequestBuilder<BeepWorker>()
                .setConstraints(constraints)
                .addTag(BEEP_TAG)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .build()
            workManager.enqueue(beepRequest)
            Util.Log(c, "ContentValues", "Scheduling job")
        }

        fun cancel(c: Context){
            //Cancel existing jobs
            val workManager = WorkManager.getInstance(c)
            workManager.cancelAllWorkByTag(BEEP_TAG)
        }
    }

    override suspend fun doWork(): Result {
        val context = applicationContext

        //Show a notification for pending jobs, messages or notifications, otherwise clear them
        val jobCount = NXJob.getTotalJobs(context, false, true, false)
        val notifications = AsyncUtil.getNxNotification(context, 0)
        // Jobs take priority: a positive job count shows jobs even when a notification exists.
        // Otherwise a msgId of 0 or more shows a message, and a negative one shows a plain
        // notification.
        if (jobCount > 0) {
            BeepService.staticShowPendingJobs(context, jobCount)
        } else if (notifications != null) {
            if (notifications.msgId >= 0) {
                BeepService.staticShowPendingMessages(context, notifications.message)
            } else {
                BeepService.staticShowPendingNotifications(context, notifications.message)
            }
        } else {
            BeepService.cancelNotifications(context)
        }
        // Success is returned on every path, so WorkManager never retries this job.
        return Result.success()
    }
}
