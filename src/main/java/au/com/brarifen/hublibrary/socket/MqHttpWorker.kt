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
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.MqHttpUtil
import au.com.brarifen.hublibrary.util.Util
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class MqHttpWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private fun log(msg: String) {
        Util.Log(applicationContext.cacheDir, TAG, msg)
    }

    override suspend fun doWork(): Result {
        val c = applicationContext

        log("Starting...")

        val url = ConfigSQL.getMqHttpTestUrl(c) ?: ""

        // Failure, not retry: WorkManager will not rerun this, so a later schedule call is needed.
        val session = AsyncUtil.getSession(c) ?: return Result.failure()

        if (!session.isLoggedIn) {
            log("Not logged in - FAILURE")
            return Result.failure()
        }

        val unitId: String = session.unitid
        val destination: String = session.mqhost

        if (destination.isEmpty() || unitId.isEmpty() || url.isEmpty()) {
            log("Unit ID ($unitId) or URL ($url) or destination ($destination) is empty - FAILURE")
            return Result.failure()
        }

        val mqHttpUtil = MqHttpUtil(c, session)

        log("Polling")
        val firstPoll = mqHttpUtil.pollAndAck()
        // Server data waiting before the queue is sent is read first.
        RedesignStreamReader(c, session).readXML(c, firstPoll.second)

        var count = 0

        var e = AsyncUtil.getMqHttpEntity(c)

        while (e != null) {
            log("Sending entity ${e.id}: ${e.xml}")

            val xml: String

            if (e.priority != 9999) {
                // normal messages
                xml = mqHttpUtil.send(e)
            } else {
                // messages defined at Qi on server as a signature item
                val s3qIds = AsyncUtil.getS3ItemIds(c)

                // A held-back signature item leaves xml empty, so it counts as a failed send below
                // and can end the run with retry.
                if (s3qIds.isNotEmpty()) {
                    log("Qi is a signature item but S3 queue is not empty - NOT SENDING")
                    // do nothing
                    xml = ""
                } else {
                    // safe to send
                    xml = mqHttpUtil.send(e)
                }
            }

            if (xml.isEmpty()) {
                // failure -- back-off
                e.retryMillis = System.currentTimeMillis()

                AsyncUtil.updateMqHttpEntity(c, e)

                count++

                if (count == 3) {
                    // let the worker manager do its thing.
                    return Result.retry()
                }
            } else {
                // Reset on success, so only three failed sends in a row end the run.
                count = 0
                AsyncUtil.deleteMqHttpEntity(c, e)
            }

            // after a priority 3 message, poll until the server reports data is ready
            if (e.priority == 3) {
                // wait for up to 2.5 seconds (or until we receive poll true)
                var s = 0

                while (s < 5) {
                    delay(500)

                    val poll = mqHttpUtil.pollAndAck()

                    // The payload is read on every poll, even when the data flag is not yet true.
                    RedesignStreamReader(c, session).readXML(c, poll.second)

                    val xPath = poll.first

                    val s3Ready = xPath.parseResponseForAttr("poll", "data")

                    if (s3Ready == "true") {
                        break
                    }

                    s++
                }
            }

            val lastId = e.id
            e = AsyncUtil.getMqHttpEntity(c)

            // The entity was neither deleted nor replaced, so looping again would resend it at
            // once; hand back-off to WorkManager.
            if (e != null && lastId == e.id) {
                // same entity again: retry later with back-off
                return Result.retry()
            }
        }

        // The answers to what was sent are read before the empty queue is reported, as over the socket
        do {
            val poll = mqHttpUtil.pollAndAck()
            RedesignStreamReader(c, session).readXML(c, poll.second)
        } while (poll.first.parseResponseForAttr("poll", "data") == "true")
        DDUtil.sendBroadcast(c, "queue_is_empty")
        return Result.success()
    }

    companion object {
        private const val TAG = "MqHttpWorker"
        private const val DATA_TAG = "MQHTTP_DATA_TAG"

        fun schedule(c: Context) {

            Util.Log(c, TAG, "Attempting to schedule job")

            val workManager = WorkManager.getInstance(c)

            val myConstraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build()

            // APPEND_OR_REPLACE queues this request behind any pending one under the same name, so
            // only one worker runs at a time, and starts a new chain if the previous one failed or
            // was cancelled. LINEAR back-off waits 30 s times the attempt count: 30 s, 60
            // s, 90 s.
            workManager.enqueueUniqueWork(DATA_TAG,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequest.Builder(MqHttpWorker::class.java)
                    .setConstraints(myConstraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 30, TimeUnit.SECONDS).build())

            Util.Log(c, TAG, "Scheduled job")
        }
    }
}
