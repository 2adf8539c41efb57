/*
 * Takes text typed into a notification's inline reply and sends it on as a message. The reply is
 * read from the RemoteInput results under the key "reply". It goes out over MQ or DataBank, as the
 * config selects, and is then stored locally and the pending messages are shown again. All the
 * work runs inside ClassUtils.launchUi.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Intent
import androidx.core.app.JobIntentService
import androidx.core.app.RemoteInput
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.MqUtil

class NotificationReplyService : JobIntentService() {

    // The notification's reply action starts this service directly, which JobIntentService
    // ignores from API 26 on, so the started intent is handled here.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent is skipped, but the service still stops. START_NOT_STICKY keeps the system
        // from restarting it with a null intent.
        intent?.let { onHandleWork(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onHandleWork(intent: Intent){
        //Notification reply
        ClassUtils.launchUi(){

            // With no RemoteInput results or no "reply" entry, the method returns without sending
            // or storing anything.
            val remoteInput = RemoteInput.getResultsFromIntent(intent)
            if (remoteInput == null)
                return@launchUi
            val replyCS = remoteInput.getCharSequence("reply")
            if (replyCS == null)
                return@launchUi
            val reply = replyCS.toString()

            val is2020View = ConfigSQL.is2020View(this@NotificationReplyService)
            val sess = AsyncUtil.getSession(this@NotificationReplyService)

            // In the 2020 view with no session, the reply is not sent, but it is still stored
            // below.
            if (is2020View) {
                if (sess != null) {
                    MqUtil(this@NotificationReplyService, sess).sendMessage(reply)
                }
            }
            else
                DataBank.sendGeneralMessage(
                    0, reply, null,
                    this@NotificationReplyService
                )

            // The reply is stored whichever send path ran.
            AsyncUtil.insertNxMessage(this@NotificationReplyService, reply)
            BeepService.staticShowPendingMessages(this@NotificationReplyService, "")
        }
    }
}
