/*
 * Uses the same 100 ms repeat filter as HubEventReceiver, but hands the extras bundle and the
 * command to a suspend callback on the UI thread.
 */
package au.com.brarifen.hublibrary.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import au.com.brarifen.hublibrary.util.ClassUtils

class RedesignEventReceiver(private val callback: suspend (Bundle, String) -> Unit): BroadcastReceiver() {
    private var lastReceivedMillis: Long = 0
    private var lastCommand = ""

    public override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent returns before any state changes, so it does not affect duplicate
        // detection.
        if(intent == null) {
            return
        }

        // Missing extras become an empty bundle, so the callback never gets null. The command is
        // then empty, and empty commands are never filtered as repeats.
        val bundle = (intent.getBundleExtra("HubMobileData") ?: bundleOf())

        val command = bundle.getString("HubMobileCommand")?:""
        val receivedMillis = System.currentTimeMillis()
        val millisDiff = receivedMillis - lastReceivedMillis
        val checkCommand = lastCommand == command
        lastReceivedMillis = receivedMillis
        lastCommand = command

        if(command.isNotEmpty() && checkCommand && millisDiff < 100) {
            Log.v("HubEventReceiver", "Already received command $command less than 100ms ago - Ignoring")
            return
        }

        ClassUtils.launchUi { callback(bundle, command) }
    }
}
