/*
 * Runs the PM85 consignment scan screen: barcodes decoded by the inherited broadcast receiver
 * reach receiveBarcode and are stored through saveBarcodeScanConsignment. onCreate sets binding
 * before onResume registers the receiver, so receiveBarcode can read it safely. Buttons clear
 * checked rows, type a barcode by hand or submit with the two checkbox states.
 */
package au.com.brarifen.hublibrary.scanning.pm85

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter
import au.com.brarifen.hublibrary.databinding.ActScanHoneywellConsignmentBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanConsignmentActivityPM85: ScanActivityPM85Abstract() {
  private lateinit var binding: ActScanHoneywellConsignmentBinding

  override suspend fun receiveBarcode(data: String) {
    saveBarcode(data, binding.actScanHoneywellConsignmentRv)
  }

  override fun onCreate(savedInstance: Bundle?) {
    super.onCreate(savedInstance)

    binding = ActScanHoneywellConsignmentBinding.inflate(layoutInflater)
    setContentView(binding.root)

    initConsignmentRv(binding.actScanHoneywellConsignmentRv)

    // Both checkboxes are shown only when key equals 103; any other key hides them.
    binding.actScanHoneywellConsignmentCbFailedDelivery.visibility =
      if(key == 103) View.VISIBLE else View.GONE
    binding.actScanHoneywellConsignmentCbAuthorityToLeave.visibility =
      if(key == 103) View.VISIBLE else View.GONE

    ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnClear) {
      val checkedConsignments = getChecked()
      // With nothing checked, Clear does nothing and no prompt is shown.
      if(checkedConsignments.isNotEmpty())
        promptRemoveConsignments(checkedConsignments)
    }

    ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnType) {
      typeBarcode(it)
    }

    ClassUtils.onClick(binding.actScanHoneywellConsignmentBtnSubmit) {
      abstractSubmit()
    }
  }

  companion object {
    /**
     * Builds the launch intent, storing key under the "KEY" extra.
     */
    fun instantiate(c: Context, key: Int): Intent {
      val i = Intent(c, ScanConsignmentActivityPM85::class.java)
      i.putExtra("KEY", key)
      return i
    }
  }

  override suspend fun saveBarcode(barcode: String, v: View) {
    saveBarcodeScanConsignment(barcode)
  }

  override fun getChecked(): ArrayList<Long> {
    // Falls back to an empty list when the adapter is missing or not a ConnoteAdapter, so callers
    // never get null.
    return (binding.actScanHoneywellConsignmentRv.adapter as? ConnoteAdapter)?.getChecked()
      ?: ArrayList()
  }

  override suspend fun abstractSubmit(backPressed: Boolean, bypassPending: Boolean) {
    // Checkbox states are read at submit time, authority-to-leave first, then failed-delivery.
    submitConsignments(
      binding.actScanHoneywellConsignmentBtnSubmit,
      binding.actScanHoneywellConsignmentCbAuthorityToLeave.isChecked,
      binding.actScanHoneywellConsignmentCbFailedDelivery.isChecked
    )
  }

  override fun resetCheckboxes() {
    binding.actScanHoneywellConsignmentCbAuthorityToLeave.isChecked = false
    binding.actScanHoneywellConsignmentCbFailedDelivery.isChecked = false
  }

  override fun getJobWeightsTextView(): TextView? = null

  override fun getPrinterTextView(): TextView? = null
}
