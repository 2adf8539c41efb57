/*
 * Consignment scanning screen built on the camera base class. It binds its own layout, supplies
 * the preview and overlay from that binding, and wires the scan, type and submit buttons. Every
 * barcode saved through this screen goes to the base class's consignment save. On submit, the
 * failed-delivery and authority-to-leave checkbox states are passed on to consignment submission.
 */
package au.com.brarifen.hublibrary.scanning.vision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import au.com.brarifen.hubcamera.classes.BarcodeScannerView
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter
import au.com.brarifen.hublibrary.databinding.ActScanVisionConsignmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanConsignmentActivityVision : ScanActivityVisionAbstract() {

    private lateinit var binding: ActScanVisionConsignmentBinding

    companion object {
        /**
         * Builds the launch intent and stores the key under the "KEY" extra.
         */
        fun instantiate(c: Context, key: Int): Intent {
            return Intent(c, ScanConsignmentActivityVision::class.java).apply {
                putExtra("KEY", key)
            }
        }
    }

    /**
     * Both getters read the binding, so they must not run before onCreate assigns it. The camera
     * starts only from onResume, which comes after onCreate.
     */
    override val preview: BarcodeScannerView
        get() = binding.actScanVisionConsignmentPreview
    override val textOverlay: TextView
        get() = binding.actScanVisionConsignmentTextOverlay

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActScanVisionConsignmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val rv = binding.actScanVisionConsignmentRv

        initConsignmentRv(rv)
        binding.actScanVisionConsignmentCbFailedDelivery.isVisible = (key == 103)
        binding.actScanVisionConsignmentCbAuthorityToLeave.isVisible = (key == 103)

        ClassUtils.onClick(binding.actScanVisionConsignmentBtnScan, ::saveConsignmentBarcodeFromOverlay)
        ClassUtils.onClick(binding.actScanVisionConsignmentBtnType) { typeBarcode(it) }
        ClassUtils.onClick(binding.actScanVisionConsignmentBtnSubmit) { abstractSubmit() }
        createCameraSource()
    }

    /**
     * Sends the generic save path to the consignment save, so any base-class call to saveBarcode
     * ends up there.
     */
    override suspend fun saveBarcode(barcode: String, v: View) {
        saveBarcodeScanConsignment(barcode)
    }

    override fun getJobWeightsTextView(): TextView? = null
    override fun getPrinterTextView(): TextView? = null

    override fun getChecked(): ArrayList<Long> {
        val adapter = binding.actScanVisionConsignmentRv.adapter
        // Returns an empty list when the adapter is missing or is not a ConnoteAdapter.
        return if (adapter is ConnoteAdapter) {
            adapter.getChecked()
        } else ArrayList()
    }

    /**
     * Both flags are ignored. The arguments pass authority to leave before failed deliveries, the
     * reverse of the order of the local variables.
     */
    override suspend fun abstractSubmit(backPressed: Boolean, bypassPending: Boolean) {
        val btn = binding.actScanVisionConsignmentBtnSubmit
        val failedDeliveries =
            binding.actScanVisionConsignmentCbFailedDelivery.isChecked
        val authorityToLeave =
            binding.actScanVisionConsignmentCbAuthorityToLeave.isChecked
        submitConsignments(btn, authorityToLeave, failedDeliveries)
    }

    override fun resetCheckboxes() {
        binding.actScanVisionConsignmentCbAuthorityToLeave.isChecked = false
        binding.actScanVisionConsignmentCbFailedDelivery.isChecked = false
    }
}
