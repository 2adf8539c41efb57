/*
 * Delivers barcode scans from the device ScanManager to subclasses by broadcast. onCreate opens
 * the scanner. onResume reads the broadcast action and extra key from the scanner parameters and
 * registers a receiver for that action. onPause unregisters it, so scans arrive only while the
 * activity is resumed.
 */
package au.com.brarifen.hublibrary.scanning.honeywell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.device.ScanManager
import android.os.Bundle

import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.util.ClassUtils

abstract class ScanActivityUrovoI6310Abstract : ScanActivityAbstract() {
    private lateinit var mScanManager: ScanManager
    /**
     * Index 0 is used as the intent action and index 1 as the extra key; onCreate and onResume
     * overwrite these initial values with the scanner's.
     */
    private var action_value_buf = arrayOf("android.intent.ACTION_DECODE_DATA", "barcode_string")
    private var idmode = intArrayOf()
    private var idbuf = intArrayOf(200000, 200002)
    private var idmodebuf = intArrayOf(70000, 8, 11)

    private val barcodeDataReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val data = intent.getStringExtra(action_value_buf[1])
            // A broadcast without that extra gives null and is dropped; otherwise the suspend
            // handler runs through ClassUtils.launchUi.
            data?.let { ClassUtils.launchUi { receiveBarcodeUrovoI6310(data) } }
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        mScanManager = ScanManager()
        // mScanManager must be assigned here, because onResume uses it and lateinit throws if it
        // is read unset.
        mScanManager.openScanner()
        // setup barcode receiver values
        action_value_buf = mScanManager.getParameterString(idbuf)
        idmode = mScanManager.getParameterInts(idmodebuf)
    }

    override fun onResume() {
        super.onResume()
        keepScreenOn()
        // setup filter for within onResume()
        val filter = IntentFilter()
        // This is read again on each resume, so the filter uses the scanner's current action name.
        action_value_buf = mScanManager.getParameterString(idbuf)
        filter.addAction(action_value_buf[0])
        registerReceiver(barcodeDataReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume, which registers the receiver again on the
        // next resume.
        unregisterReceiver(barcodeDataReceiver)
    }

    abstract suspend fun receiveBarcodeUrovoI6310(data: String)
}
