/*
 * Shows a driver's hub of scanning tasks, with the driver number and a set of persisted daily
 * counters, and sends each button to another screen or to ScanUtil.startScanActivity with a
 * DataBank scan type. The delivery button only opens its scanner once at least one barcode has
 * been scanned under the leave-depot type, which the loading button starts. The arrive-depot
 * button asks for confirmation, then stamps, sends, counts and clears the picked-up and
 * failed-delivery lists. Counters come from persistent pairs in showSummaryData, which runs on
 * every onResume and after an arrival. The options menu offers manifest creation and two resets,
 * each reset behind a confirmation.
 */
package au.com.brarifen.hublibrary.activity.apd_scan

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BoxEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.databinding.ActivityApdScanMainBinding
import au.com.brarifen.hublibrary.message.MessageListActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils.alert
import au.com.brarifen.hublibrary.util.ClassUtils.launchUi
import au.com.brarifen.hublibrary.util.ClassUtils.onClick
import au.com.brarifen.hublibrary.util.ScanUtil
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.runBlocking

@Suppress("JoinDeclarationAndAssignment")
class ApdScanMainActivity : HubActivity() {
    /**
     * Assigned in onCreate, which Android always runs before onResume or any menu or click
     * callback, so every later read finds it inflated.
     */
    private lateinit var binding: ActivityApdScanMainBinding

    /**
     * Overrides the title with the scanning label resource.
     */
    override val titleResource: Int get() {
        return R.string.apd_scanning
    }

    /**
     * Logs the back press, then keeps the default back behaviour.
     */
    override fun onBackPressed() {
        Util.Log(this, "Button pressed: Back")
        super.onBackPressed()
    }

    /**
     * Returns true unconditionally, so every place that sets the loading button's enabled state
     * leaves it enabled.
     */
    private fun canEnableLoadingButton(): Boolean {
        return true
    }

