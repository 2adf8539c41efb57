/*
 * Schedules a delayed one-shot WorkManager job and, when it runs, posts a notification and passes
 * on a break-due message. scheduleJob cancels any work that already carries the caller's tag
 * before it enqueues, so a later call replaces the pending job for that tag. The input Data
 * carries the ID, TITLE, MESSAGE and MESSAGE_TO_DESPATCH keys, which doWork reads back. doWork
 * shows the notification and broadcasts a timer update. For jobs tagged "preBreak", and when the
 * config allows it, it also records and broadcasts the notification. Last, it sends the despatch
 * message over MQ or DataBank, depending on the view setting.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.TimeUnit

class NotificationJobService(c : Context, params: WorkerParameters): CoroutineWorker(c, params){

    companion object {
        private const val TAG = "NotificationJobService"

        /**
         * These are keys into the job's input Data: callers of scheduleJob put them in extra, and
         * doWork reads them back.
         */
        const val ID = "id"
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val MESSAGE_TO_DESPATCH = "messageToDespatch"

        /**
         * This tag is added to every request enqueued here, alongside the caller's tag.
         */
        private const val DATA_TAG = "DATA_TAG"

        fun scheduleJob(c: Context, uniqueJobTag: String, delaySecondsUnsafe: Int, extra: Data) {
            // A zero or negative delay becomes one second, so -5 gives 1 and 3 stays 3.
            val delaySeconds = if (delaySecondsUnsafe > 0) delaySecondsUnsafe else 1
            Util.Log(c, "MainScreen", "Scheduling job for $delaySeconds seconds from now")
            val workManager = WorkManager.getInstance(c)
            // Should only ever be one scheduled job per tag
            workManager.cancelAllWorkByTag(uniqueJobTag)
            // Every constraint is relaxed, so the job runs once the delay passes, whatever the
            // network, battery, charging or storage state.
            val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .setRequiresBatteryNotLow(false)
                    .setRequiresCharging(false)
                    .setRequiresStorageNotLow(false)
                    .build()

            // uniqueJobTag is the tag that cancel and the next scheduleJob match on. doWork checks
            // the tags for "preBreak", so only a caller that passes that as uniqueJobTag reaches
            // the break-alert branch.
            val request = OneTimeWorkRequest.Builder(NotificationJobService::class.java)
                    .setConstraints(constraints)
                    .addTag(DATA_TAG)
                    .addTag(uniqueJobTag)
                    .setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS)
                    .setInputData(extra)
                    .build()

            workManager.enqueue(request)
            Util.Log(c, TAG, "Scheduling job")
        }

        /**
         * This cancels every queued or running job with a matching tag, so a pending notification
         * is stopped before it fires.
         */
        fun cancel(c: Context, tag: String) {
            val workManager = WorkManager.getInstance(c)
            workManager.cancelAllWorkByTag(tag)
        }
    }

    override suspend fun doWork(): Result {
        val context = applicationContext
        Util.Log(context, TAG, "Broadcast receiver - Show notification")
        // A missing ID defaults to 0, so jobs without one share notification id 0 and replace each
        // other's notification.
        val notificationId = inputData.getInt(ID, 0)
        val title = inputData.getString(TITLE)
        val msg = inputData.getString(MESSAGE)
        // With no message, the job reports success without notifying, so WorkManager does not
        // retry it.
        if (msg == null)
            return Result.success()

        val messageToDespatch = inputData.getString(MESSAGE_TO_DESPATCH)
        val notification =
            NotificationCompat.Builder(
                context,
                "channel_notifications3"
            )
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(title)
            .setSubText(msg)
            .setAutoCancel(true)
            .setPriority(4)
            .setSmallIcon(R.drawable.ic_stat_name)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .build()

        // Failures from notify are logged and swallowed, so the broadcasts and the despatch below
        // still run.
        try {
            Util.getNotificationManager(context).notify(notificationId, notification)
        } catch (e: Exception) {
            Util.log(e)
        }

        DDUtil.sendBroadcast(context, "cmd_update_timer")

        if (tags.contains("preBreak")) {
            if (ConfigSQL.isBreakAlert(context)) {
                AsyncUtil.insertNxNotification(context, msg, -1, 0, -1, "New Notification")
                BeepService.staticShowPendingNotifications(context, title)

                DDUtil.sendBroadcast(context, "receiveNotification")
            }
        }

        // The despatch does not depend on the preBreak tag: it runs for any job when the announce
        // setting is on and the message is non-empty.
        if (ConfigSQL.isAnnounceBreakDue(context)) {
            if (!messageToDespatch.isNullOrEmpty()) {

                // In the 2020 view a session is required, and without one nothing is sent; there
                // is no fallback to DataBank.
                if (ConfigSQL.is2020View(context)) {
                    val sess = AsyncUtil.getSession(context)
                    if (sess != null) {
                        MqUtil(context, sess).sendMessageHighPriority(messageToDespatch)
                    }
                } else
                    DataBank.announceBreakDue(context, messageToDespatch)
            }
        }
        // The job always reports success, so it is never retried.
        return Result.success()
    }
}
