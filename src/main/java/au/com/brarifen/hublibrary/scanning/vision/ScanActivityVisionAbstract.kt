/*
 * Runs a camera scanning screen for subclasses that supply the preview and a text overlay. Each
 * resume keeps the screen on and restarts the preview. A detected barcode fills the open scan
 * dialog's field, or else the overlay; button handlers read the overlay, clear it and pass its
 * value to the base class's save routines.
 */
package au.com.brarifen.hublibrary.scanning.vision

import android.view.View
import android.widget.EditText
import android.widget.TextView
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hubcamera.classes.BarcodeScannerView
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.scanning.ScanActivityAbstract
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityVisionAbstract : ScanActivityAbstract() {

    override val titleResource = R.string.scan_tracking
    fun createCameraSource() {}
    abstract val preview: BarcodeScannerView
    abstract val textOverlay: TextView

    companion object {
        const val DELIMETER: String = " - "
    }

    /**
     * Called on every resume, so the formats and the listener are set again before the camera
     * starts.
     */
    private fun startCameraSource() {
        // 0 scans every format; 7935 is every format except QR codes
        val barcodeFormats = if (ConfigSQL.isScanQRCodes(this)) 0 else 7935

        preview.setBarcodeFormats(barcodeFormats)
        preview.setDelayBetweenFrames(50L)
        // Only the first barcode of a non-empty result is used, and an open scan dialog takes it
        // instead of the overlay.
        preview.setOnHover { barcodes ->
            if (barcodes.isNotEmpty() && barcodeScanAlert != null && barcodeScanAlert!!.isShowing) {
                val barcodesString = barcodes.first()
                barcodeScanAlert?.findViewById<EditText>(R.id.dlg_transfer_barcode_edittext)?.setText(
                    barcodesString
                )
            } else if (barcodes.isNotEmpty()) {
                textOverlay.text = barcodes.first()
            }
        }

        preview.startCamera(this)
    }

    override fun onResume() {
        super.onResume()
        keepScreenOn()
        startCameraSource()
    }

    suspend fun saveNormalBarcodeFromOverlay(v: View) {
        val barcode = Util.filterBarcode(this, textOverlay.text.toString())
        // The overlay is cleared before the empty check, so a second press saves nothing until a
        // new barcode is detected.
        textOverlay.text = getString(R.string.empty)
        if (barcode == getString(R.string.empty)) {
            showSnackbar(v, "No barcodes found")
            return
        }
        saveBarcode(barcode, v)
    }

    suspend fun saveConsignmentBarcodeFromOverlay(v: View) {
        // The raw overlay text is used, with no filtering, unlike the normal path.
        val barcode = textOverlay.text.toString()
        textOverlay.text = getString(R.string.empty)
        if (barcode == getString(R.string.empty)) {
            showSnackbar(v, "No barcodes found")
            return
        }
        saveBarcodeScanConsignment(barcode)
    }

    fun flash() {
        preview.toggleTorch()
    }
}
