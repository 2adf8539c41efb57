/*
 * Shows a screen that records barcodes read by a BLE scanner into a list view. A caller builds the
 * launch Intent with instantiate, passing a key and the scanner address. onCreate sets up the list
 * and the type and submit buttons, and each incoming barcode is saved into that same list.
 */
package au.com.brarifen.hublibrary.scanning.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import au.com.brarifen.hublibrary.databinding.ActScanHoneywellBinding
import au.com.brarifen.hublibrary.util.ClassUtils

class ScanActivityBLE: ScanActivityBLEAbstract() {

    private lateinit var binding: ActScanHoneywellBinding

    /**
     * Relies on onCreate having set binding; reading the lateinit field before then throws.
     */
    override suspend fun receiveBarcodeBle(barcode: String) {
        saveBarcode(barcode, binding.actScanHoneywellRv)
    }

    companion object {
        fun instantiate(c: Context, key: Int, address: String): Intent {
            val i = Intent(c, ScanActivityBLE::class.java)
            // Whatever reads this Intent must use these same extra names, "KEY" and "target".
            i.putExtra("KEY", key)
            i.putExtra("target", address)
            return i
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActScanHoneywellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initBarcodeTrackerRv(binding.actScanHoneywellRv)

        ClassUtils.onClick(binding.actScanHoneywellBtnType) { typeBarcode(it) }
        ClassUtils.onClick(binding.actScanHoneywellBtnSubmit) { abstractSubmit() }
    }

    override fun getPrinterTextView(): TextView = binding.fragmentBarcodeScannerPrinterHoneywell
    override fun getJobWeightsTextView(): TextView = binding.actScanHoneywellJobWeightsTxt
}
