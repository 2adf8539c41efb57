/*
 * Shows a screen with two buttons that both open the scan activity through ScanUtil: the scan
 * button passes DataBank.SCAN_NOPRINT_DEPOT and the print button passes DataBank.SCAN_PRINT_DEPOT.
 */
package au.com.brarifen.hublibrary.activity.stub

import android.os.Bundle
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.FragmentScanPrintBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

/**Demo activity start scanning*/
class ScanPrintActivity : HubActivity() {
    /**Binding*/
    private lateinit var binding: FragmentScanPrintBinding

    public override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // The binding has to be inflated and set as the content view before the click handlers are
        // attached, because they read binding.scanBtn and binding.printBtn.
        binding = FragmentScanPrintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ClassUtils.onClick(binding.scanBtn) { ScanUtil.startScanActivity(this, DataBank.SCAN_NOPRINT_DEPOT) }

        ClassUtils.onClick(binding.printBtn) { ScanUtil.startScanActivity(this, DataBank.SCAN_PRINT_DEPOT) }
    }

    override val titleResource: Int get() = R.string.scan_print_labels
}
