/*
 * Vision-based scanning screen that inflates the ActScanVision layout and exposes its views to
 * ScanActivityVisionAbstract through overridden accessors. onCreate must set the binding before
 * any accessor is read. It then wires the option controls, the tracker list and the buttons,
 * applies key-specific printer and submit settings, and creates the camera source. updateScanCount
 * refreshes the count label and the job weights text.
 */
package au.com.brarifen.hublibrary.scanning.vision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import au.com.brarifen.data.DataBank
import au.com.brarifen.hubcamera.classes.BarcodeScannerView
import au.com.brarifen.hublibrary.databinding.ActScanVisionBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanActivityVision : ScanActivityVisionAbstract() {

    /**
     * Being lateinit, this throws UninitializedPropertyAccessException if preview, textOverlay or
     * any other accessor is read before onCreate assigns it.
     */
    private lateinit var binding: ActScanVisionBinding

    override val preview: BarcodeScannerView get() =
        binding.fragmentBarcodeScannerPreview

    override val textOverlay: TextView get() =
        binding.fragmentBarcodeScannerTextOverlay

    override fun getPrinterTextView(): TextView =
        binding.fragmentBarcodeScannerPrinter

    override fun getJobWeightsTextView(): TextView? =
        binding.fragmentBarcodeScannerJobWeightsTxt

    override fun clearLinkCheckbox() {
        binding.fragmentBarcodeScannerLinkCheckbox.isChecked = false
    }

    override fun isLinkChecked(): Boolean =
        binding.fragmentBarcodeScannerLinkCheckbox.isChecked

    companion object {

        /**
         * Always sets "KEY". stopId and finishAfter are added only when non-null, so a receiver
         * finds those extras absent rather than null.
         */
        fun instantiate(c: Context, key: Int, stopId: Long? = null, finishAfter: Boolean? = null): Intent =
            Intent(c, ScanActivityVision::class.java).apply {
                putExtra("KEY", key)
                stopId?.let { putExtra("stop_id", it) }
                finishAfter?.let { putExtra("finish_after", it) }
            }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActScanVisionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initApdScanningOptions(
            binding.fragmentBarcodeScannerBtnOptions,
            binding.fragmentBarcodeScannerCount,
            binding.fragmentBarcodeScannerTopOptions,
            binding.fragmentBarcodeScannerSpinner
        )
        initBarcodeTrackerRv(binding.fragmentBarcodeScannerRv)
        ClassUtils.onClick(binding.fragmentBarcodeScannerBtnSubmit) { abstractSubmit() }
        ClassUtils.onClick(binding.fragmentBarcodeScannerBtnType, ::typeBarcode)
        ClassUtils.onClick(binding.fragmentBarcodeScannerBtnScan, ::saveNormalBarcodeFromOverlay)
        ClassUtils.onClick(binding.fragmentBarcodeScannerBtnFlash) { flash() }
        // Printer settings are initialised only for key 146, and keys in
        // DataBank.SCAN_PRINT_BARCODES hide the submit button.
        ClassUtils.launchUi {
            if (key == 146) initPrinterSettings()
            if (DataBank.SCAN_PRINT_BARCODES.contains(key)) {
                binding.fragmentBarcodeScannerBtnSubmit.visibility = View.GONE
            }
        }
        createCameraSource()
    }

    override suspend fun updateScanCount() {
        // When the count label is hidden, the barcode count query is skipped and only the job
        // weights are refreshed.
        if (binding.fragmentBarcodeScannerCount.visibility != View.VISIBLE) {
            updateJobWeights(this, getJobWeightsTextView())
            return
        }
        val count = AsyncUtil.getBarcodeCount(this, key)
        // A count of 1 gives "Scanned 1 item", while 0 or 3 give "Scanned 0 items" and "Scanned 3
        // items".
        val s = if (count == 1) "" else "s"
        binding.fragmentBarcodeScannerCount.text = "Scanned $count item$s"
        updateJobWeights(this, getJobWeightsTextView())
    }
}