    @Suppress("BooleanEqualsConstructor")
    override fun onCreate(savedInstance: Bundle?) {
        // b is reused as a temporary, and each val takes the button it holds at that moment, so
        // each listener below refers to its own button.
        var b: Button

        super.onCreate(savedInstance)
        binding = ActivityApdScanMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        b = binding.actApdPickupBtn.button
        val btApdPickup = b
        val btApdDelivery = binding.actApdDeliveryBtn.button
        b = binding.actApdArriveDepotBtn.button
        val btApdArriveDepot = b
        val btApdLoading = binding.actApdLoadingBtn.button
        b = binding.actApdOrderTicketsBtn.button
        val btApdOrderTickets = b
        b = binding.actApdDepotScanBtn.button
        val btApdDepotScan = b
        b = binding.actApdMessageBtn.button
        val btApdMessage = b
        b = binding.actApdCfPayment.button
        val btApdCfPayment = b
        b = binding.actApdDoneBtn.button
        val btApdDone = b
        val tvApdDriver = binding.actApdDriverNumber

        // A null driver number shows the label "Driver " with nothing after it.
        val auth = AuthSQL.getInstance(this)
        val driverNumber = auth.driverNumber
        tvApdDriver.text = "Driver " + (driverNumber ?: "")
        btApdPickup.setText(R.string.apd_pickup)
        btApdDelivery.setText(R.string.apd_delivery)
        btApdArriveDepot.setText(R.string.apd_arrive_depot)
        btApdLoading.setText(R.string.apd_loading)
        btApdOrderTickets.setText(R.string.apd_order_tickets)
        btApdDepotScan.setText(R.string.apd_depot_scan)
        btApdMessage.setText(R.string.apd_message)
        btApdCfPayment.setText(R.string.apd_cf_payment)
        btApdDone.setText(R.string.apd_done)

        // Pickup opens the job list rather than a scanner.
        btApdPickup.setOnClickListener {
            Util.Log(this, "Button pressed: ${btApdPickup.text}")
            startActivity(ApdScanJobList.getIntent(this))
        }
        btApdDelivery.onClick {
            Util.Log(this, "Button pressed: ${btApdDelivery.text}")
            // Counts what was loaded with the loading button's scan type. With 0 the driver gets a
            // bad beep and a warning, and with, for example, 3 the delivery scanner opens.
            val sealed = AsyncUtil.countScannedBarcodes(this, DataBank.SCAN_APD_LEAVE_DEPOT)
            if (sealed == 0) {
                ScanUtil.badBeep(this)
                alert(this, "You have not scanned any freight onboard for delivery", "WARNING") {
                }.show()
            } else {
                ScanUtil.startScanActivity(this, DataBank.SCAN_APD_DELIVERY)
            }
        }
        btApdArriveDepot.onClick {
            Util.Log(this, "Button pressed: ${btApdArriveDepot.text}")
            // Both lists are read when the button is tapped, so the counts in the message and the
            // counts later added to apdArrivedCount are taken at that moment, not when Yes is
            // pressed.
            val pickups: List<String> = AsyncUtil.getBarcodeStrings(
                this, DataBank.SCAN_APD_PICKEDUP_BARCODES)
            val failedDeliveries: List<String> = AsyncUtil.getBarcodeStrings(
                this, DataBank.SCAN_APD_FAILED_DELIVERY_BARCODES)
            val pickupCount = pickups.size
            val failedDeliveriesCount = failedDeliveries.size

            // For example, 2 failed deliveries and 5 pickups give "About to mark 2 Failed
            // deliveries and 5 Pickups as arrived in Depot".
            val s = "About to mark ${failedDeliveries.size} Failed deliveries and " +
                    "${pickups.size} Pickups as arrived in Depot. Are you sure you want " +
                    "to continue?"

            AlertDialog.Builder(this)
                .setTitle("Confirm Arrive")
                .setMessage(s)
                .setPositiveButton(R.string.yes) { p0, p1 ->
                    launchUi {
                        // Both lists are stamped with the current date before either is sent. The
                        // removals come only after both send calls.
                        AsyncUtil.barcodeUpdateStamp(this, DataBank.SCAN_APD_PICKEDUP_BARCODES,
                            DDUtil.getDateAsString())
                        AsyncUtil.barcodeUpdateStamp(this, DataBank.SCAN_APD_FAILED_DELIVERY_BARCODES,
                            DDUtil.getDateAsString())
                        // An empty list is neither sent nor counted. With 5 pickups and 0
                        // failures, apdArrivedCount grows by 5 and only the pickup list is sent
                        // with the "indepot" value.
                        if (pickupCount > 0) {
                            DataBank.sendBarcodesApd(this, DataBank.SCAN_APD_PICKEDUP_BARCODES,
                                getString(R.string.apd_pickedup), "indepot")
                            AsyncUtil.addToApdCount(this, "apdArrivedCount",
                                pickupCount)
                        }
                        if (failedDeliveriesCount > 0) {
                            DataBank.sendBarcodesApd(
                                this, DataBank.SCAN_APD_FAILED_DELIVERY_BARCODES,
                                getString(R.string.apd_failed_delivery), "indepot")
                            AsyncUtil.addToApdCount(this, "apdArrivedCount",
                                failedDeliveriesCount)
                        }
                        // Clearing both lists means the next arrival does not send or count the
                        // same barcodes again.
                        AsyncUtil.removeBarcodes(this, DataBank.SCAN_APD_PICKEDUP_BARCODES)
                        AsyncUtil.removeBarcodes(this, DataBank.SCAN_APD_FAILED_DELIVERY_BARCODES)
                        // Runs inside the same coroutine, so the counters shown already include
                        // the amounts just added.
                        showSummaryData()
                        btApdLoading.isEnabled = canEnableLoadingButton()
                    }
                }
                .setNegativeButton(R.string.no) {
                    // No closes the dialog and changes nothing.
                    p0, p1 ->
                }
                .show()
        }
        btApdLoading.onClick {
            Util.Log(this, "Button pressed: ${btApdLoading.text}")
            // Scanner extras hold the first box's name and number when a box exists, and are empty
            // otherwise.
            val boxes: MutableList<Pair<String, String>> = mutableListOf()
            val boxes2 = AsyncUtil.getBoxes(this)
            val boxEntity: BoxEntity? = boxes2.firstOrNull()
            if (boxEntity != null) {
                boxes += ("name" to boxEntity.name)
                boxes += ("number" to boxEntity.number.toString())
            }
            // Uses the same scan type the delivery button counts, so scanning here is what enables
            // delivery.
            ScanUtil.startScanActivity(this, DataBank.SCAN_APD_LEAVE_DEPOT, null, boxes)
        }
        btApdOrderTickets.setOnClickListener {
            Util.Log(this, "Button pressed: ${btApdOrderTickets.text}")
            startActivity(Intent(this, ApdScanOrderTicketsActivity::class.java))
        }
        btApdDepotScan.onClick {
            Util.Log(this, "Button pressed: ${btApdDepotScan.text}")
            ScanUtil.startScanActivity(this, DataBank.SCAN_APD_HELD_DEPOT)
        }
        btApdMessage.setOnClickListener {
            Util.Log(this, "Button pressed: ${btApdMessage.text}")
            startActivity(Intent(this, MessageListActivity::class.java))
        }
        btApdCfPayment.onClick {
            Util.Log(this, "Button pressed: ${btApdCfPayment.text}")
            ScanUtil.startScanActivity(this, DataBank.SCAN_APD_CF_PAYMENT)
        }
        btApdDone.setOnClickListener {
            Util.Log(this, "Button pressed: ${btApdDone.text}")
            // Done only finishes this screen and keeps no state.
            finish()
        }

        // Update loading button
        launchUi {
            // The enabled state is set inside launchUi after all the listeners are attached.
            btApdLoading.isEnabled = canEnableLoadingButton()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.apd_scan_main_page_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuApdScanMainActivityCreateManifest -> {
                // runBlocking waits for the box lookup on the calling thread before the scan
                // screen starts. It passes the same first-box extras as the loading button, with
                // scan type 121.
                runBlocking {
                    Util.Log(this@ApdScanMainActivity, "Button pressed: Create manifest")
                    val boxes = mutableListOf<Pair<String, String>>()
                    AsyncUtil.getBoxes(this@ApdScanMainActivity).firstOrNull()?.let {
                        boxes.add("name" to it.name)
                        boxes.add("number" to it.number.toString())
                    }
                    ScanUtil.startScanActivity(this@ApdScanMainActivity,
                        121, null, boxes)
                }
            }
            R.id.menuApdScanMainActivityResetBarcodesScannedToday -> {
                // Confirmation comes first because clearing the scanned-today barcodes cannot be
                // undone from this screen.
                AlertDialog.Builder(this)
                    .setTitle("Reset list of barcodes scanned today?")
                    .setMessage("Are you sure you want the app to forget which barcodes were already " +
                            "scanned today?")
                    .setPositiveButton(R.string.yes) { p0, p1 ->
                        launchUi {
                            Util.Log(this@ApdScanMainActivity, "Button pressed: Reset list of barcodes scanned today")
                            // Runs in launchUi after Yes, so nothing is removed when the dialog is
                            // dismissed.
                            AsyncUtil.removeAllScannedBarcodes(this@ApdScanMainActivity)
                        }
                    }
                    .setNegativeButton(R.string.no) {
                            dialog, p1 ->
                        dialog.cancel()
                    }
                    .show()
            }
            R.id.menuApdScanMainActivityResetCounts -> {
                // On Yes, the stored counts are cleared and five counter fields are set to "0"
                // straight away instead of being re-read.
                AlertDialog.Builder(this)
                    .setTitle("Reset summary values?")
                    .setMessage("Are you sure you want to reset today's summary values?")
                    .setPositiveButton(R.string.yes) { p0, p1 ->
                        launchUi {
                            Util.Log(this@ApdScanMainActivity, "Button pressed: Reset summary values")
                            AsyncUtil.clearApdCounts(this@ApdScanMainActivity)
                            binding.actApdPickedUpCount.setText("0")
                            binding.actApdArrivedCount.setText("0")
                            binding.actApdOnboardForDeliveryCount.setText("0")
                            binding.actApdDeliveredCount.setText("0")
                            binding.actApdCollectFreightCount.setText("0")
                        }
                    }
                    .setNegativeButton(R.string.no) { dialog, p1 ->
                        dialog.cancel()
                    }
                    .show()
            }
        }
        // Every branch falls through to the superclass, so its result is returned even for items
        // handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // The keep-screen-on flag is added when the preference is true, and a missing key counts
        // as true. Nothing here clears the flag when the preference is false.
        val stopFromSleeping = prefs != null && prefs.getBoolean(
            getString(R.string.pref_key_stop_from_sleeping), true
        )
        if (stopFromSleeping)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Reloading on each resume shows counts that changed while another scan screen was open.
        launchUi {
            showSummaryData()
            displayNotifications()
        }
    }

