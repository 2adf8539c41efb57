/*
 * Shows a menu of scan modes and starts the scanner screen that fits the device in use.
 * loadDataAsync reads several configuration flags and whether any boxes exist. It uses them to
 * show or hide each button and to attach that button's click handler. The dispatchers
 * startScanAct, startScanConsignmentAct and startScanActIfBox pick an activity by checking the
 * scanner hardware in a fixed order. Bluetooth devices are sent to a prompt instead of starting
 * directly. startScanActIfBox also sends its intent through boxPromptOrStart, which adds the
 * chosen depot's name and number as extras before launching.
 */
package au.com.brarifen.hublibrary.scanning

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.databinding.ActScanListBinding
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityHoneywell
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityQ62
import au.com.brarifen.hublibrary.scanning.honeywell.ScanActivityUrovoI6310
import au.com.brarifen.hublibrary.scanning.honeywell.ScanConsignmentActivityHoneywell
import au.com.brarifen.hublibrary.scanning.honeywell.ScanConsignmentActivityQ62
import au.com.brarifen.hublibrary.scanning.pm85.ScanActivityPM85
import au.com.brarifen.hublibrary.scanning.pm85.ScanConsignmentActivityPM85
import au.com.brarifen.hublibrary.scanning.vision.ScanActivityVision
import au.com.brarifen.hublibrary.scanning.vision.ScanConsignmentActivityVision
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

class ScanList : HubActivity() {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException, so
     * loadDataAsync must run after onCreate.
     */
    private lateinit var binding : ActScanListBinding
    override val titleResource: Int = R.string.title_barcode_scanning

    /**
     * Runs each time the screen comes back to the front, including when a launched scan activity
     * finishes.
     */
    override fun onResume() {
        super.onResume()
        dismiss()
        displayNotifications()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActScanListBinding.inflate(this.layoutInflater)
        this.setContentView(binding.root)
    }

    /**
     * Every flag is read before any view is touched, so each button below is decided from one
     * consistent snapshot. For example, scanningEnabled = true and scanConsignments = false shows
     * Pickup and gives Delivery its restricted handler.
     */
    override suspend fun loadDataAsync() {
        val hasBoxes = AsyncUtil.hasBoxes(this@ScanList)

        val isPepScanning = ConfigSQL.isPepScanning(this@ScanList)

        val isApdDepot = ConfigSQL.isApdDepot(this@ScanList)

        val scanningEnabled = ConfigSQL.isBarcodeScanningEnabled(this@ScanList)

        val scanConsignments = ConfigSQL.isScanConsignments(this@ScanList)

        val scanEventCodes = ConfigSQL.scanEventCode(this@ScanList)

        val scanConsolidate  = ConfigSQL.isScanConsolidate(this@ScanList)

        val scanDeconsolidate = ConfigSQL.isScanDeconsolidate(this@ScanList)

        binding.actScanListBtnScanPickup.apply {
            // Pickup needs scanning enabled and consignment mode off. When consignment mode is on,
            // the Delivery button below is the consignment entry point instead.
            visibility = if(scanningEnabled && !scanConsignments) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanPickupAction(this@ScanList) }
        }

