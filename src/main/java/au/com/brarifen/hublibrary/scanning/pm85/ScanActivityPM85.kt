/*
 * Scanning screen over the Honeywell layout binding: onCreate inflates the binding, passes its
 * views to the inherited setup methods and wires the type and submit buttons, and the overrides
 * then return views and link-checkbox state to ScanActivityPM85Abstract. Received barcodes are
 * saved into actScanHoneywellRv, and the count label is refreshed from AsyncUtil for the current
 * key.
 */
package au.com.brarifen.hublibrary.scanning.pm85

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import au.com.brarifen.hublibrary.databinding.ActScanHoneywellBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class ScanActivityPM85: ScanActivityPM85Abstract() {
    /**
     * Set in onCreate; an override that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActScanHoneywellBinding

    override suspend fun receiveBarcode(data: String) {
        saveBarcode(data, binding.actScanHoneywellRv)
    }

    override fun getPrinterTextView(): TextView {
        return binding.fragmentBarcodeScannerPrinterHoneywell
    }

    override fun getJobWeightsTextView(): TextView {
        return binding.actScanHoneywellJobWeightsTxt
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Inflation must come before setContentView and the init calls below, since they all read
        // views from binding.
        binding = ActScanHoneywellBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initApdScanningOptions(
            binding.fragmentBarcodeScannerBtnOptionsHoneywell,
            binding.fragmentBarcodeScannerCount,
            binding.fragmentBarcodeScannerTopOptionsHoneywell,
            binding.fragmentBarcodeScannerSpinnerHoneywell
        )
        initBarcodeTrackerRv(binding.actScanHoneywellRv)
        binding.actScanHoneywellBtnType.onClick { typeBarcode(it) }
        binding.actScanHoneywellBtnSubmit.onClick { abstractSubmit() }
    }

    override fun clearLinkCheckbox() {
        binding.fragmentBarcodeScannerLinkCheckbox.isChecked = false
    }

    override fun isLinkChecked(): Boolean {
        return binding.fragmentBarcodeScannerLinkCheckbox.isChecked
    }

    companion object {
        /**
         * Only non-null optional arguments become extras, so a reader can tell an absent stopId or
         * finishAfter from a supplied one; key is always stored.
         */
        fun instantiate(c: Context, key: Int, stopId: Long? = null, finishAfter: Boolean? = null): Intent {
            return Intent(c, ScanActivityPM85::class.java).apply {
                putExtra("KEY", key)
                if(stopId != null) putExtra("stop_id", stopId)
                if(finishAfter != null) putExtra("finish_after", finishAfter)
            }
        }
    }

    override suspend fun updateScanCount() {
        // Skips the count query while the label is hidden.
        if(binding.fragmentBarcodeScannerCount.visibility != View.VISIBLE) return
        val numBarcodes = AsyncUtil.getBarcodeCount(this, key)
        // A count of 1 gives "Scanned 1 item"; a count of 0 or 3 gives "Scanned 0 items" or
        // "Scanned 3 items".
        val s = if(numBarcodes == 1) "" else "s"
        binding.fragmentBarcodeScannerCount.text = "Scanned $numBarcodes item$s"
    }
}
