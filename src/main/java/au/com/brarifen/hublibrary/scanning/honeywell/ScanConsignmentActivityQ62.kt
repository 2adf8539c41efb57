/*
 * Screen for a Honeywell scanner that collects consignment barcodes into a list, where the user
 * can remove checked entries, type a barcode by hand, or submit the list. Scanned data arrives in
 * receiveBarcodeQ62 and goes through saveBarcode to saveBarcodeScanConsignment in the base class.
 * Submitting reads the two checkboxes, passes their state to submitConsignments, then unticks
 * them. The binding must be set in onCreate before any other member touches it.
 */
package au.com.brarifen.hublibrary.scanning.honeywell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter
import au.com.brarifen.hublibrary.databinding.ActScanHoneywellConsignmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanConsignmentActivityQ62 : ScanActivityQ62Abstract() {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActScanHoneywellConsignmentBinding

    override suspend fun saveBarcode(barcode: String, v: View) {
        saveBarcodeScanConsignment(barcode)
    }

    override fun onCreate(savedInstance : Bundle?) {
        super.onCreate(savedInstance)
        binding = ActScanHoneywellConsignmentBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initConsignmentRv(binding.actScanHoneywellConsignmentRv)
        // Failed delivery and authority to leave options only apply to key 103
        binding.actScanHoneywellConsignmentCbFailedDelivery.visibility =
            if (key == DataBank.SCAN_DELIVERY) View.VISIBLE else View.GONE
        binding.actScanHoneywellConsignmentCbAuthorityToLeave.visibility =
            if (key == DataBank.SCAN_DELIVERY) View.VISIBLE else View.GONE
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnClear) {
            val checked = getChecked()
            // With nothing checked, no removal prompt is shown.
            if (checked.isNotEmpty())
                promptRemoveConsignments(checked)
        }
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnType, this::typeBarcode)
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnSubmit) {
            abstractSubmit()
        }
    }

    /**
     * If the list has no adapter yet, or it is not a ConnoteAdapter, an empty list comes back, so
     * Clear does nothing.
     */
    override fun getChecked(): ArrayList<Long> =
        (binding.actScanHoneywellConsignmentRv.adapter as? ConnoteAdapter)?.getChecked() ?: ArrayList()

    override suspend fun abstractSubmit(backPressed: Boolean, bypassPending: Boolean) {
        binding.apply {
            submitConsignments(
                actScanHoneywellConsignmentBtnSubmit,
                actScanHoneywellConsignmentCbAuthorityToLeave.isChecked,
                actScanHoneywellConsignmentCbFailedDelivery.isChecked
            )
            // The boxes are unticked only after submitConsignments returns, so the next submission
            // starts unchecked.
            actScanHoneywellConsignmentCbAuthorityToLeave.isChecked = false
            actScanHoneywellConsignmentCbFailedDelivery.isChecked = false
        }
    }

    /**
     * This screen has no job weights or printer views, so both return null.
     */
    override fun getJobWeightsTextView(): TextView? = null

    override fun getPrinterTextView(): TextView? = null

    override suspend fun receiveBarcodeQ62(data: String) {
        // The list view is passed as the View argument, which this screen's saveBarcode does not
        // use.
        saveBarcode(data, binding.actScanHoneywellConsignmentRv)
    }

    companion object {
        /**
         * "KEY" is always put; stop_id and finish_after are put only when non-null. For example,
         * instantiate(c, DataBank.SCAN_DELIVERY) carries only KEY.
         */
        fun instantiate(
            c: Context,
            key: Int,
            stopId: Long? = null,
            finishAfter: Boolean? = null
        ) = Intent(c, ScanConsignmentActivityQ62::class.java).apply {
            putExtra("KEY", key)
            stopId?.run { putExtra("stop_id", this) }
            finishAfter?.run { putExtra("finish_after", this) }
        }
    }
}