        binding.actScanListBtnScanIndepot.apply {
            // The in-depot and onboard buttons both depend only on whether at least one box
            // exists.
            visibility = if(hasBoxes) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanIndepotAction(this@ScanList) }
        }

        binding.actScanListBtnScanOnboard.apply {
            visibility = if(hasBoxes) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanOnboardAction(this@ScanList) }
        }

        binding.actScanListBtnScanDropInDepot.apply {
            // The seven buttons from here through exception freight share the single isPepScanning
            // flag.
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanDropInDepotAction(this@ScanList) }
        }

        binding.actScanListBtnScanOutForDelivery.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanOutForDeliveryAction(this@ScanList) }
        }

        binding.actScanListBtnScanFailedToDeliver.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanFailedToDeliverAction(this@ScanList) }
        }

        binding.actScanListBtnScanDriverBay.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanDriverBayAction(this@ScanList) }
        }

        binding.actScanListBtnScanBookedIn.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanBookedInAction(this@ScanList) }
        }

        binding.actScanListBtnScanWelshpoolCarded.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanWelshpoolCardedAction(this@ScanList) }
        }

        binding.actScanListBtnScanTransfer.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanTransferAction(this@ScanList) }
        }

        binding.actScanListBtnScanExceptionFreight.apply {
            visibility = if(isPepScanning) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanExceptionFreightAction(this@ScanList) }
        }

        binding.actScanListBtnScanEventCode.apply{
            visibility = if(scanEventCodes) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanEventCodeAction(this@ScanList) }
        }

        binding.actScanListBtnScanConsolidate.apply {
            visibility = if(scanConsolidate) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanConsolidateAction(this@ScanList) }
        }

        binding.actScanListBtnScanDeconsolidate.apply {
            visibility = if(scanDeconsolidate) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanDeconsolidateAction(this@ScanList) }
        }

        binding.actScanListBtnScanApdArriveIndepot.apply {
            // The four APD buttons share isApdDepot.
            visibility = if(isApdDepot) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanApdArriveIndepotAction(this@ScanList) }
        }

        binding.actScanListBtnScanApdHeldIndepot.apply {
            visibility = if(isApdDepot) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanApdHeldIndepotAction(this@ScanList) }
        }

        binding.actScanListBtnScanApdLimitedServiceArea.apply {
            visibility = if(isApdDepot) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanApdLimitedServiceAreaAction(this@ScanList) }
        }

        binding.actScanListBtnScanApdTransferredToVictorHarborDepot.apply {
            visibility = if(isApdDepot) { View.VISIBLE } else { View.GONE }
            ClassUtils.onClick(this){ scanApdTransferredToVictorHarborDepotAction(this@ScanList) }
        }

        binding.actScanListBtnScanDelivery.apply {
            // In consignment mode Delivery is always visible, whatever scanningEnabled says, and
            // uses the unrestricted action. Otherwise it shows only when scanning is enabled and
            // uses the restricted action. So consignments = true with scanning disabled still
            // shows the button.
            if(scanConsignments) {
                visibility = View.VISIBLE
                ClassUtils.onClick(this){ scanDeliveryAction(this@ScanList) }
            }
            else {
                visibility = if(scanningEnabled) { View.VISIBLE } else { View.GONE }
                ClassUtils.onClick(this){ scanDeliveryRestrictedAction(this@ScanList) }
            }
        }

        // Two columns in landscape, one otherwise. It is recalculated whenever this method runs
        // again.
        binding.actScanListGridlayout.columnCount = if(Settings.isLandscape(this)) { 2 } else { 1 }

        ClassUtils.onClick(binding.actScanListBtnBack) { backAction(this@ScanList) }
    }

    /**
     * The first matching branch wins, so the order decides which hardware takes priority when more
     * than one check could be true. Bluetooth does not launch anything itself; it hands a callback
     * to the prompt. Any device not matched falls back to the camera-based activity.
     */
    suspend fun startScanAct(key: Int) {
        when {
            ScanUtil.isHoneywell() -> start(ScanActivityHoneywell.instantiate(this, key))
            ScanUtil.isPm85() -> start(ScanActivityPM85.instantiate(this, key))
            ScanUtil.isUrovo() -> start(ScanActivityUrovoI6310.instantiate(this, key))
            ScanUtil.isQ62(this) -> start(ScanActivityQ62.instantiate(this, key))
            ScanUtil.isBluetooth(this) -> promptBtOrVision(startScanActBluetoothAction(this, key))
            else -> start(ScanActivityVision.instantiate(this, key))
        }
    }

    private suspend fun promptBtOrVision(callback: suspend (String) -> Unit) {
        // The callback takes a String chosen through the prompt and runs as a suspend function.
        ScanUtil.promptBtOrVision(this, callback)
    }

    internal fun start(intent: Intent) {
        // Every dispatcher branch and the depot dialog launch through this one method.
        startActivity(intent)
    }

    /**
     * Same hardware order as startScanAct, but it builds the consignment scanning activities.
     */
    internal suspend fun startScanConsignmentAct(key: Int) {
        when {
            ScanUtil.isHoneywell() -> start(ScanConsignmentActivityHoneywell.instantiate(this, key))
            ScanUtil.isPm85() -> start(ScanConsignmentActivityPM85.instantiate(this, key))
            ScanUtil.isUrovo() -> start(ScanActivityUrovoI6310.instantiate(this, key))
            ScanUtil.isQ62(this) -> start(ScanConsignmentActivityQ62.instantiate(this, key))
            ScanUtil.isBluetooth(this) -> promptBtOrVision(startScanConsignmentBluetoothAction(this, key))
            else -> start(ScanConsignmentActivityVision.instantiate(this, key))
        }
    }

    internal suspend fun startScanActIfBox(key: Int) {
        // Only builds the intent. Launching is left to boxPromptOrStart so the depot extras can be
        // attached first.
        val intent = when {
            ScanUtil.isHoneywell() -> ScanActivityHoneywell.instantiate(this, key)
            ScanUtil.isPm85() -> ScanActivityPM85.instantiate(this, key)
            ScanUtil.isUrovo() -> ScanActivityUrovoI6310.instantiate(this, key)
            ScanUtil.isQ62(this) -> ScanActivityQ62.instantiate(this, key)
            // The return leaves the whole function, so boxPromptOrStart is skipped here. For
            // Bluetooth, the callback handles what happens next.
            ScanUtil.isBluetooth(this) -> { promptBtOrVision(startScanActIfBoxBluetoothAction(this, key)); return }
            else -> ScanActivityVision.instantiate(this, key)
        }

        boxPromptOrStart(intent)
    }

    // With several boxes the user picks the depot first; with one it is used directly.
    internal suspend fun boxPromptOrStart(intent: Intent) {
        // If the list is empty, neither branch below matches, so nothing is launched and no
        // message is shown.
        val boxes = AsyncUtil.getBoxes(this@ScanList)

        when {
            boxes.size > 1 -> {
                AlertDialog.Builder(this@ScanList)
                        .setTitle("Select Depot")
                        .setItems(boxes.map { it.name }.toTypedArray()) { _, i ->
                            boxes[i].apply {
                                intent.putExtra("name", name)
                                // number is stored as a String extra, so the receiving activity
                                // must read it as a string.
                                intent.putExtra("number", number.toString())
                                start(intent)
                            }
                        }
                        .setNegativeButton(R.string.cancel) { _, _ -> }
                        .show()
            }
            // Reached only when there is exactly one box, because larger lists are handled above.
            boxes.isNotEmpty() -> {
                boxes.first().apply {
                    intent.putExtra("name", name)
                    intent.putExtra("number", number.toString())
                    start(intent)
                }
            }
        }
    }

    companion object {
        const val USE_CAMERA = "Use Camera"
    }
}
