/*
 * Receives barcode data broadcasts while the activity is in the foreground and forwards each
 * payload to the subclass. onResume keeps the screen on and registers barcodeDataReceiver, and
 * onPause unregisters it, so scans are delivered only between those two calls. Each matching
 * broadcast's DATA extra is passed to receiveBarcodeQ62 inside ClassUtils.launchUi, because that
 * method suspends.
 */
package au.com.brarifen.hublibrary.scanning.honeywell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.util.ClassUtils

abstract class ScanActivityQ62Abstract : ScanActivityAbstract() {
	//region Construct
	companion object {
		private const val BARCODEPORT_RECEIVEDDATA_ACTION =
			"com.android.serial.BARCODEPORT_RECEIVEDDATA_ACTION"
		private const val BARCODEPORT_RECEIVEDDATA_EXTRA_DATA = "DATA"
	}
	//endregion

	//region Events / Interaction
	private val barcodeDataReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {

			if (intent.action == BARCODEPORT_RECEIVEDDATA_ACTION) {
				// A broadcast that lacks DATA is still forwarded, as an empty string.
				val data = intent.getStringExtra(BARCODEPORT_RECEIVEDDATA_EXTRA_DATA) ?: ""
				@Suppress("EXPERIMENTAL_API_USAGE")
				ClassUtils.launchUi {
					receiveBarcodeQ62(data)
				}
			}

		}
	}

	abstract suspend fun receiveBarcodeQ62(data: String)
	//endregion

	//region Lifecycle
	override fun onResume() {
		super.onResume()
		keepScreenOn()
		registerReceiver(barcodeDataReceiver, IntentFilter(BARCODEPORT_RECEIVEDDATA_ACTION))
	}

	override fun onPause() {
		super.onPause()
		unregisterReceiver(barcodeDataReceiver)
	}
	//endregion
}
