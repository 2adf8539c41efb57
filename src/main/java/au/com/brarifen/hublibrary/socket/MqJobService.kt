/*
 * Keeps a socket connection alive from a WorkManager job. scheduleJob replaces any queued job with
 * a one-time request that needs a network connection. Each run of doWork either ends the chain or
 * checks socket idleness in the background. It then asks WorkManager to run the job again after
 * the linear backoff.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

import java.util.concurrent.TimeUnit

class MqJobService(c: Context, params: WorkerParameters) : Worker(c, params) {
    companion object {
        private const val MQ_TAG = "mqjobservice_tag"
        /**
         * An existing WorkManager can be passed in to skip a second lookup; every request carrying
         * the tag is cancelled, including those enqueued by scheduleJob.
         */
        fun cancel(c:Context, manager: WorkManager? = null) {
            val wm = manager ?: WorkManager.getInstance(c)
            wm.cancelAllWorkByTag(MQ_TAG)
        }
        fun scheduleJob(c: Context) {
            val delayUnit = TimeUnit.MINUTES
            val wm = WorkManager.getInstance(c)

            // Cancelling first means a second call to scheduleJob replaces the earlier request
            // rather than queuing another one beside it.
            cancel(c, wm)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()

            // The first run waits 2 minutes; with LINEAR backoff each retry waits 2 minutes times
            // the attempt count, e.g. 2, 4, then 6 minutes.
            val wr: WorkRequest = OneTimeWorkRequest.Builder(MqJobService::class.java)
                .setConstraints(constraints)
                .setInitialDelay(2, delayUnit)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, delayUnit)
                .addTag(MQ_TAG)
                .build()

            wm.enqueue(wr)
            Util.Log(c, "MqJobService", "Scheduling job")
        }
    }

    override fun doWork(): Result {
        Util.Log(applicationContext,"MqJobService", "Doing work")

        // Returning success instead of retry ends the chain, so no further runs happen until
        // scheduleJob is called again.
        if(ConfigSQL.isKtorSocket(applicationContext)) {
            Util.Log(applicationContext,"MqJobService", "Now using KtorSocket - Canceling")
            return Result.success()
        }

        if(!SessionSQL.isLoggedIn(applicationContext)) {
            Util.Log(applicationContext,"MqJobService", "Not logged in - Canceling")
            return Result.success()
        }

        // The idle check runs on a background task that is not awaited, so the result returned
        // below never depends on it.
        ClassUtils.launchBg {
            val idleSeconds = NettySocket.getSecondsSinceLastActivity(applicationContext)
            Util.Log(applicationContext, "MqJobService", "$idleSeconds seconds since last activity")

            // Only an idle time above 90 seconds triggers a write; 91 seconds sends, 90 does not.
            if(idleSeconds > 90) {
                Util.Log(applicationContext,"MqJobService", "Starting...")
                NettySocket.writeImmediately(applicationContext)
            } else {
                Util.Log(applicationContext,"MqJobService", "Not starting")
            }
        }

        // Retry is what makes the job repeat, with WorkManager rerunning this worker after the
        // backoff delay.
        return Result.retry()
    }
}
