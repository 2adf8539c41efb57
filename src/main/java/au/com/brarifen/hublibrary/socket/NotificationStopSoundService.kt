package au.com.brarifen.hublibrary.socket

import android.content.Intent
import androidx.core.app.JobIntentService

class NotificationStopSoundService : JobIntentService() {

    // Dismissing a notification starts this service directly, which JobIntentService ignores
    // from API 26 on, so the started intent is handled here.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { onHandleWork(it) }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onHandleWork(intent: Intent){
        // The intent's contents are ignored, and any enqueued work stops the beeping.
        BeepService.staticStopBeeping(this@NotificationStopSoundService)
    }
}
