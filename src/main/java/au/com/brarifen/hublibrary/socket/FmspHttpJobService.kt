/*
 * Sends stored pending HTTP entries in the background through WorkManager, posting each entry's
 * XML to a fixed gateway URL with headers that carry the destination name, host and port.
 * scheduleJobStatic replaces any earlier job under its tag and passes those three values as input
 * data. doWork then takes the entry AsyncUtil returns first, sends it, deletes it only after
 * success, and repeats until nothing is left or a send fails.
 */
package au.com.brarifen.hublibrary.socket

import android.content.ContentValues.TAG
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import au.com.brarifen.data.entities.PendingHttpEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.Util
import okhttp3.Headers
import java.util.concurrent.TimeUnit

class FmspHttpJobService(c: Context, params: WorkerParameters) : CoroutineWorker(c, params) {

    /**
     * For example, three stored entries give true, true, true, then null, so the run succeeds. If
     * the second send fails, the loop stops on false, the second and third entries stay stored,
     * and WorkManager is asked to retry.
     */
    override suspend fun doWork(): Result {
        var c = applicationContext

        // true: sent one, keep going; false: send failed; null: nothing (more) to send
        var headless: Boolean? = true
        while (headless == true) {
            headless = doWorkRecursive(c)
        }

        return if (headless == null) Result.success() else Result.retry()
    }

    /**
     * Any exception, including the error value HttpUtil returns, becomes false instead of
     * escaping, so a failed post only ends the current run.
     */
    private fun execute(c: Context, pending: PendingHttpEntity, host: String, sName: String, port: Int): Boolean {
        try {
            var xml = pending.xml

            //Sending
            val MQURL = "https://mq-gateway.example/mq/"

            var headers = Headers.Builder()
                .add("X-MQ-Destination", sName)
                .add("X-MQ-Host", host)
                .add("X-MQ-Port", port.toString())
                .add("X-MQ-Direct", "true")
                .build()

            var (body, err) = with(HttpUtil) { MQURL.post(c.cacheDir, xml, headers) }

            // Rethrowing the returned error routes it into the catch below, where it becomes
            // false.
            err?.apply { throw this }
            Util.Log(c, "FmspHttpJobService", "Response: " + body)
        } catch (e : Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Input data is read on every pass. A missing host or name, or a port that is absent (read as
     * -1) or negative, returns null, which doWork treats like an empty queue.
     */
    private suspend fun doWorkRecursive(c: Context): Boolean? {
        var pending = AsyncUtil.getPendingHttpFirst(c) ?: return null

        val data = inputData
        val host = data.getString(HOST) ?: return null
        val sName = data.getString(SNAME) ?: return null
        val port = data.getInt(PORT, -1)
        if (port < 0) {
            return null
        }

        Util.Log(c, "FmspHttpJobService", "Running job: " + pending.id)
        Util.Log(c, "FmspHttpJobService", "Sending: " + pending.xml)
        val success = execute(c, pending, host, sName, port);
        if (!success) {
            return false
        }

        // The entry is deleted only after a successful send, so a failure before this point leaves
        // it stored for the next attempt.
        AsyncUtil.deletePendingHttp(c, pending)
        return true
    }

    companion object {
        private val DATA_TAG = "FMSP_DATA_TAG"
        private val HOST = "HOST"
        private val SNAME = "SNAME"
        private val PORT = "PORT"

        fun scheduleJobStatic(c: Context, host : String, sName: String, port: Int) {
            val workManager = WorkManager.getInstance(c)
            // Cancelling by tag first leaves one queued job, so the latest host, name and port
            // replace earlier ones.
            workManager.cancelAllWorkByTag(DATA_TAG)

            val data = workDataOf(
                HOST to host,
                SNAME to sName,
                PORT to port
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()

            val myWork = OneTimeWorkRequestBuilder<FmspHttpJobService>()
                .setConstraints(constraints)
                .setInitialDelay(1L, TimeUnit.SECONDS)
                .addTag(DATA_TAG)
                .setInputData(data)
                .build()

            workManager.enqueue(myWork)

            Util.Log(c, TAG, "Scheduling job")
        }
    }
}
