/*
 * Shows a menu of six NOD scan types. Each type is a button whose label and click handler are set
 * in onCreate. Pressing a button starts the scan screen through ScanUtil with the matching
 * DataBank scan constant, so each button decides which scan mode is passed on.
 */
package au.com.brarifen.hublibrary.activity.nod_scan

import android.os.Bundle
import au.com.brarifen.data.DataBank
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActNodScanMainBinding
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

class NodScanMainActivity : HubActivity() {

    private lateinit var binding: ActNodScanMainBinding

    /**
     * A getter that is evaluated on each access, though it always returns the same string
     * resource.
     */
    override val titleResource: Int
        get() = R.string.nod_scan

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActNodScanMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each row is an included layout that exposes a button. Its text is set here and its click
        // handler follows just below, so each label and its scan constant must be kept paired when
        // rows are changed.
        binding.actNodScanMainPickupDrop.button.setText(R.string.nod_pickup_drop)
        ClassUtils.onClick(binding.actNodScanMainPickupDrop.button) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_PICKUP_DROP_LOCATION)
        }

        binding.actNodScanMainFailedDrop.button.setText(R.string.nod_failed_drop)
        ClassUtils.onClick(binding.actNodScanMainFailedDrop.button) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_FAILED_DROP)
        }

        binding.actNodScanMainEnvelope.button.setText(R.string.nod_envelope)
        ClassUtils.onClick(binding.actNodScanMainEnvelope.button) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_ENVELOPE)
        }

        // The three depot buttons follow the same pattern, each with its own depot scan constant.
        binding.actNodScanMainDepotPickup.button.setText(R.string.nod_depot_pickup)
        ClassUtils.onClick(binding.actNodScanMainDepotPickup.button) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_DEPOT_PICKUP)
        }

        binding.actNodScanMainDepotHold.button.setText(R.string.nod_depot_hold)
        ClassUtils.onClick(binding.actNodScanMainDepotHold.button) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_DEPOT_HOLD)
        }

        binding.actNodScanMainDepotDrop.button.setText(R.string.nod_depot_drop)
        ClassUtils.onClick(binding.actNodScanMainDepotDrop.button) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_DEPOT_DROP)
        }
    }

}
