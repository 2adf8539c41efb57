/*
 * Periodically sends every stored asynchronous HTTP request through HttpUtil and deletes each one
 * that went out without an error. scheduleJobStatic cancels earlier work under its tag and
 * enqueues a request that repeats every 15 minutes while a network is connected. Each run walks
 * the stored list once.
 */
package au.com.brarifen.hublibrary.socket

import android.content.ContentValues.TAG
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

class HttpWorker(c: Context, params: WorkerParameters) : Worker(c, params) {

    override fun doWork(): Result {
        var failed = false
        // runBlocking runs the loop in a coroutine and blocks until it finishes, so the result
        // below reflects every send.
        runBlocking {
            var c = applicationContext

            var pending = AsyncUtil.getAsyncHttpRequests(c)

            // A failed request does not stop the loop: later requests are still tried, and the
            // failed one stays stored for the next run.
            for (p in pending) {
                val (_, err) = HttpUtil.sendPending(c, p)

                //If no error, consider it successful
                if (err == null) {
                    AsyncUtil.deleteAsyncHttpRequest(c, p)
                } else {
                    failed = true
                }
            }
        }

        // Any failed send asks WorkManager to retry.
        return if (failed) Result.retry() else Result.success()
    }

    companion object {
        private val DATA_TAG = "ASYNC_HTTP_DATA_TAG"

        fun scheduleJobStatic(c: Context) {
            val workManager = WorkManager.getInstance(c)
            // Cancelling by tag before enqueueing keeps repeated calls from stacking several
            // periodic jobs.
            workManager.cancelAllWorkByTag(DATA_TAG)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()

            // 15 minutes is the shortest interval WorkManager allows for periodic work.
            val myWork = PeriodicWorkRequestBuilder<HttpWorker>(15L, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .addTag(DATA_TAG)
                .build()

            workManager.enqueue(myWork)

            Util.Log(c, TAG, "Scheduling job")
        }
    }
}