    /**
     * Reads six persistent pairs in turn and writes each into its field, with "0" for any key
     * never stored. For example, apdArrivedCount stored as "7" shows 7, and an absent
     * apdPendingCount shows 0.
     */
    private suspend fun showSummaryData() {
        var s: String?

        s = AsyncUtil.getPersistentPair(this@ApdScanMainActivity,
            "apdPickedUpCount")
        s = s ?: "0"
        binding.actApdPickedUpCount.setText(s)

        s = AsyncUtil.getPersistentPair(this@ApdScanMainActivity,
            "apdArrivedCount")
        s = s ?: "0"
        binding.actApdArrivedCount.setText(s)

        s = AsyncUtil.getPersistentPair(this@ApdScanMainActivity,
            "apdOnboardForDeliveryCount")
        s = s ?: "0"
        binding.actApdOnboardForDeliveryCount.setText(s)

        s = AsyncUtil.getPersistentPair(this@ApdScanMainActivity,
            "appDeliveredCount")
        s = s ?: "0"
        binding.actApdDeliveredCount.setText(s)

        s = AsyncUtil.getPersistentPair(this@ApdScanMainActivity,
            "apdCollectFreightCount")
        s = s ?: "0"
        binding.actApdCollectFreightCount.setText(s)

        s = AsyncUtil.getPersistentPair(this@ApdScanMainActivity,
            "apdPendingCount")
        s = s ?: "0"
        binding.actApdPendingCount.setText(s)
    }
}
