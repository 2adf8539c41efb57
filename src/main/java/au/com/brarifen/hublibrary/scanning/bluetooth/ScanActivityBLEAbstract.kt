/*
 * Collects barcodes from a keyboard-style Bluetooth scanner and from a stored queue of pending
 * barcodes, and hands each one to the subclass's receiveBarcodeBle. Key-up events build text in a
 * buffer until Enter, which starts a UI coroutine that drops or trims date-prefixed scans before
 * delivery. onResume drains the queue and then starts the BLE scanner for the device named in the
 * launching intent. onPause stops the scanner, and the running flag cuts a drain short. A menu
 * checkbox stores the target name under KEY_BLE_SCANNERS.
 */
package au.com.brarifen.hublibrary.scanning.bluetooth

import android.bluetooth.BluetoothAdapter
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem

import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityBLEAbstract: ScanActivityAbstract() {

    private var running: Boolean = false
    /**
     * iterating and rescan keep a single drain loop: a call that arrives mid-drain only sets
     * rescan, and the active loop then fetches the queue again.
     */
    private var iterating: Boolean = false
    private var rescan: Boolean = false
    protected var targetName = ""
    private val textInput = StringBuilder()

    abstract suspend fun receiveBarcodeBle(barcode: String)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (!KeyEvent.isModifierKey(keyCode)) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // The buffer is copied before the launch because it is cleared right after,
                // whenever the coroutine actually runs.
                var txt = textInput.toString()
                Util.Log(this, "Barcode pre: $txt")
                ClassUtils.launchUi {
                    // Example: "2024-01-31, ABC123" has a prefix matching regex1, so "ABC123" is
                    // delivered. "31/01/2024" alone has one part and is ignored. Text shorter than
                    // 10 characters skips this check.
                    if (txt.length >= 10) {
                        val prefix = txt.substring(0, 10)
                        val regex1 = Regex("""\d{4}[-/]\d{2}[-/]\d{2}""")
                        val regex2 = Regex("""\d{2}[-/]\d{2}[-/]\d{4}""")
                        if (regex1.matches(prefix) || regex2.matches(prefix)) {
                            // If the scan starts with a date, use the last comma-separated field instead
                            val parts = txt.split(',').map{it.trim()}
                            if (parts.size == 1 || parts.last().isEmpty()) {
                                Util.Log(this, "Scanned a date - IGNORING")
                                return@launchUi
                            }
                            txt = parts.last()
                        }
                    }
                    Util.Log(this, "Barcode post: $txt")
                    receiveBarcodeBle(txt)
                }
                textInput.clear()
            } else {
                // Any other non-modifier key appends its Unicode character, and a null event
                // appends nothing.
                val input = event?.let { "${it.unicodeChar.toChar()}" } ?: ""
                Util.Log(this, "Keycode: $keyCode")
                Util.Log(this, "Appending: $input")
                textInput.append(input)
            }
        }
        // Handled keys are still passed on to the superclass.
        return super.onKeyUp(keyCode, event)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.scan_ble, menu)

        // The checkbox is set after inflation and is ticked only when the stored name equals
        // targetName.
        ClassUtils.launchUi {
            val persisted = AsyncUtil.getPersistentPair(this, "KEY_BLE_SCANNERS") ?: ""
            val menuItem = menu?.findItem(R.id.menuScanBleRemember)
            menuItem?.isChecked = persisted == targetName
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menuScanBleRemember -> {
                // The checked state is flipped by hand; unticking stores an empty string, which
                // clears the remembered scanner.
                val checked = !item.isChecked
                item.isChecked = checked
                Util.Log(this, "Scanner", "Checked: $checked")
                launchBg {
                    AsyncUtil.setPersistentPair(this, "KEY_BLE_SCANNERS", (if (checked) targetName else ""))
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // If the extra is missing, the target name is empty.
        targetName = intent.getStringExtra(TARGET) ?: ""
    }

    override fun onResume() {
        super.onResume()
        running = true
        // Pending barcodes are delivered before the scanner starts.
        ClassUtils.launchUi {
            iteratePendingBarcodes()
            Util.Log(this, "Scanner", "Looking for $targetName")
            BeepService.staticStartBleScanner(this, targetName)
        }
    }

    override fun onPause() {
        // running is cleared first, so an active drain stops after its current barcode.
        running = false
        BeepService.staticStopBleScanner(this)
        super.onPause()
    }

    private suspend fun iteratePendingBarcodes() {
        if (iterating) {
            rescan = true
            return
        }
        iterating = true
        do {
            rescan = false
            val barcodes = AsyncUtil.getPendingBarcodes(this)
            for (barcode in barcodes) {
                receiveBarcodeBle(barcode.barcode)
                // Each barcode is deleted only after it has been delivered.
                AsyncUtil.deletePendingBarcode(this, barcode)
                if (!running) break
            }
        } while (rescan && running)
        iterating = false
    }

    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        when(data) {
            "CMD_SCANNED_BARCODE" -> {
                // Draining goes through the guarded loop, so overlapping broadcasts cause a rescan
                // instead of a second loop.
                iteratePendingBarcodes()
            }
        }
        super.receiveBroadcast(data, bundle)
    }

    companion object {
        const val TARGET = "target"

        /**
         * Returns the names of bonded devices. It returns an empty list when there is no adapter,
         * when Bluetooth is off, or when a SecurityException is thrown.
         */
        fun getDevicesList(): List<String> {
            val adapter = BluetoothAdapter.getDefaultAdapter()
            return if(adapter != null && adapter.isEnabled) {
                try {
                    adapter.bondedDevices.map {it.name}
                } catch (e: SecurityException) {
                    emptyList()
                }
            } else {
                emptyList()
            }
        }
    }
}
