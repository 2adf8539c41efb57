/*
 * Base service that both receives and sends local broadcasts. One receiver object passes each
 * non-null intent to the subclass's receiveBroadcast. register and unregister attach or detach
 * that receiver, logging failures instead of throwing. broadcast builds and sends an intent that
 * carries a command extra.
 */
package au.com.brarifen.hublibrary.socket

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import au.com.brarifen.hublibrary.util.Util

abstract class AbstractService : Service() {

	abstract fun receiveBroadcast(intent: Intent)

	/**
	 * There is a single instance, so unregister detaches it from every action it was registered
	 * for.
	 */
	private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			if (intent == null) return
			receiveBroadcast(intent)
		}
	}

	fun unregister() {
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
		} catch (e: Exception) {
			Util.Log(this, "AbstractService", e.localizedMessage ?: "")
		}
	}

	fun register(filter: String) {
		try {
			LocalBroadcastManager.getInstance(this)
					.registerReceiver(receiver, IntentFilter(filter))
		} catch (e: Exception) {
			Util.Log(this, "AbstractService", e.localizedMessage ?: "")
		}
	}

	companion object {

		const val COMMAND: String = "command"

		fun broadcast(c: Context,
					  action: String,
					  command: String,
					  callback: (Intent) -> Unit
		) {
			val intent = Intent()
			intent.action = action
			intent.putExtra(COMMAND, command)
			// The callback runs before sending, so any extras it adds travel with the broadcast.
			callback(intent)
			LocalBroadcastManager.getInstance(c).sendBroadcast(intent)
		}
	}
}
