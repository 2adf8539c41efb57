package au.com.brarifen.hublibrary.socket

import android.content.Intent
import androidx.core.app.JobIntentService

class NotificationStopSoundService : JobIntentService() {

    override fun onHandleWork(intent: Intent){
        // The intent's contents are ignored, and any enqueued work stops the beeping.
        BeepService.staticStopBeeping(this@NotificationStopSoundService)
    }
}
