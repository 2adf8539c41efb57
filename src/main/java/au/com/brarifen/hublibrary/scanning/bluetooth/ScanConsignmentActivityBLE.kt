/*
 * Runs a consignment scanning screen on top of the BLE scanning base activity. Barcodes from the
 * BLE reader and barcodes typed in through the type button both go to saveBarcodeScanConsignment,
 * so both inputs are handled the same way. The overridden hooks connect this screen's views to the
 * base class: getChecked supplies the selected rows for removal, abstractSubmit passes the two
 * checkbox states to submitConsignments, and resetCheckboxes clears them. Every member that reads
 * binding needs onCreate to have inflated it first.
 */
package au.com.brarifen.hublibrary.scanning.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter
import au.com.brarifen.hublibrary.databinding.ActScanHoneywellConsignmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanConsignmentActivityBLE : ScanActivityBLEAbstract() {
    private lateinit var binding: ActScanHoneywellConsignmentBinding

    override suspend fun receiveBarcodeBle(barcode: String) {
        saveBarcodeScanConsignment(barcode)
    }

    override suspend fun saveBarcode(barcode: String, view: View) {
        saveBarcodeScanConsignment(barcode)
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActScanHoneywellConsignmentBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The failed-delivery and authority-to-leave options are shown only when key equals
        // DataBank.SCAN_DELIVERY, and are GONE for any other key.
        binding.actScanHoneywellConsignmentCbFailedDelivery.setVisibility(
            if (key == DataBank.SCAN_DELIVERY) View.VISIBLE else View.GONE
        )
        binding.actScanHoneywellConsignmentCbAuthorityToLeave.setVisibility(
            if (key == DataBank.SCAN_DELIVERY) View.VISIBLE else View.GONE
        )
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnClear) {
            getChecked().let {
                // With nothing checked, the clear button does nothing, so no removal prompt
                // appears for an empty selection.
                if (it.isNotEmpty()) {
                    promptRemoveConsignments(it)
                }
            }
        }
        initConsignmentRv(binding.actScanHoneywellConsignmentRv)
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnType) { view -> typeBarcode(view) }
        ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnSubmit) { abstractSubmit() }
    }

    override fun getJobWeightsTextView(): TextView? {
        return null
    }

    override fun getChecked(): ArrayList<Long> {
        val connoteAdapter = binding.actScanHoneywellConsignmentRv.getAdapter() as? ConnoteAdapter
        // If the list has no ConnoteAdapter attached, an empty list is returned instead of failing
        // the cast.
        if (connoteAdapter == null) {
            return ArrayList()
        }
        return connoteAdapter.getChecked()
    }

    override fun getPrinterTextView(): TextView? {
        return null
    }

    /**
     * backPressed and bypassPending are not used here, and submission depends only on the two
     * checkbox states.
     */
    override suspend fun abstractSubmit(backPressed: Boolean, bypassPending: Boolean) {
        submitConsignments(
            binding.actScanHoneywellConsignmentBtnSubmit,
            binding.actScanHoneywellConsignmentCbAuthorityToLeave.isChecked(),
            binding.actScanHoneywellConsignmentCbFailedDelivery.isChecked()
        )
    }

    override fun resetCheckboxes() {
        binding.actScanHoneywellConsignmentCbAuthorityToLeave.setChecked(false)
        binding.actScanHoneywellConsignmentCbFailedDelivery.setChecked(false)
    }

    companion object {
        /**
         * The key is stored under "KEY" and the address under "target" in the intent extras.
         */
        fun instantiate(c: Context, key: Int, address: String): Intent {
            val i = Intent(c, ScanConsignmentActivityBLE::class.java)
            i.putExtra("KEY", key)
            i.putExtra("target", address)
            return i
        }
    }
}
