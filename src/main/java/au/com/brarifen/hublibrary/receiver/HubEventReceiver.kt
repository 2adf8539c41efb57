/*
 * Passes hub broadcasts to the attached activity on the UI thread. A repeat of the same non-empty
 * command within 100 ms of the previous broadcast is dropped.
 */
package au.com.brarifen.hublibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.ClassUtils

class HubEventReceiver(private var hubActivity: HubActivity? = null): BroadcastReceiver() {

    private var lastReceivedMillis: Long = 0
    private var lastCommand = ""

    public override fun onReceive(context: Context?, intent: Intent?) {
        val command = intent?.getBundleExtra("HubMobileData")?.getString("HubMobileCommand")?:""
        val receivedMillis = System.currentTimeMillis()
        val millisDiff = receivedMillis - lastReceivedMillis
        val checkCommand = lastCommand == command
        // State is updated before the check, so each dropped repeat restarts the window: the same
        // command at 0, 80 and 160 ms is delivered only once.
        lastReceivedMillis = receivedMillis
        lastCommand = command

        if(command.isNotEmpty() && checkCommand && millisDiff < 100) {
            Log.v("HubEventReceiver", "Already received command $command less than 100ms ago - Ignoring")
            return
        }

        ClassUtils.launchUi {
            hubActivity?.receiveEvent(intent)
        }
    }
}
