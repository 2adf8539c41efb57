/*
 * Turns Firebase Cloud Messaging token refreshes and data messages into local work.
 * onMessageReceived reads the body, jobno, jobdate and action keys. In a background block it runs
 * at most one handler, checking the action key before the body text. Deletions go through
 * deleteJob, which also broadcasts the removed ids and adds a notification. Except for
 * re-authentication, every message then schedules socket work that depends on the stored
 * configuration.
 */
package au.com.brarifen.hublibrary.firebase

import androidx.core.os.bundleOf
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.FirebaseEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.MqHttpWorker
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val ACTION_NEW_JOB = "newjob"
        const val ACTION_MODIFY_JOB = "modifyjob"
        const val ACTION_DELETE_JOB = "deletejob"
        const val ACTION_RESEQUENCE = "resequence"
        const val ACTION_MESSAGE = "newmessage"
        const val ACTION_QUERY_PDA = "querypda"
        const val ACTION_PRIVATE_QUERY_PDA = "privatequerypda"

        /**
         * Matched case-insensitively at the start of the body; the text after it is passed on as
         * the re-authentication data.
         */
        const val AUTH_STATUS_CHANGED = "AUTH STATUS CHANGED: "
    }

    override fun onNewToken(token: String) {
        val entity = FirebaseEntity(token)
        // runBlocking holds the calling thread until the token row is inserted, so the log line
        // follows a completed save.
        runBlocking {
            AsyncUtil.insertFirebaseEntity(this@MyFirebaseMessagingService, entity)
        }
        Util.Log(this, "FirebaseToken", "Refreshed token: $token")
    }

    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)
        Util.Log(this, "Firebase", "Received message")
        val from = msg.from ?: ""
        val body = msg.data["body"] ?: ""
        // A missing or non-numeric jobno gives null, which disables the delete-by-action branch
        // and lets the message fall through to the body checks.
        val jobNo = msg.data["jobno"]?.toIntOrNull()
        val jobDate = msg.data["jobdate"] ?: ""
        val action = msg.data["action"]?.lowercase() ?: ""

        Util.Log(this, "FirebaseBgService", "From: $from")
        msg.data.forEach {
            Util.Log(this, "FirebaseBgService", "${it.key}: ${it.value}")
        }
        ClassUtils.launchBg {
            val is2020View = ConfigSQL.is2020View(this)
            // A null or empty test URL counts as absent; the flag only matters in the 2020 view
            // when picking the worker.
            val hasMqTestUrl = ConfigSQL.getMqHttpTestUrl(this).orEmpty().isNotEmpty()

            val session = AsyncUtil.getSession(this@MyFirebaseMessagingService)

            // Only the first matching branch runs, so action keys win over body text; a message
            // matching none still reaches the scheduling below.
            when {
                action == ACTION_DELETE_JOB && jobNo != null -> {
                    deleteJob(jobNo, jobDate)
                }

                action == ACTION_PRIVATE_QUERY_PDA -> {
                    if (is2020View) {
                        if (session != null) {
                            MqUtil(this@MyFirebaseMessagingService, session).sendPrivateQuery(true)
                        }
                    } else {
                        DataBank.sendPrivateQuery(true, this@MyFirebaseMessagingService)
                    }
                }

                action == ACTION_QUERY_PDA -> {
                    if (is2020View) {
                        if (session != null) {
                            MqUtil(this@MyFirebaseMessagingService, session).sendPrivateQuery(false)
                        }
                    } else {
                        DataBank.sendPrivateQuery(false, this@MyFirebaseMessagingService)
                    }
                }

                body.startsWith(AUTH_STATUS_CHANGED, true) -> {
                    // For example, "auth status changed: abc" passes the case-insensitive prefix
                    // test, and skipping the prefix's 21 characters leaves "abc".
                    val data = body.substring(AUTH_STATUS_CHANGED.length)
                    val bundle =
                        bundleOf(
                            "HubMobileCommand" to "COMMAND_REAUTHENTICATE",
                            "HubMobileData" to data
                        )
                    DDUtil.sendBroadcast(this@MyFirebaseMessagingService, bundle)
                    // Re-authentication is handled by the receiver; no socket work is scheduled
                    return@launchBg
                }

                // Body format: "JOB DELETED: <jobNo>"
                body.startsWith("JOB DELETED: ", true) -> {
                    // Splitting on single spaces, "JOB DELETED: 42" gives ["JOB", "DELETED:",
                    // "42"], so index 2 is 42; an extra space or a non-number yields null and
                    // nothing is deleted.
                    val jobId = body.split(' ').getOrNull(2)?.toIntOrNull()
                    if (jobId != null)
                        deleteJob(jobId, "")
                }

                Util.isLogQueryWithoutDate(body) -> {
                    Util.sendLogQueryWithoutDate(this@MyFirebaseMessagingService)
                }

                Util.isLogQueryWithDate(body) -> {
                    Util.sendLogQueryWithDate(this@MyFirebaseMessagingService, body)
                }
            }

            // The 2020 view ignores the Ktor flag and uses the test URL to choose between the MQ
            // HTTP and Ktor workers.
            if (is2020View) {
                if (hasMqTestUrl) {
                    MqHttpWorker.schedule(this@MyFirebaseMessagingService)
                } else {
                    KtorWorker.scheduleJob(this@MyFirebaseMessagingService)
                }
            } else if (ConfigSQL.isKtorSocket(this@MyFirebaseMessagingService)) {
                KtorWorker.scheduleJob(this@MyFirebaseMessagingService)
            } else {
                NettySocket.writeImmediately(this@MyFirebaseMessagingService)
            }
        }
    }

    /**
     * Deletes every local job with the given number, keeping only jobs on jobDate when it is
     * non-empty, then broadcasts the ids and adds a notification.
     */
    private suspend fun deleteJob(jobNo: Int, jobDate: String) {
        val jobIds = NXJob.getJobsByNumber(this, jobNo).toMutableList()
        if (jobDate.isNotEmpty()) {
            // Dates are compared as exact strings, so a format mismatch discards every candidate
            // and the call returns without deleting.
            jobIds.removeAll { NXJob.getDate(this, it) != jobDate }
        }
        // Returning here skips both the broadcast and the notification when nothing matched.
        if (jobIds.isEmpty()) {
            return
        }
        jobIds.forEach { jobId ->
            NXJob.delete(this, jobId)
        }
        val bundle =
            bundleOf(
                "HubMobileCommand" to "deletedJob",
                "job_ids" to jobIds.toLongArray()
            )
        DDUtil.sendBroadcast(this, bundle)
        val msg = "Deleted job #$jobNo"
        DataBank.addNotification(this, msg, 0, -1, "New Notification")
    }
}
