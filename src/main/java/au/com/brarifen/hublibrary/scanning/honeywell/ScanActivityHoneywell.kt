/*
 * Runs the Honeywell scan screen on top of the shared Honeywell base. onCreate inflates the view
 * binding and passes its option controls, count label and tracker list to the base-class setup
 * methods. Each decoded barcode from the base is saved into that list. The count label shows the
 * stored total for `key` and is refreshed only while it is visible, and the companion builds the
 * Intent that opens this screen.
 */
package au.com.brarifen.hublibrary.scanning.honeywell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import au.com.brarifen.hublibrary.databinding.ActScanHoneywellBinding
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.onClick

class ScanActivityHoneywell: ScanActivityHoneywellAbstract() {
    /**
     * Set in onCreate, so every override below that reads it must not run before onCreate has
     * reached that assignment.
     */
    private lateinit var binding: ActScanHoneywellBinding

    override fun clearLinkCheckbox() {
        binding.fragmentBarcodeScannerLinkCheckbox.isChecked = false
    }

    override fun isLinkChecked(): Boolean {
        return binding.fragmentBarcodeScannerLinkCheckbox.isChecked
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // This runs after super.onCreate, which has already started the asynchronous AidcManager
        // creation in the base class.
        binding = ActScanHoneywellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialise options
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

    override suspend fun receiveBarcodeHoneywell(data: String) {
        saveBarcode(data, binding.actScanHoneywellRv)
    }

    override suspend fun updateScanCount() {
        // A hidden label skips the AsyncUtil lookup entirely, so no count query happens when the
        // count is not shown.
        if (binding.fragmentBarcodeScannerCount.visibility != View.VISIBLE) return

        val count = AsyncUtil.getBarcodeCount(this, key)
        // Only a count of exactly 1 drops the suffix, so 1 gives "Scanned 1 item" while 0 and 3
        // give "Scanned 0 items" and "Scanned 3 items".
        val plural = if (count == 1) "" else "s"

        binding.fragmentBarcodeScannerCount.text = "Scanned $count item$plural"
    }

    override fun getPrinterTextView(): TextView {
        return binding.fragmentBarcodeScannerPrinterHoneywell
    }

    override fun getJobWeightsTextView(): TextView {
        return binding.actScanHoneywellJobWeightsTxt
    }

    companion object {
        /**
         * "KEY" is always written, but "stop_id" and "finish_after" are added only when non-null,
         * so a receiver can tell an absent option from a passed value.
         */
        fun instantiate(c: Context, key: Int, stopId: Long? = null, finishAfter: Boolean? = null): Intent {
            val intent = Intent(c, ScanActivityHoneywell::class.java)
            intent.putExtra("KEY", key)
            if (stopId != null) {
                intent.putExtra("stop_id", stopId)
            }
            if (finishAfter != null) {
                intent.putExtra("finish_after", finishAfter)
            }
            return intent
        }
    }
}
