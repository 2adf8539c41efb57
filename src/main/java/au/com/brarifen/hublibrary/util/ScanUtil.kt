/*
 * Picks which scanner screen to open for the current device, maps scan-type keys to colours and
 * title strings, shows a comment dialog, and plays scan feedback. startScanActivity tests the
 * hardware in a fixed order (Honeywell, PM85, Urovo, Q62, then Bluetooth) and falls back to the
 * camera scanner. The Bluetooth branch goes through promptBtOrVision, which may show a selector
 * and passes the chosen name on to a callback. Each path ends in the Intent.start extension, which
 * adds string extras and launches the screen. The sound helpers vibrate, then play a raw clip for
 * two seconds on a background coroutine.
 */
package au.com.brarifen.hublibrary.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.core.content.ContextCompat

import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.fragments.RedesignFragment
import au.com.brarifen.hublibrary.scanning.bluetooth.ScanActivityBLE
import au.com.brarifen.hublibrary.scanning.bluetooth.ScanActivityBLEAbstract
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityHoneywell
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityQ62
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityUrovoI6310
import au.com.brarifen.hublibrary.scanning.pm85.ScanActivityPM85
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision

import device.sdk.ScanManager

import kotlinx.coroutines.delay

class ScanUtil {

    companion object {
        /**
         * Only seven keys have their own colour; the APD and NOD keys and any unknown key get the
         * primary colour. The result is a resolved colour int, while getKeyTitle returns a
         * resource ID.
         */
        fun getKeyColor(context: Context, key: Int): Int {
            val colorRes = when (key) {
                DataBank.SCAN_PICKUP -> R.color.light_blue_600
                DataBank.SCAN_ARRIVE_DEPOT -> R.color.light_green_700
                DataBank.SCAN_LEAVE_DEPOT -> R.color.teal_500
                DataBank.SCAN_DELIVERY -> R.color.orange_800
                DataBank.SCAN_DROP_IN_DEPOT -> R.color.lime_900
                DataBank.SCAN_OUT_FOR_DELIVERY -> R.color.purple_500
                DataBank.SCAN_FAILED_DELIVERY -> R.color.red_500
                else -> R.color.primary
            }
            return ContextCompat.getColor(context, colorRes)
        }

        /**
         * Overload that supplies the delivery-comment hint.
         */
        fun promptForComment(act: Activity, msgs: List<String>, forceBoth: Boolean, callback: suspend ((String) -> Unit)) {
            return promptForComment(act, msgs, forceBoth, "Comment for delivery - Leave empty for no message", callback)
        }

        /**
         * The text box is added to the layout first, so a spinner for a non-empty msgs sits below
         * it. The local reason is captured and changed by the spinner listener and read later by
         * the OK handler. Only OK runs the callback; Cancel just closes the dialog.
         */
        internal fun promptForComment(act: Activity, msgs: List<String>, forceBoth: Boolean, hint: String, callback: suspend ((String) -> Unit)) {
            val context = act
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            val text = EditText(context).apply {
                layout.addView(this)
            }
            val commentAlert = AlertDialog.Builder(context)
            commentAlert.setTitle("Message")
            var reason = ""
            if (msgs.isNotEmpty()) {
                val s = Spinner(context).apply {
                    adapter =
                        ArrayAdapter(context, android.R.layout.simple_list_item_1, msgs)
                    layout.addView(this)
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // Position 0 always maps to an empty string, so the first entry of
                            // msgs acts as a "no choice" option. For example, with ["Select",
                            // "Left at door"], picking index 1 gives "Left at door".
                            val item = if (position == 0) "" else msgs[position]
                            // With forceBoth the pick goes into reason, so typed text is kept.
                            // Otherwise the pick replaces the text box content, and choosing
                            // position 0 clears it.
                            if (forceBoth)
                                reason = item
                            else
                                text.setText(item)
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                }
            }
            text.apply {
                this.hint = hint
            }
            commentAlert.setView(layout)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val imm =
                        act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the soft keyboard that the EditText may have opened before the dialog
                    // closes.
                    imm.hideSoftInputFromWindow(text.windowToken, 0)
                    var message = text.text.toString()
                    if (forceBoth) {
                        // With no reason recorded, the first list entry is used, or an empty
                        // string if msgs is empty. For example, with msgs ["Damaged","Late"], the
                        // spinner left at position 0 and "box wet" typed, reason becomes "Damaged"
                        // and the message becomes "Damaged box wet".
                        if (reason.isEmpty())
                            reason = msgs.firstOrNull() ?: ""
                        // Dropping empty parts avoids a stray leading or trailing space when only
                        // one of reason and text has content.
                        message = listOf(reason, message).filter { it.isNotEmpty() }.joinToString(" ")
                    }
                    // The callback is a suspend function, so it is launched through
                    // ClassUtils.launchUi and not called directly from the click handler.
                    ClassUtils.launchUi { callback(message) }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
        }

        // Property form for callers that read ScanUtil.isHoneywell.
        @get:JvmName("isHoneywellProperty")
        val isHoneywell: Boolean get() = isHoneywell()

        /**
         * Case-insensitive substring match on either the manufacturer or the model string.
         */
        fun isHoneywell(): Boolean {
            return Build.MANUFACTURER.contains("honeywell", true) || Build.MODEL.contains(
                "honeywell",
                true
            )
        }

        /**
         * The Q62 is detected only by whether a given package is installed, not by build fields.
         */
        fun isQ62(c: Context): Boolean {
            return Util.doesAppExist(c.packageManager, "com.android.barcodescanner")
        }

        /**
         * Exact case-insensitive match on "manufacturer model", so any other model from the same
         * maker does not match.
         */
        fun isUrovo(): Boolean {
            return (Build.MANUFACTURER + " " + Build.MODEL).equals("Urovo i6310", true)
        }

        /**
         * Builds a ScanManager to test whether the vendor SDK classes can load on this device.
         * Only NoClassDefFoundError is turned into false; any other error from the constructor
         * propagates.
         */
        fun isPm85(): Boolean {
            return try {
                ScanManager()
                true
            } catch (e: java.lang.NoClassDefFoundError) {
                false
            }
        }

        /**
         * Both the config flag and at least one known device are needed.
         */
        fun isBluetooth(c: Context): Boolean {
            return ConfigSQL.isAllowBluetoothScanning(c) && ScanActivityBLEAbstract.getDevicesList().isNotEmpty()
        }

        /**
         * The first matching branch wins, so the order decides the result. For example, a
         * Honeywell device never reaches the Bluetooth check even when Bluetooth scanning is
         * allowed, and the later checks are not run for it.
         */
        suspend fun startScanActivity(act: HubActivity, key: Int, forResultRequestCode: Int? = null, args: List<Pair<String, String>> = listOf()) {
            when {
                isHoneywell() -> ScanActivityHoneywell.instantiate(act, key)
                    .start(act, forResultRequestCode, args)
                isPm85() -> ScanActivityPM85.instantiate(act, key)
                    .start(act, forResultRequestCode, args)
                isUrovo() -> ScanActivityUrovoI6310.instantiate(act, key)
                    .start(act, forResultRequestCode, args)
                isQ62(act) -> ScanActivityQ62.instantiate(act, key)
                    .start(act, forResultRequestCode, args)
                // "Use Camera" is a marker string shared with promptBtOrVision; any other value is
                // passed to the BLE screen as a device name.
                isBluetooth(act) -> promptBtOrVision(act) {
                    if (it == "Use Camera")
                        ScanActivityVision.instantiate(act, key)
                            .start(act, forResultRequestCode, args)
                    else
                        ScanActivityBLE.instantiate(act, key, it)
                            .start(act, forResultRequestCode, args)
                }
                else -> ScanActivityVision.instantiate(act, key)
                    .start(act, forResultRequestCode, args)
            }
        }

        /**
         * Each pair becomes a string extra, and a repeated key keeps the last value. A null
         * request code starts the screen without expecting a result.
         */
        fun Intent.start(act: HubActivity, forResultRequestCode: Int? = null, args: List<Pair<String, String>> = listOf()) {
            args.forEach {
                putExtra(it.first, it.second)
            }
            if (forResultRequestCode != null)
                act.startActivityForResult(this, forResultRequestCode)
            else
                act.startActivity(this)
        }

        /**
         * An empty device list skips the prompt and goes straight to the camera.
         */
        suspend fun promptBtOrVision(c: HubActivity, callback: suspend ((String) -> Unit)) {
            val btList = ScanActivityBLEAbstract.getDevicesList()
            if (btList.isEmpty())
                callback("Use Camera")
            else {
                // A missing stored value becomes an empty string, which is not in the list and so
                // leads to the prompt.
                val savedString = AsyncUtil.getPersistentPair(c, "KEY_BLE_SCANNERS") ?: ""
                // Ask for a scanner unless the remembered one is still available
                if (!btList.contains(savedString)) {
                    // "Use Camera" is placed first so the camera is always offered next to the
                    // paired scanners.
                    val values = arrayListOf<String>()
                    values.add("Use Camera")
                    values.addAll(btList)
                    // Only the chosen text is passed on; the index argument is ignored.
                    ClassUtils.selector(c, "Select barcode scanner", values) {
                            s, _ -> callback(s)
                    }
                }
                else
                    callback(savedString)
            }
        }

        /**
         * Returns a string resource ID; any key not listed, including the seven keys without a
         * colour case, gets the generic barcode-scanning title.
         */
        fun getKeyTitle(key: Int): Int {
            return when (key) {
                DataBank.SCAN_PICKUP -> R.string.scan_pickup
                DataBank.SCAN_ARRIVE_DEPOT -> R.string.scan_indepot
                DataBank.SCAN_LEAVE_DEPOT -> R.string.scan_onboard
                DataBank.SCAN_DELIVERY -> R.string.scan_delivery
                DataBank.SCAN_DROP_IN_DEPOT -> R.string.drop_in_depot
                DataBank.SCAN_OUT_FOR_DELIVERY -> R.string.out_for_delivery
                DataBank.SCAN_FAILED_DELIVERY -> R.string.failed_to_deliver
                DataBank.SCAN_APD_ARRIVE_DEPOT -> R.string.arrived_in_depot
                DataBank.SCAN_APD_HELD_DEPOT -> R.string.apd_depot_scan
                DataBank.SCAN_APD_LIMITED_SERVICE -> R.string.limited_service_area
                DataBank.SCAN_APD_TRANSFER_VIC_HARBOR -> R.string.transferred_to_victor_harbor_depot

                DataBank.SCAN_APD_PICKUP -> R.string.scan_apd_pickup
                DataBank.SCAN_APD_DELIVERY -> R.string.scan_apd_delivery
                DataBank.SCAN_APD_LEAVE_DEPOT -> R.string.scan_apd_onboard
                DataBank.SCAN_APD_HELD_DEPOT_LEFT_CALLING_CARD -> R.string.apd_held_in_depot_left_calling_card
                DataBank.SCAN_APD_AWAITING_DEPOT_COLLECTION -> R.string.apd_awaiting_depot_collection
                DataBank.SCAN_APD_AWAITING_RECEIVER_RESPONSE -> R.string.apd_awaiting_receiver_response
                DataBank.SCAN_APD_FURTHER_INFO_REQUIRED -> R.string.apd_further_info_required
                DataBank.SCAN_APD_CREATE_MANIFEST -> R.string.scan_apd_create_manifest

                DataBank.SCAN_NOD_PICKUP_DROP_LOCATION -> R.string.scan_nod_pickup_drop_location
                DataBank.SCAN_NOD_PICKUP_DROP_BARCODES -> R.string.scan_nod_pickup_drop_barcodes
                DataBank.SCAN_NOD_FAILED_DROP -> R.string.scan_nod_failed_drop
                DataBank.SCAN_NOD_ENVELOPE -> R.string.scan_nod_envelope
                DataBank.SCAN_NOD_ENVELOPE_BARCODES -> R.string.scan_nod_envelope_barcodes
                DataBank.SCAN_NOD_DEPOT_PICKUP -> R.string.scan_nod_depot_pickup
                DataBank.SCAN_NOD_DEPOT_HOLD -> R.string.scan_nod_depot_hold
                DataBank.SCAN_NOD_DEPOT_DROP -> R.string.scan_nod_depot_drop

                DataBank.SCAN_APD_TIME_SLOT_BOOKING_CREATED -> R.string.apd_time_slot_booking_created
                DataBank.SCAN_APD_HELD_DEPOT_NO_DATA -> R.string.apd_held_in_depot_no_data
                DataBank.SCAN_APD_MISDIRECT -> R.string.apd_misdirected
                DataBank.SCAN_APD_AWAITING_SITE_ACCESS -> R.string.apd_awaiting_site_access_confirmation
                DataBank.SCAN_APD_TRANSFERRED_TO_ONFORWARDER -> R.string.apd_transferred_to_onforwarder
                DataBank.SCAN_APD_RETURN_TO_SENDER -> R.string.apd_return_to_sender
                else -> R.string.title_barcode_scanning
            }
        }

        /**
         * Vibrates for 500 ms, then plays the buzzer on a background coroutine of the activity.
         * Playback is stopped after two seconds whether or not the clip has ended, and the player
         * is released.
         */
        fun badBeep(c: HubActivity) {
            Util.vibrate(c, 500L)
            c.launchBg {
                val mp: MediaPlayer =
                    MediaPlayer.create(c, R.raw.buzzer)
                mp.start()
                delay(2000)
                mp.stop()
                mp.release()
            }
        }

        /**
         * Returns without any feedback when the fragment has no context, for example when it is
         * not attached. Otherwise it works like badBeep but uses the fragment's coroutine scope
         * and the given raw resource.
         */
        private fun beepScan(f: RedesignFragment<*>, res: Int) {
            val context = f.context ?: return
            context.let { c ->
                Util.vibrate(c, 500L)
                f.launchBg {
                    val mp = MediaPlayer.create(c, res)
                    mp.start()
                    delay(2000)
                    mp.stop()
                    mp.release()
                }
            }
        }

        /**
         * The three wrappers differ only in which raw sound they pass to beepScan.
         */
        fun beepBadScan(f: RedesignFragment<*>) = beepScan(f, R.raw.buzzer)
        fun beepAlreadyScanned(f: RedesignFragment<*>) = beepScan(f, R.raw.twobeeps)
        fun beepGoodScan(f: RedesignFragment<*>) = beepScan(f, R.raw.beep04)
    }
}
