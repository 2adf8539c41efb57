/*
 * Uploads queued photo files to an S3-compatible store in a background WorkManager job, reading
 * connection settings from the local config store and the pending item ids from the upload queue.
 * Each item is sent in turn. On success a confirmation goes out through MqUtil or DataBank,
 * depending on the view setting, and then the cached file and queue entry are deleted. Any upload
 * error leaves the item queued with its attempt count raised and makes the job ask for a retry.
 * scheduleJob enqueues the single unique chain that runs this worker.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

class S3Worker(
    c: Context,
    params: WorkerParameters,
) : CoroutineWorker(c, params) {
    /**
     * Returns retry if any item threw anything other than FileNotFoundException. Missing or
     * corrupt items are dropped from the queue without counting as failures, so a run where every
     * item was dropped still succeeds.
     */
    override suspend fun doWork(): Result {
        val c = applicationContext
        Util.Log(c, "S3Worker", "Doing work")

        val failedS3Items = AsyncUtil.getS3ItemIds(c)
        val host = ConfigSQL.getS3Host(c)
        val bucket = ConfigSQL.getS3Bucket(c)
        val accessKey = ConfigSQL.getS3AccessKey(c)
        val secretKey = ConfigSQL.getS3SecretKey(c)
        val regionName = ConfigSQL.getS3Region(c)
        val lastLogin = AsyncUtil.getSession(c)
        val is2020 = ConfigSQL.is2020View(c)

        val credentials = BasicAWSCredentials(accessKey, secretKey)
        val region = Region.getRegion(regionName)
        val s3Client = AmazonS3Client(credentials, region)
        // An empty host keeps the client's default endpoint for the region, while a set host
        // points the client at another S3-compatible server.
        if (host.isNotEmpty()) {
            s3Client.setEndpoint(host)
        }

        Util.Log(c, "S3Worker", "${failedS3Items.size} photos to send")

        var numFailures = 0
        for (id in failedS3Items) {
            Util.Log(c, "S3Worker", "Getting photo ID $id")

            val item = AsyncUtil.getS3Item(c, id)

            // A queued id whose item cannot be loaded is deleted rather than retried, so it cannot
            // fail on every run.
            if (item == null) {
                Util.Log(c, "S3Worker", "Corrupt photo. Removing from queue.")
                AsyncUtil.deleteS3Item(c, id)
                continue
            }

            Util.Log(c, "S3Worker", "Attempt #${item.attempts}")

            try {
                Util.Log(c, "S3Worker", "Sending ${item.filename}")

                val cacheFile = item.getFile(c)
                // Throwing here routes a missing cache file to the FileNotFoundException branch,
                // which drops the item without counting a failure.
                if (!cacheFile.exists()) throw FileNotFoundException()

                s3Client.putObject(bucket, item.filename, cacheFile)

                Util.Log(c, "S3Worker", "Item successfully sent.  Removing from queue.")
                // In 2020 view the confirmation needs a saved session; with none, the upload still
                // counts as done and the item is removed without any confirmation sent.
                if (is2020) {
                    if (lastLogin != null) {
                        val mqUtil = MqUtil(c, lastLogin)
                        mqUtil.sendS3UploadSuccess(c, item, bucket)
                    }
                } else {
                    DataBank.sendS3UploadSuccess(c, item)
                }

                // Cleanup happens only after the upload and confirmation calls return. If the
                // confirmation throws, the object stays uploaded but the item remains queued and
                // is sent again on the next run.
                item.deleteCacheFile(c)
                AsyncUtil.deleteS3Item(c, item)
            } catch (ex: FileNotFoundException) {
                Util.Log(c, "S3Worker", "Cache file does not exist")
                AsyncUtil.deleteS3Item(c, item)
            } catch (ex: Exception) {
                // The item stays queued with one more recorded attempt, and this run will end with
                // a retry.
                AsyncUtil.incrementS3Attempts(c, item)
                ex.printStackTrace()
                Util.Log(c, ex)
                numFailures++
            }
        }

        Util.Log(c, "S3Worker", "$numFailures failures")

        // Only a pass that had items and no failures starts a sender, and the first configured
        // option wins: HTTP test URL, then Ktor, then push, then the Netty service. For example,
        // with 3 items, 1 missing file and 2 uploaded, numFailures stays 0, so a non-empty count
        // below starts one.
        if (failedS3Items.isNotEmpty() && numFailures == 0) {
            val nxQueueCount = AsyncUtil.getNxQueueItemCount(c, 9999)
            if (nxQueueCount > 0) {
                Util.Log(c, "S3Worker", "Pending signatures - opening socket")
                if (!ConfigSQL.getMqHttpTestUrl(c).isNullOrEmpty()) {
                    MqHttpWorker.schedule(c)
                } else if (ConfigSQL.isKtorSocket(c)) {
                    KtorWorker.scheduleJob(c)
                } else if (Util.isPush(c)) {
                    NettySocket.writeLazily(c)
                } else {
                    NettyService.staticWriteIfNotWriting(c)
                }
            }
        }

        // A retry is delayed by the linear backoff set in scheduleJob.
        return if (numFailures > 0)
            Result.retry()
        else
            Result.success()
    }

    companion object {
        /**
         * Serves both as the request's tag and as the unique work name, so every scheduled run
         * joins one chain.
         */
        private const val S3_TAG = "s3_tag"

        /**
         * Runs only with a network connection. Linear backoff with a 2-minute base makes retries
         * wait about 2, 4, 6 minutes and so on, growing by the attempt count.
         */
        fun scheduleJob(c: Context) {
            val interval = 2L
            val intervalUnit = TimeUnit.MINUTES

            val instance = WorkManager.getInstance(c)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .setRequiresBatteryNotLow(false)
                .setRequiresStorageNotLow(false)
                .build()

            val s3Job = OneTimeWorkRequest.Builder(S3Worker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, interval, intervalUnit)
                .addTag(S3_TAG)
                .build()

            // APPEND_OR_REPLACE queues this request behind any unfinished S3 work rather than replacing it,
            // so two runs never overlap; a failed or cancelled chain is replaced by a new one.
            instance.enqueueUniqueWork(
                S3_TAG,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                s3Job
            )

            Util.Log(c, "S3Worker", "Scheduling job")
        }
    }
}
