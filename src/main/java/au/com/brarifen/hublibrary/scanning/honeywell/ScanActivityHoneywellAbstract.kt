/*
 * Binds the Honeywell AIDC SDK to the activity lifecycle for scan screens. onCreate asks
 * AidcManager to create itself asynchronously, and its callback builds the reader, registers this
 * activity as barcode and trigger listener, sets automatic trigger control and claims the scanner.
 * onResume claims the scanner again and onPause releases it. onDestroy removes the listeners and
 * closes the reader and then the manager. Non-empty decoded data is passed through
 * Util.filterBarcode and delivered to the subclass hook inside a UI coroutine.
 */
package au.com.brarifen.hublibrary.scanning.honeywell

import android.os.Bundle
import android.widget.Toast
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import com.honeywell.aidc.AidcManager
import com.honeywell.aidc.BarcodeFailureEvent
import com.honeywell.aidc.BarcodeReadEvent
import com.honeywell.aidc.BarcodeReader
import com.honeywell.aidc.ScannerUnavailableException
import com.honeywell.aidc.TriggerStateChangeEvent
import com.honeywell.aidc.UnsupportedPropertyException

abstract class ScanActivityHoneywellAbstract: ScanActivityAbstract(), BarcodeReader.TriggerListener, BarcodeReader.BarcodeListener {

    /**
     * Both stay null until the AidcManager.create callback runs and are reset in
     * destroyAidcManager, so the `?.` calls make claim and release do nothing outside that window.
     */
    private var barcodeManager: AidcManager? = null
    private var barcodeReader: BarcodeReader? = null

    /**
     * Receives the already filtered barcode text and is always called from a launchUi coroutine.
     */
    abstract suspend fun receiveBarcodeHoneywell(data: String)

    override fun onBarcodeEvent(event: BarcodeReadEvent?) {
        // update UI to reflect the data
        val barcodeData = event?.barcodeData ?: ""

        if (barcodeData.isNotEmpty()) {
            // onBarcodeEvent is not a suspend function, so the suspend hook is started in a UI
            // coroutine.
            ClassUtils.launchUi {
                receiveBarcodeHoneywell(Util.filterBarcode(this@ScanActivityHoneywellAbstract, barcodeData))
            }
        }
    }

    private fun claimScanner() {
        try {
            barcodeReader?.claim()
        } catch (e: ScannerUnavailableException) {
            e.printStackTrace()
            Toast.makeText(this, "Scanner unavailable", Toast.LENGTH_SHORT).show()
        }
    }

    private fun releaseScanner() {
        try {
            barcodeReader?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        keepScreenOn()
        // On the first resume the reader may still be null, making this claim a no-op, which is
        // why the create callback also claims.
        claimScanner()
    }

    override fun onPause() {
        super.onPause()
        releaseScanner()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        createAidcManager()
    }

    override fun onDestroy() {
        // The scanner is torn down before the activity's own destruction.
        destroyAidcManager()
        super.onDestroy()
    }

    private fun createAidcManager() {
        // This guard stops a second manager, but barcodeManager is assigned only inside the
        // callback.
        if (barcodeManager == null) {
            AidcManager.create(this) { aidcManager ->
                barcodeManager = aidcManager
                barcodeReader = aidcManager.createBarcodeReader()

                barcodeReader?.addBarcodeListener(this)
                try {
                    // If the property is unsupported, a toast is shown and trigger registration
                    // and claiming still continue.
                    barcodeReader?.setProperty("TRIG_CONTROL_MODE", "autoControl")
                } catch (e: UnsupportedPropertyException) {
                    Toast.makeText(this, "Failed to apply properties", Toast.LENGTH_SHORT).show()
                }
                barcodeReader?.addTriggerListener(this)
                try {
                    barcodeReader?.claim()
                } catch (e: ScannerUnavailableException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Scanner unavailable", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun destroyAidcManager() {
        // The listeners are detached first so that this activity gets no further events from the
        // reader.
        barcodeReader?.removeBarcodeListener(this)
        barcodeReader?.removeTriggerListener(this)
        barcodeReader?.close()
        barcodeReader = null
        // The reader is closed before the manager that created it.
        barcodeManager?.close()
        barcodeManager = null
    }

    override fun onFailureEvent(p0: BarcodeFailureEvent?) {
        // This shows only fixed text, and the failure event is not inspected.
        Toast.makeText(this, "BarcodeListener.onFailureEvent", Toast.LENGTH_SHORT).show()
    }

    override fun onTriggerEvent(p0: TriggerStateChangeEvent?) {
        // This shows fixed text on every trigger change, and the event state is ignored.
        Toast.makeText(this, "TriggerListener.onTriggerEvent", Toast.LENGTH_SHORT).show()
    }
}
