/*
 * Runs a consignment scanning screen on the Honeywell scan base class. Scans that arrive through
 * receiveBarcodeHoneywell are stored with saveBarcodeScanConsignment. The clear button asks to
 * remove the rows checked in the ConnoteAdapter. Submit sends the consignments with the two
 * checkbox states, and those checkboxes are visible only for delivery scans. instantiate builds
 * the launching intent with the scan key.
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

class ScanConsignmentActivityHoneywell : ScanActivityHoneywellAbstract() {
    private lateinit var binding: ActScanHoneywellConsignmentBinding

    companion object {
        /**
         * The caller's key travels as the "KEY" extra; onCreate compares key with
         * DataBank.SCAN_DELIVERY to decide whether the checkboxes show.
         */
        fun instantiate(c: Context, key: Int): Intent {
            val intent = Intent(c, ScanConsignmentActivityHoneywell::class.java)
            intent.putExtra("KEY", key)
            return intent
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // binding must be set before the handlers below, getChecked or receiveBarcodeHoneywell use
        // it, since lateinit throws otherwise.
        binding = ActScanHoneywellConsignmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initConsignmentRv(binding.actScanHoneywellConsignmentRv)
        // Both delivery checkboxes follow the same rule. They are visible only for
        // DataBank.SCAN_DELIVERY, otherwise GONE so they take no layout space.
        binding.actScanHoneywellConsignmentCbFailedDelivery.visibility = if(key == DataBank.SCAN_DELIVERY) View.VISIBLE else View.GONE
        binding.actScanHoneywellConsignmentCbAuthorityToLeave.visibility = if(key == DataBank.SCAN_DELIVERY) View.VISIBLE else View.GONE


        // With no rows checked, no removal prompt is shown.
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnClear) { val checked = getChecked(); if (checked.isNotEmpty()) promptRemoveConsignments(checked) }

        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnType) { typeBarcode(it) }

        // This call passes no arguments, so it compiles only because the base declaration gives
        // defaults for backPressed and bypassPending.
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnSubmit) { abstractSubmit() }
    }

    override suspend fun saveBarcode(barcode: String, v: View) {
        saveBarcodeScanConsignment(barcode)
    }

    override fun getPrinterTextView(): TextView? = null

    /**
     * A missing adapter, or one that is not a ConnoteAdapter, yields an empty list, so clear then
     * does nothing.
     */
    override fun getChecked(): ArrayList<Long> = (binding.actScanHoneywellConsignmentRv.adapter as? ConnoteAdapter)?.getChecked() ?: ArrayList()

    override suspend fun abstractSubmit(backPressed: Boolean, bypassPending: Boolean) {
        // backPressed and bypassPending are not used by this screen.
        submitConsignments(binding.actScanHoneywellConsignmentBtnSubmit, binding.actScanHoneywellConsignmentCbAuthorityToLeave.isChecked, binding.actScanHoneywellConsignmentCbFailedDelivery.isChecked)
        // Both boxes are cleared after each submit, so the next submission starts unchecked.
        binding.actScanHoneywellConsignmentCbAuthorityToLeave.isChecked = false
        binding.actScanHoneywellConsignmentCbFailedDelivery.isChecked = false
    }

    override fun getJobWeightsTextView(): TextView? = null

    /**
     * Every scan is saved with the recycler view as the view argument, which saveBarcode here
     * ignores.
     */
    override suspend fun receiveBarcodeHoneywell(data: String) = saveBarcode(data, binding.actScanHoneywellConsignmentRv)
}
