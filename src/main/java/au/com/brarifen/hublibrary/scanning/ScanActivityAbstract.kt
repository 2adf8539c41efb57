/*
 * Base activity for the barcode scanning screens, where an integer key read from the launching
 * intent picks the scan mode and the local barcode rows it works on. Scans enter through
 * saveBarcode, which drops blanks, duplicates and barcodes the mode rejects, inserts the rest
 * under the key, then refreshes the count, job text and job weights. A submit, from a button or
 * from Back, runs abstractSubmit: it checks for pending items, then hands off by key to a routine
 * that sends the barcodes through DataBank, clears them and finishes. Camera and signature pad
 * results come back through onActivityResultAsync and are routed by request code.
 */
package au.com.brarifen.hublibrary.scanning

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.BarcodeLinkEntity
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.data.entities.ScannedBarcodesEntity
import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.dd.nx.NxUtil
import au.com.brarifen.hubcamera.HubCameraActivity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.Settings
import au.com.brarifen.hublibrary.activity.HubCameraChildActivity
import au.com.brarifen.hublibrary.activity.RedesignNhoEventCodeActivity
import au.com.brarifen.hublibrary.activity.apd_scan.ApdFailedDeliveryActivity
import au.com.brarifen.hublibrary.activity.apd_scan.ApdPermissionToLeaveActivity
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter
import au.com.brarifen.hublibrary.adapters.TrackingBarcodeAdapter
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.send.SelectCompletionCode
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.HttpUtil
import au.com.brarifen.hublibrary.util.ScanUtil
import au.com.brarifen.hublibrary.util.Util
import au.com.brarifen.hublibrary.viewmodel.BarcodeViewModel
import au.com.brarifen.hublibrary.viewmodel.ConsignmentViewModel
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONException


/**
 * Subclasses must supply the job weights and printer text views. The open hooks for the link
 * checkbox, the checked consignments and checkbox reset default to false, an empty list or doing
 * nothing.
 */
abstract class ScanActivityAbstract : HubActivity() {

    companion object {
        /**
         * Name of the int extra that carries the scan mode; onCreate leaves key at -1 when the
         * intent has no extras.
         */
        const val KEY = "KEY"
        /**
         * Same text as the literal prefix saveBarcodeImpl looks for in print depot mode; whatever
         * follows it in the scan is stored as the printer name.
         */
        const val PRINTER_PREFIX = "PRINTER"
        /**
         * Same text as the persistent pair name that saveBarcodeImpl and initPrinterSettings use
         * to store and read the chosen printer.
         */
        const val PRINTER_NAME = "printerName"
        /**
         * BARCODES, STOP_ID and FINISH_AFTER have the same text as the literal extras that
         * submitPickupJob writes into its result and that the getters below read back.
         */
        const val BARCODES = "barcodes"
        const val STOP_ID = "stop_id"
        const val FINISH_AFTER = "finish_after"
        /**
         * Same text as the literal connote number of the consignment that holds scans with no
         * known connote, created in saveBarcodeScanConsignment and looked up in
         * submitConsignments.
         */
        const val UNASSIGNED = "Unassigned Barcodes"
        /**
         * Same text as the literal comment that saveBarcodeScanConsignment passes to
         * sendBarcodeTracking for each new consignment scan.
         */
        const val TRACK_BARCODE_SCANNED = "scanned"
        const val TRACK_BARCODE_DELETED = "deleted"

        /**
         * A tag for debug log
         */
        private const val TAG = "ScanActivityAbstract"
        /**
         * Request code for the signature pad started by sendCbBarcodes; its result is handled in
         * the 10001 branch of onActivityResultAsyncImpl.
         */
        private const val RESULT_SIGNATURE = 10001
        /**
         * Returns -1 when the result carries no stop id.
         */
        fun getStopId(data: Intent): Long {
            return data.getLongExtra("stop_id", -1)
        }

        /**
         * Returns an empty string when absent. Otherwise the text is built by submitPickupJob: a
         * "barcodes:" prefix and then tab-separated barcodes, so scans A and B read
         * "barcodes:A\tB".
         */
        fun getPickupScan(data: Intent): String {
            return data.getStringExtra("barcodes") ?: ""
        }

        /**
         * Returns false when the result does not say to finish after the pickup.
         */
        fun isFinishAfter(data: Intent): Boolean {
            return data.getBooleanExtra("finish_after", false)
        }

        /**
         * Picks one of three job texts. In an item-level scan, a barcode whose status is Pending,
         * or a barcode with no row at all (the null in the array), gives "Pending scan for job 12
         * to X". Any other item-level barcode gives "Scanned 3 of 5 for job 12 to X". Without
         * item-level scanning only the scanned total is shown: "Scanned 3 for job 12 to X".
         */
        fun getUpdatedBarcodeText(barcode: BarcodeEntity?, jobNumber: Int, toSuburb: String, scannedTotal: Int, barcodeTotal: Int, isJobItemScan: Boolean): String {
            return when {
                isJobItemScan && arrayOf("Pending", null).contains(barcode?.status) -> "Pending scan for job $jobNumber to $toSuburb"
                isJobItemScan -> "Scanned $scannedTotal of $barcodeTotal for job $jobNumber to $toSuburb"
                else -> "Scanned $scannedTotal for job $jobNumber to $toSuburb"
            }
        }
    }

    /**
     * Scan mode, -1 until onCreate reads it. subkey is set only by the held-in-depot spinner, and
     * saveBarcodeImpl reads it to send arrived-in-depot scans to the server check.
     */
    var key = -1
    var subkey = -1
    /**
     * Set by submitConsignments after it has warned about missed barcodes once, so the next submit
     * goes ahead. Every new consignment scan clears it, so the warning can come back.
     */
    private var confirmMissingBarcodes = false
    /**
     * While this dialog is showing, saveBarcodeImpl types each scan into its edit text instead of
     * saving it. The transfer, consolidation and deconsolidation dialogs are stored here.
     */
    var barcodeScanAlert : AlertDialog? = null
    /**
     * Read from the intent and passed back unchanged in the pickup job result.
     */
    private var finishAfter = false
    /**
     * Stop id from the intent, -1 when absent. promptBarcodeCompletionCode uses it in place of the
     * job's own first or last stop when it is set.
     */
    private var stopId : Long = 0
    /**
     * Drop box number from the intent; a missing, non-numeric or negative value becomes -1. Arrive
     * and leave depot modes close the screen without one.
     */
    private var boxNumber = -1
    private var boxName = ""
    /**
     * Location or comment sent with pickup and delivery barcodes. It is cleared at the start of
     * each pickup or delivery submit and filled by the comment prompts.
     */
    var savedComment = ""
    /**
     * Checklist question particulars from the intent. A questionId of -1 means this is not a
     * checklist scan. Any other value scopes barcode inserts and lookups, and both values go back
     * in the checklist result.
     */
    private var checklistQid = ""
    private var checklistQuestionId : Long = -1
    /**
     * Connote whose photo is still awaited; set when a paper consignment is created and cleared
     * once the orphan photo has been sent.
     */
    private var awaitingPhoto = ""
    /**
     * Request code for the second step of the two-step NOD scans. An OK result for it makes this
     * first step finish too.
     */
    private val NOD_SCAN_STEP_2 = 432

    /**
     * The title comes from the scan mode, so it depends on key being set.
     */
    protected override val titleResource: Int get() = ScanUtil.getKeyTitle(this@ScanActivityAbstract.key)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.scan, menu)
        return true
    }

    /**
     * Clear All asks for confirmation first. The item is still passed on to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuScanClearAll -> promptRemoveBarcodes()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the refreshJobList broadcast is handled, and only pickup mode reacts. It recomputes job
     * weights with a null text view, so no text view is passed in.
     */
    private suspend fun receiveBroadcastImpl(saa: ScanActivityAbstract, action: String, intent: Bundle) {
        when (action) {
            "refreshJobList" -> {
                Util.Log(this, "Scan", "Received broadcast")
                if (key == DataBank.SCAN_PICKUP) {
                    updateJobWeights(this, null)
                }
            }
        }
    }

    /**
     * The extras are read before super.onCreate so that key is already set if the base class reads
     * titleResource during its own setup.
     */
    override fun onCreate(savedInstance: Bundle?) {
        // Get key from intent
        val intent = intent
        val extras = intent?.extras
        // With no extras key stays -1, which matches none of the scan modes below.
        if (extras != null) key = extras.getInt(KEY)
        stopId = intent.getLongExtra(STOP_ID, -1L)
        finishAfter = intent.getBooleanExtra(FINISH_AFTER, finishAfter)
        boxName = intent.getStringExtra("name") ?: ""

        // Prepare checklist question particulars
        checklistQid = intent.getStringExtra("qid") ?: ""
        // The question id arrives as a string; anything that is not a number leaves -1, so the
        // scan is not scoped to a checklist question.
        checklistQuestionId = intent.getStringExtra("questionId")?.toLongOrNull() ?: -1L

        super.onCreate(savedInstance)

        val actionBar = supportActionBar
        // The action bar colour and title both depend on the key read above.
        actionBar?.setBackgroundDrawable(ColorDrawable(ScanUtil.getKeyColor(this, key)))
        actionBar?.title = getString(ScanUtil.getKeyTitle(key))

        // Check and load drop box values
        boxNumber = intent.getStringExtra("number")?.toIntOrNull() ?: -1
        // A negative parsed number is normalised to -1, so later checks test a single value.
        if (boxNumber < 0) boxNumber = -1
        // Arrive and leave depot need both a box number and a name, because their submits report
        // against that box. finish() only asks the activity to close, so the coroutine below is
        // still launched.
        if (arrayOf(DataBank.SCAN_ARRIVE_DEPOT, DataBank.SCAN_LEAVE_DEPOT).contains(key) && (boxNumber < 0 || boxName.isEmpty())) {
            ClassUtils.toast(this, "No drop box specified")
            finish()
        }

        // Database work runs in a UI coroutine. The first updateScanCount sets the title count
        // before any live updates arrive.
        ClassUtils.launchUi {
            updateScanCount()

            // Keep the number of barcodes scanned up to date
            if (ConfigSQL.isShowScanCountInTitle(this@ScanActivityAbstract)) {
                // A live barcode count for this key. Each change refreshes the title count.
                val map = AsyncUtil.getBarcodeCountLive(this@ScanActivityAbstract, key)
                map?.observe(this@ScanActivityAbstract) {

                    ClassUtils.catchNoDB(this@ScanActivityAbstract) {

                        updateScanCount()
                    }
                }
            }

            /////////////
            // RELOADS //
            /////////////

            if (key == DataBank.SCAN_DECONSOLIDATE) {
                // Deconsolidation starts by asking for the cage and returns here, which skips the
                // clearing and weight steps below.
                promptScanDeconsolidate()
                return@launchUi
            }

            // Clear residual barcodes on certain keys
            when (key) {
                // The two-step NOD modes clear both their first-step and second-step lists, so a
                // new pair of scans starts empty and the second step's tag comes from this scan.
                DataBank.SCAN_NOD_PICKUP_DROP_LOCATION -> {
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key)
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, DataBank.SCAN_NOD_PICKUP_DROP_BARCODES)
                }
                DataBank.SCAN_NOD_ENVELOPE -> {
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key)
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, DataBank.SCAN_NOD_ENVELOPE_BARCODES)
                }
            }

            // Fill the job weights text view
            if (key == DataBank.SCAN_PICKUP) {
                // Only pickup mode shows job weights when the screen opens.
                updateJobWeights(this@ScanActivityAbstract, getJobWeightsTextView())
            }
        }
    }

    /**
     * If the screen is left while an orphan photo is still owed, the prompt shows again when it
     * comes back.
     */
    override fun onResume() {
        super.onResume()

        // runBlocking makes the lookup finish before onResume returns, so the dialog is shown
        // during this resume.
        runBlocking {
            // If a barcode is still pending an orphan photo, show the photo prompt again
            val barcode = AsyncUtil.getBarcodePendingOrphanPhoto(this@ScanActivityAbstract)
            // An empty string means no photo is pending; the 10002 branch of
            // onActivityResultAsyncImpl clears the flag that way. The prompt only comes back if
            // the barcode is still stored under this key.
            if (barcode.isNotEmpty()) {
                val scannable = AsyncUtil.getBarcode(this@ScanActivityAbstract, key, barcode)
                if (scannable != null) showConnotePhotoPromptDialog(barcode)
            }
        }
    }


    // Handles the result returned to the scan activity and routes the barcodes and photos it carries
    private suspend fun onActivityResultAsyncImpl(saa: ScanActivityAbstract, requestCode: Int, resultCode: Int, intent: Intent?) {

        // Each branch below either returns or falls through to the shared handling at the end. The
        // branches that fall through are the APD 102 result and any code not listed, and the
        // shared part calls activityResult and stores returned barcodes.
        Util.Log(this, "Scan activity got result")

        // A cancelled or failed result returns at once, so none of the branches or the shared
        // handling run.
        if (resultCode == Activity.RESULT_OK) {

            Util.Log(this, "Result is OK. Code is $requestCode")

            // The second step of a NOD scan came back OK, so this first step closes as well.
            if (requestCode == NOD_SCAN_STEP_2) {

                finish()

                return

            }
            else if (key == DataBank.SCAN_APD_DELIVERY && requestCode == 101) {

                // Get barcodes
                val barcodes = AsyncUtil.getBarcodeStrings(this, key)

                // Request 101 is the photo taken from the APD delivery options. The photos are
                // sent against every barcode scanned under this key, and nothing happens if none
                // are scanned.
                if (barcodes.isNotEmpty()) {

                    val photos = ArrayList<Uri>()
                    val files = ArrayList<File>()

                    if (intent != null) {

                        // Camera results come back as file paths; blank entries are skipped.
                        val ret = HubCameraActivity.getReturnData(intent)
                        if (ret.isNotEmpty()) {
                            for(s in ret) {
                                if (s.isNotEmpty()) {
                                    files.add(File(s))
                                }
                            }

                        }

                        for (f in files) {
                            photos.add(Uri.fromFile(f))
                        }

                    }

                    // Fall back to the default photo uri if no photos were returned
                    if (photos.isEmpty()) {
                        uri?.let { photos.add(it) }
                    }

                    // Process photos for barcodes
                    resizePhoto(photos, listOf(-1L), listOf(-1L), true, barcodes) { }

                }

                // Returns so the signature and storage handling at the end does not run for a
                // photo result.
                return

            }
            else if (requestCode == 10001) {

                // The 10001 result (RESULT_SIGNATURE) comes from the signature pad that
                // sendCbBarcodes opens. Without data nothing is sent and the consignments stay.
                if (intent == null) {
                    return
                }

                // Returned from signature pad
                val cids = SignaturePad.getConsignmentIds(intent)

                // Get consignments
                val cids2 = cids.toList()
                // The signature pad gives back the ids of the consignments being signed for; their
                // stored records are loaded here.
                val consignments = AsyncUtil.getConsignments(this, cids2)

                // Connote numbers and barcode counts of the paper consignments
                val paperCns = consignments.filter { it.isPaper }
                // Paper consignments report their connote number and barcode count as a short
                // load.
                val cesCns = paperCns.map { Pair(it.connoteNumber, it.numBarcodes) }

                // For each consignment, only its picked-up barcodes are gathered.
                val cnBarcodes = consignments.map { cn ->
                    Pair(cn, AsyncUtil.getBarcodesPuByCnIds(this, listOf(cn.id)))
                }

                for ((cn, barcodes) in cnBarcodes) {

                    // Each consignment's trimmed additionalInfo goes as the delivery comment,
                    // together with the signature intent.
                    DataBank.sendBarcodesDelivery(this, cn.additionalInfo.trim(), barcodes, intent)

                }

                DataBank.sendBarcodesShortLoad(this, cesCns)

                // Remove the consignments
                AsyncUtil.removeConsignments(this, cids2)

                return

            }
            else if (requestCode == 10002) {

                // The 10002 result comes from the connote photo prompt in
                // showConnotePhotoPromptDialog.
                Util.Log(this, "Got an orphan barcode photo")

                if (intent == null) {

                    return

                }

                // Send photos
                Util.Log(this, "Data is good")

                val photos = ArrayList<File>()

                val ret = HubCameraActivity.getReturnData(intent)
                if (ret.isNotEmpty()) {
                    for(s in ret) {
                        if (s.isNotEmpty()) {
                            photos.add(File(s))
                        }
                    }

                }

                Util.Log(this, "Took ${photos.size} photos")

                val b = HubCameraActivity.getBundleData(intent)
                // The barcode comes back as a single string, as the photo prompt attaches it.
                // Without it the photo cannot be matched and nothing is sent.
                val barcode = b.getString("barcodes")

                if (barcode == null) {

                    return

                }

                Util.Log(this, "Original barcode is intact")

                // No photos were taken
                if (photos.isEmpty()) {

                    // Prompt for photo again
                    Util.Log(this, "Prompting again")
                    // If the driver took no photo, the prompt opens again. The pending flag stays
                    // set, so onResume will also show it again.
                    promptForPhoto(barcode)

                    return

                }

                Util.Log(this, "Processing photos")

                // Each photo is sent for the one barcode, and its file is deleted once it has been
                // sent.
                for (file in photos) {

                    DataBank.sendPhotoForBarcode(this, file, listOf(barcode))
                    file.delete()

                }

                // The pending flag and awaitingPhoto are cleared only after every photo has been
                // sent.
                AsyncUtil.setBarcodePendingOrphanPhoto(this, "")
                awaitingPhoto = ""
                Util.Log(this, "Finished processing photos")

                // Confirm photo sent
                ClassUtils.toast(this, "Sent photo to server")

                return

            }
            else if (requestCode == 10014) {

                // The 10014 result comes from promptForAtlPod. Its barcodes come back as a string
                // list rather than a single string.
                Util.Log(this, "Got POD ATL Photo")

                if (intent == null) {
                    return
                }

                // Send photos
                val photos = ArrayList<File>()

                val ret = HubCameraActivity.getReturnData(intent)
                if (ret.isNotEmpty()) {
                    for(s in ret) {
                        if (s.isNotEmpty()) {
                            photos.add(File(s))
                        }
                    }
                }

                Util.Log(this, "Took ${photos.size} photos")

                // Retrieve barcodes
                val b = HubCameraActivity.getBundleData(intent)
                // If the bundle has no barcode list, nothing can be matched and the result is
                // ignored.
                val barcodes = b.getStringArrayList("barcodes") ?: return

                if (barcodes.isEmpty()) {

                    return

                }

                // No photos were taken
                if (photos.isNotEmpty()) {

                    // Photos are only processed and the submit repeated when at least one was
                    // taken; otherwise the result is dropped.
                    Util.Log(this, "Processing photos")

                    for (file in photos) {

                        DataBank.sendPhotoForBarcode(this, file, barcodes)
                        file.delete()

                    }

                    // Mark the barcodes as having a POD photo taken
                    val pod = AsyncUtil.getTemporaryPair(this,
                        "KEY_BARCODE_POD_PHOTO_TAKEN") as String? ?: ""
                    // The stored value is a comma-joined list of connotes with a photo taken. If
                    // it holds A,B and the new barcodes are B and C, distinct gives A,B,C.
                    // submitConsignments reads this list to decide whether an ATL delivery still
                    // needs a photo.
                    val podTaken = pod.split(",").toMutableList()

                    podTaken.addAll(barcodes)

                    // Flatten to a string, removing duplicates
                    val barCodesStr = podTaken.distinct().joinToString(",")
                    AsyncUtil.setTemporaryPair(this, "KEY_BARCODE_POD_PHOTO_TAKEN", barCodesStr)

                    Util.Log(this, "Finished processing photos")

                    // Confirm photo sent
                    ClassUtils.toast(this, "Sent photo to server")

                    // Automatically complete once photos have been taken
                    abstractSubmit()

                }

                // A result with no photos ends here, and the ATL submit is not repeated.
                return

            }
            else if (key == DataBank.SCAN_APD_DELIVERY && requestCode == 102) {

                // Request 102 is the signature pad from deliverySubmitPost. In APD delivery the
                // barcodes are recorded and counted here, and then the shared handling below runs
                // deliveryResult.
                val barcodes = AsyncUtil.getBarcodeStrings(this, key)

                // Barcodes already stored as submitted for this key are skipped, so a repeat does
                // not add a second row.
                storeSubmittedBarcodes(barcodes)

                // Count delivered barcodes and collect freight barcodes separately
                val deliveredCount = barcodes.count {
                    // Barcodes are split by the collect-freight test on the filtered barcode: five
                    // scans with two collect-freight ones add 3 to the delivered count and 2 to
                    // the collect-freight count.
                    !Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it))
                }

                if (deliveredCount > 0) {
                    AsyncUtil.addToApdCount(this, "appDeliveredCount", deliveredCount)
                }

                val collectFreightCount = barcodes.count {
                    Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it))
                }

                if (collectFreightCount > 0) {
                    AsyncUtil.addToApdCount(this, "apdCollectFreightCount", collectFreightCount)
                }

            }

        }
        else {

            // Any result other than RESULT_OK is only logged.
            Util.Log(this, "Result is NOT OK")

            return

        }

        // Signature results hand on to the pickup, delivery or NOD send for this key
        if (intent != null) activityResult(intent)

        // Save any barcodes returned with the result
        ClassUtils.launchUi {

            // Any OK result that reaches this point, such as 102 or a code with no branch above,
            // has its returned barcodes stored under the current key.
            if (intent != null) {

                // The list is read from the camera bundle data, and nothing is stored when it is
                // missing or empty.
                val barcodes = HubCameraActivity.getBundleData(intent).getStringArrayList("barcodes")

                if (!barcodes.isNullOrEmpty()) {

                    storeSubmittedBarcodes(key, barcodes)

                }

            }

        }

    }

    @Suppress("MemberVisibilityCanPrivate")

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /*                                        RESULTS                                           */
    ////////////////////////////////////////////////////////////////////////////////////////////////

    internal suspend fun activityResult(data: Intent) {
        // Sends the barcodes for a signature result. Pickup modes post to jobs, delivery modes run
        // deliveryResult, and the NOD second step posts with the location barcode. Other keys do
        // nothing.
        when (key) {
            DataBank.SCAN_PICKUP -> pickupJobBarcodesPost(data)
            DataBank.SCAN_DELIVERY -> deliveryResult(data)
            DataBank.SCAN_APD_PICKUP -> pickupJobBarcodesPost(data)
            DataBank.SCAN_APD_DELIVERY -> deliveryResult(data)
            DataBank.SCAN_NOD_PICKUP_DROP_BARCODES -> submitNodPickupPost(data)
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /*                                         BARCODES                                         */
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Check if a barcode exists.
     *
     * @param barcode the string that is to be checked.
     * @return true if barcode exists.
     */
    suspend fun exists(barcode: String): Boolean {
        // True if the barcode is already stored under this key, whatever its status.
        return AsyncUtil.barcodeExistsAny(this, key, listOf(barcode))
    }

    /**
     * insert the specified barcode
     *
     * @param barcode to add to the database
     */
    suspend fun insert(barcode: String) {
        // checklistQuestionId is -1 outside a checklist, so the row is then not tied to a
        // question.
        AsyncUtil.insertBarcodes(this, checklistQuestionId, key, listOf(barcode))
    }

    /**
     * remove the specified barcode entity
     *
     * @param entity BarcodeEntity to remove
     */
    suspend fun remove(entity: BarcodeEntity) {
        AsyncUtil.removeBarcodes(this, listOf(entity))
    }

    /**
     * Check if the Scan Activity has Barcodes.
     *
     * @return true if Scan Activity has Barcodes.
     */
    internal suspend fun hasBarcodes(): Boolean {
        // Counts every row under the key, Pending ones included.
        val count = AsyncUtil.countBarcodes(this, key)
        return count > 0
    }

    /**
     * Asks for confirmation before deleting the row. The delete runs in a UI coroutine because
     * remove suspends.
     */
    internal fun removeBarcodeAt(entity: BarcodeEntity) {
        AlertDialog.Builder(this)
            .setTitle("Remove Barcode")
            .setMessage("Are you sure you want to remove this barcode?")
            .setPositiveButton(R.string.ok) { _, _ ->
                ClassUtils.launchUi { remove(entity) }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.cancel()
            }
            .show()
    }

    /**
     * Does nothing unless tracking of scanned barcodes is turned on in config. Each barcode
     * becomes an entity with the current key and the current time, and the comment goes with the
     * batch.
     */
    internal suspend fun sendBarcodeTracking(c: Context, comment: String, barcodes: List<String>) {
        if (ConfigSQL.trackScannedBarcodes(c)) {
            val result = ArrayList<BarcodeEntity>()
            for (s in barcodes) {
                val b = BarcodeEntity(
                        0L, key, s, s, "", "true",
                        DDUtil.getDateAsString(), 0L, "", "")
                result.add(b)
            }

            // keep only the first entity for each barcode
            val seen = HashSet<String>()
            // HashSet.add returns false for a barcode it has already seen, so only the first
            // entity per barcode is kept: A, B, A becomes A, B.
            result.retainAll { entity ->
                seen.add(entity.barcode)
            }

            DataBank.sendBarcodesTrack(c, comment, result)
        }
    }

    /**
     * Removes every barcode under the current key in the background after confirmation.
     */
    private fun promptRemoveBarcodes() {
        AlertDialog.Builder(this)
                .setTitle("Remove All Barcodes?")
                .setMessage("Are you sure you want to remove all barcodes?")
                .setPositiveButton(R.string.ok) { _, _ ->
                    launchBg { AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key) }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
    }

    /**
     * After confirmation the ids are handed to promptRemoveAllConsignments in the background.
     */
    fun promptRemoveConsignments(cIds: List<Long>) {
        AlertDialog.Builder(this)
                .setTitle("Remove Barcode")
                .setMessage("Are you sure you want to remove this consignment?")
                .setPositiveButton(R.string.ok) { _, _ ->
                    launchBg { promptRemoveAllConsignments(this@ScanActivityAbstract, cIds) }
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                .show()
    }


    /**
     * The checks run in a fixed order, and the first one that applies returns: blank scans, an
     * open capture dialog, printer and print modes, duplicates, team depot list membership,
     * already submitted, the server check modes, APD onboard validation, pattern rules and job
     * membership. Only a scan that passes every check is inserted, followed by the per-key
     * callback, the beep and the weights refresh.
     */
    private suspend fun saveBarcodeImpl(saa: ScanActivityAbstract, barcode: String, view: View) {
        Util.Log(this, TAG, "Scanned $barcode")
        // Don't handle blank barcodes.
        if (barcode.isEmpty()) {
            return
        }

        // An open transfer, consolidation or deconsolidation dialog takes the scan into its field,
        // so the scan is not saved as a barcode.
        if (barcodeScanAlert?.isShowing == true) {
            Util.Log(this, TAG, "Popup showing")
            barcodeScanAlert?.findViewById<EditText>(R.id.dlg_transfer_barcode_edittext)
                ?.setText(barcode)
            return
        }

        // In print depot mode a PRINTER-prefixed scan chooses the printer: PRINTERBAY3 stores BAY3
        // and updates the printer label.
        if (key == DataBank.SCAN_PRINT_DEPOT && barcode.startsWith("PRINTER")) {
            Util.Log(this, TAG, "Scanned a printer")
            val printerName = barcode.removePrefix("PRINTER")
            AsyncUtil.setPersistentPair(this, "printerName", printerName)
            initPrinterSettings()
            return
        }

        // Print modes never store barcodes; each scan is sent to print at once. Only print depot
        // needs a scanned printer first. The other print modes send with an empty printer name.
        if(key in DataBank.SCAN_PRINT_BARCODES){
            Util.Log(this, TAG, "Checking for printer")
            var printer = ""
            if (key == DataBank.SCAN_PRINT_DEPOT) {
                printer = AsyncUtil.getPersistentPair(this@ScanActivityAbstract, "printerName") ?: ""
                if(printer.isEmpty()){
                    Util.Log(this, TAG, "Haven't scanned printer yet")
                    ScanUtil.badBeep(this@ScanActivityAbstract)
                    showSnackbar(
                        view,
                        "Please scan a printer barcode first"
                    )
                    return
                }
            }

            Util.Log(this, TAG, "Sending to printer $printer")
            showSnackbar(view, "Sending barcode $barcode")
            DataBank.sendBarcodeToPrint(this@ScanActivityAbstract,barcode, printer)
            return
        }

        // In a checklist the lookup is scoped to the question, so the same barcode can be scanned
        // under different questions.
        var barcodeEntryExists = if(checklistQuestionId != -1L){
            AsyncUtil.getBarcode(this, key, checklistQuestionId, barcode)
        } else {
            AsyncUtil.getBarcode(this, key, barcode)
        }

        var barcodeResult = -1
        var isRemoveBarcode = false

        // A Pending row is one the job expects but that has not been scanned yet. It is removed
        // here and inserted again below as a scanned row.
        val status = barcodeEntryExists?.status
        /* undo a scanning */
        if (status == "Pending") {
            remove(barcodeEntryExists!!)
            isRemoveBarcode = true

            // In team depot, scanning a Pending barcode only removes it from the list; nothing is
            // inserted.
            if (key == DataBank.SCAN_TEAM_DEPOT) {
                return
            }
            barcodeEntryExists = null
        } else if (barcodeEntryExists == null) {
            // APD delivery and collect-freight payment check each other's list. A barcode in the
            // other mode's list, or already stored as submitted for it, counts as already scanned.
            if ((key == DataBank.SCAN_APD_DELIVERY) || (key == DataBank.SCAN_APD_CF_PAYMENT)) {
                val swappedKey = if (key == DataBank.SCAN_APD_DELIVERY) DataBank.SCAN_APD_CF_PAYMENT else DataBank.SCAN_APD_DELIVERY
                barcodeEntryExists = AsyncUtil.getBarcode(this, swappedKey, barcode)

                /* has the barcode got already? */
                if (barcodeEntryExists == null) {
                    barcodeResult = AsyncUtil.countScannedBarcodeForKey(this, barcode, swappedKey)
                }
            }
        }

        // A row under this key, a row under the swapped key, or a stored submission under the
        // swapped key all stop the scan here.
        if (barcodeResult > 0 || barcodeEntryExists != null) {
            showSnackbarShort(view, "Barcode already scanned")

            if (ConfigSQL.showAPDScan(this)) {
                playBeep(R.raw.twobeeps)
            }
            updateJobWeights(this, getJobWeightsTextView())
            return
        }

        /* we must have barcodes */
        if (key == DataBank.SCAN_TEAM_DEPOT) {
            showSnackbarShort(view, "Barcode is not in the list")
            playBeep(R.raw.buzzer)
            updateJobWeights(this, getJobWeightsTextView())
            return
        }

        /* we must not re-scan if the record is already existed */
        if (ConfigSQL.showAPDScan(this)) {
            val count = AsyncUtil.countScannedBarcodeForKey(this, barcode, key)
            if (count > 0) {
                Toast.makeText(this, "Barcode already submitted today", Toast.LENGTH_SHORT).show()

                playBeep(R.raw.twobeeps)

                return
            }
        }

        // && binds tighter than ||, so this reads as (held depot with the arrived subkey) or leave
        // depot. These scans are checked on the server instead of going through the rest of this
        // method.
        if (key == DataBank.SCAN_APD_HELD_DEPOT && subkey == DataBank.SCAN_APD_ARRIVE_DEPOT || key == DataBank.SCAN_APD_LEAVE_DEPOT) {
            checkBarcodeOnServer(this, view, barcode)
            return
        }

        if (key == DataBank.SCAN_APD_DELIVERY) {
            /* Validation: Did you scan/load this item for delivery? */
            val count = AsyncUtil.countScannedBarcodeForKey(this, barcode, DataBank.SCAN_APD_LEAVE_DEPOT)

            if (count == 0) {
                ScanUtil.badBeep(this)

                ClassUtils.alert(
                    this,
                    "You have not scanned \"$barcode\" onboard for delivery",
                    "WARNING",
                    {}
                )
                    .show()
                return
            }
        }

        // Barcodes the mode rejects by pattern are dropped without a message or beep.
        if (!validateBarcode(barcode)) {
            return
        }
        // The active jobs are read once and used for both the job check and the status updates
        // after the insert.
        val list = NXJob.getJobsActive(this)

        /* validate for barcode - item level scanning */
        if (ConfigSQL.isRequireItemLevelScanning(this)
            || (key == DataBank.SCAN_DELIVERY && ConfigSQL.isNoScanTrackers(this))
            || key == DataBank.SCAN_EVENT_CODE) {
            // When item-level scanning applies, the barcode must belong to an active job, or it is
            // not added.
            var canContinue = false
            for (j in list) {
                if (j.barcodes.contains(barcode)) {
                    canContinue = true
                    break
                }
            }

            if (!canContinue) {
                val message = ("No job was found for barcode \n$barcode\nThis barcode will not be added to the scan list.")

                ClassUtils.alert(this, message, "WARNING", {}).show()

                if (ConfigSQL.isRequireItemLevelScanning(this)) {
                    playBeep(R.raw.twobeeps)
                }
                return
            }
        }

        // With linking on, the previous last barcode of this key is linked to the new one before
        // the new one is inserted.
        if (isLinkChecked()) {
            val list = AsyncUtil.getBarcodeStrings(this, key)
            if (list.isNotEmpty()) {
                val previousBarcode = list[list.size - 1]
                AsyncUtil.insertBarcodeLink(
                    this, BarcodeLinkEntity(0, previousBarcode, barcode)
                )
            }
        }

        // Out for delivery: a Pending barcode scanned again has the status of its pending-delivery
        // copy set to an empty string.
        if (isRemoveBarcode && key == DataBank.SCAN_OUT_FOR_DELIVERY) {
            AsyncUtil.barcodeUpdateStatus(
                this,
                DataBank.SCAN_PEP_PENDING_DELIVERY,
                listOf(barcode),""
            )
        } else if (!isRemoveBarcode && key == DataBank.SCAN_OUT_FOR_DELIVERY) {
            /* Creating the record. */
            Toast.makeText(this, "Downloading barcodes...", Toast.LENGTH_SHORT).show()
            // A new out-for-delivery scan creates a pending-delivery consignment, fetches the
            // other barcodes of its consignment from the server, and stores each one not already
            // under this key as Pending under both keys.
            val con = ConsignmentEntity(0, DataBank.SCAN_PEP_PENDING_DELIVERY, "", "", "", "", "", false, 1, 1, false, 0)
            val consignmentId = AsyncUtil.insertConsignment(this, con)

            /* Creating the barcodes. */
            val original = FMSP.getConsignmentWithBarcodes(
                this, barcode
            )

            // The scanned barcode itself is dropped from the server list, ignoring case; it is
            // stored separately below.
            val after = original.filter { !it.equals(barcode, ignoreCase = true) }

            /* we must check if the barcode is in the list */
            val missing = after.filter { AsyncUtil.getBarcode(this, key, it) == null }

            for (b in missing) {
                AsyncUtil.insertBarcode(
                    this, BarcodeEntity(0, key, "", b, "Pending", "true", DDUtil.getDateAsString(), -1, "", "")
                )
                AsyncUtil.insertBarcode(
                    this, BarcodeEntity(
                        0,
                        DataBank.SCAN_PEP_PENDING_DELIVERY,
                        "",
                        b,
                        "Pending",
                        "true",
                        DDUtil.getDateAsString(),
                        consignmentId,
                        "",
                        ""
                    )
                )
            }

            /* Add a main barcode. */
            AsyncUtil.insertBarcode(
                this,
                BarcodeEntity(
                    0,
                    DataBank.SCAN_PEP_PENDING_DELIVERY,
                    "",
                    barcode,
                    "",
                    "true",
                    DDUtil.getDateAsString(),
                    consignmentId,
                    "",
                    ""
                )
            )
        }

        // PEP delivery: if the barcode has a pending-delivery row with a consignment, that
        // consignment's other barcodes are copied locally as Pending and the consignment is then
        // dropped. Otherwise the other barcodes are fetched from the server.
        if (!isRemoveBarcode && ConfigSQL.isPepScanning(this) && key == DataBank.SCAN_DELIVERY) {
            /* Look up the recorded barcode. */
            val barcodeRecord = AsyncUtil.getBarcode(this, DataBank.SCAN_PEP_PENDING_DELIVERY, barcode)
            val cnId = barcodeRecord?.cn_id
            // A null cn_id means there is no pending-delivery row; a negative one means the row
            // has no consignment.
            if (cnId == null || cnId < 0) {
                /* Creating the barcodes. */
                val original = FMSP.getConsignmentWithBarcodes(this, barcode)
                val after = original.filter { !it.equals(barcode, ignoreCase = true) }
                /* we must check if the barcode is in the list */
                val missing = after.filter { AsyncUtil.getBarcode(this, key, it) == null }
                for (b in missing) {
                    AsyncUtil.insertBarcode(
                        this, BarcodeEntity(
                            0,
                            key,
                            "",
                            b,
                            "Pending",
                            "true",
                            DDUtil.getDateAsString(),
                            -1,
                            "",
                            ""
                        )
                    )
                }
            } else {

                /* Create the barcodes with the new state. */
                val original =
                    AsyncUtil.getBarcodesByCnIdAndKey(this, DataBank.SCAN_PEP_PENDING_DELIVERY, cnId)

                val after = original.filter { !it.barcode.equals(barcode, ignoreCase = true) }

                for (b in after) {
                    AsyncUtil.insertBarcode(
                        this, BarcodeEntity(
                            0,
                            key,
                            "",
                            b.barcode,
                            "Pending",
                            "false",
                            DDUtil.getDateAsString(),
                            -1,
                            "",
                            ""
                        )
                    )
                }

                // The pending-delivery rows and their consignment are removed after the copies, so
                // each barcode ends up only under the delivery key.
                AsyncUtil.removeBarcodes(
                    this,
                    DataBank.SCAN_PEP_PENDING_DELIVERY,
                    cnId
                 )
                AsyncUtil.removeConsignments(
                    this,
                    listOf(cnId)
                )
            }
        }

        Util.Log(this, "Scan", "Insert $barcode")
        /* insert the barcode to the key */
        insert(barcode)
        updateScanCount()

        clearLinkCheckbox()
        Util.Log(this, "Scan", "Got scan")
        // Every active job that holds this barcode gets its barcode texts and arrival refreshed.
        for (job in list) {
            if (job.barcodes.contains(barcode)) {
                updateBarcodeStatus(job)
            }
        }
        showSnackbarShort(view, "Inserted $barcode")

        // The per-key follow-up runs after the insert, because it updates the status of the stored
        // row.
        saveBarcodesCallback(this, barcode)

        /*double scanning barcode scanning*/
        if (key == DataBank.SCAN_NOD_PICKUP_DROP_LOCATION) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_PICKUP_DROP_BARCODES, NOD_SCAN_STEP_2)
        } else if (key == DataBank.SCAN_NOD_ENVELOPE) {
            ScanUtil.startScanActivity(this, DataBank.SCAN_NOD_ENVELOPE_BARCODES, NOD_SCAN_STEP_2)
        }

        playBarcodeScanBeep()

        updateJobWeights(this, getJobWeightsTextView())
    }


    /**
     * Manual entry for barcodes that cannot be scanned. APD mode capitalises the input. The
     * keyboard is hidden before the text is handed to the typeBarcode overload.
     */
    fun typeBarcode(v: View) {
        val input = EditText(this)
        input.hint = "Manually type in barcode"
        if (ConfigSQL.showAPDScan(this)) {
            input.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        val alert = AlertDialog.Builder(this)
            .setTitle("Enter Barcode")
            .setView(input)
            .setPositiveButton(R.string.ok) { dialog, whichButton ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(input.windowToken, 0)
                ClassUtils.launchUi {
                    typeBarcode(input, v)
                }
            }.setNegativeButton(R.string.cancel) { dialog, whichButton -> dialog.cancel() }
        alert.show()
    }

    /**
     * Removes Pending rows, then matches the scans against each active job. Each job with at least
     * one match is tracked once for the drop box. With job A holding 1 and 2 and scans 1 and 3,
     * job A is tracked, 1 is removed locally and 3 is left as unknown.
     */
    private suspend fun submitArriveDepot() {
        //Clear pending barcodes
        AsyncUtil.removeBarcodesByStatus(this, key, "Pending")
        //Send barcodes
        var barcodesToSend: MutableList<String> = AsyncUtil.getBarcodeStrings(this, key)
        val barcodesSent = ArrayList<String>()
        val jobs = NXJob.getJobsActive(this)
        for (nxJob in jobs) {
            val s = barcodesSent.size
            for (barcode in nxJob.barcodes) {
                // remove takes the barcode out of the list, so a barcode on two jobs counts only
                // for the first job.
                if (barcodesToSend.remove(barcode)) {
                    //Remove barcode
                    barcodesSent.add(barcode)
                }
            }
            if (s != barcodesSent.size) {
                DataBank.trackBarcodeArriveDepot(nxJob.id, boxNumber, this)
            }
        }
        if (barcodesSent.isNotEmpty()) {
            // Matched barcodes are removed locally. Unmatched ones stay in the table for
            // sendBarcodesArriveDepot, which gets the box name and key rather than a list.
            AsyncUtil.removeBarcodes(this, key, barcodesSent)
        }
        if (barcodesToSend.isNotEmpty()) {
            //Unknown barcodes
            DataBank.sendBarcodesArriveDepot(boxName, key, this)
        }
        if (barcodesSent.isNotEmpty() || barcodesToSend.isNotEmpty()) {
            ClassUtils.toast(this, R.string.sending_barcodes)
        }
        finish()
    }

    /**
     * Like submitArriveDepot, but it collects every job barcode first and does not track each job.
     * When config asks for it, a runsheet is created from all scanned rows before anything is
     * removed.
     */
    suspend fun submitLeaveDepot() {
        //Clear pending barcodes
        AsyncUtil.removeBarcodesByStatus(this, key, "Pending")
        if (key == DataBank.SCAN_OUT_FOR_DELIVERY) {
            // Out for delivery also clears Pending rows from the pending-delivery copies made in
            // saveBarcodeImpl.
            AsyncUtil.removeBarcodesByStatus(this, DataBank.SCAN_PEP_PENDING_DELIVERY, "Pending")
        }
        //If we just finished scanning the onboard then create run sheet
        if (ConfigSQL.isCreateScanOnboardRunsheet(this)) {
            val barcodes = AsyncUtil.getBarcodes(this, key)
            DataBank.createRunsheet(this, barcodes)
        }
        //Send barcodes
        var barcodesToSend: MutableList<String> = AsyncUtil.getBarcodeStrings(this, key)
        val sendTheseBarcodes: MutableList<String> = ArrayList()
        val nodes = NXJob.getJobsActive(this)
        for (nxJob in nodes) {
            val sentBarcodes: List<String> = nxJob.barcodes
            sendTheseBarcodes.addAll(sentBarcodes)
        }
        val actuallySend: MutableList<String> = ArrayList()
        for (barcode in sendTheseBarcodes) {
            // A barcode listed twice in the job lists is moved only once, because the second
            // remove returns false.
            if (barcodesToSend.remove(barcode)) {
                //Remove barcode
                actuallySend.add(barcode)
            }
        }
        if (actuallySend.isNotEmpty()) {
            AsyncUtil.removeBarcodes(this, key, actuallySend)
        }
        if (barcodesToSend.isNotEmpty()) {
            //Unknown barcodes
            DataBank.sendBarcodesLeaveDepot(boxName, key, this)
        }
        if (actuallySend.isNotEmpty() || barcodesToSend.isNotEmpty()) {
            ClassUtils.toast(this, R.string.sending_barcodes)
        }
        finish()
    }

    /**
     * Asks for confirmation before apdSubmitSend. Making the dialog not cancelable means the
     * driver has to choose OK or Cancel.
     */
    private suspend fun submitApdLeaveDepot() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.submit_barcodes))
            .setPositiveButton(R.string.ok) { dialog, i ->
                ClassUtils.launchUi {
                    apdSubmitSend()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, i -> dialog.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * Warns that barcodes are still Pending. OK goes on through alertPendingBarcodesSubmit.
     */
    private suspend fun alertPendingBarcodes() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.pending_barcode_alert))
            .setPositiveButton(R.string.ok) { dialog, i ->
                ClassUtils.launchUi {
                    alertPendingBarcodesSubmit()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, i -> dialog.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * Team depot's pending warning only informs; OK closes it without submitting.
     */
    private suspend fun alertPendingBarcodesTeam() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.pending_barcode_alert_team))
            .setPositiveButton(R.string.ok) { dialog, i ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }


    /**
     * ignoreWarnings is abstractSubmit's backPressed, and alertBarcodes is its bypassPending. In
     * APD, NOD and PEP modes Back closes the screen without sending anything.
     */
    private suspend fun abstractSubmitImpl(saa: ScanActivityAbstract, ignoreWarnings: Boolean, alertBarcodes: Boolean) {
        // Final submission of jobs
        val activity: Context = this
        if ((ConfigSQL.showAPDScan(activity) || ConfigSQL.isNODScanning(activity) || ConfigSQL.isPepScanning(activity)) && ignoreWarnings) {
            finish()
            return
        }

        // Back in team depot asks before leaving, because the load confirmation would be left
        // incomplete.
        if (ignoreWarnings && (key == DataBank.SCAN_TEAM_DEPOT)) {
            // abort load scanning
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Warning")
            builder.setMessage("Are you sure you want to abort the scanning process? If you do this, the load confirmation will not be complete.")
            builder.setPositiveButton(R.string.yes) { _, _ ->
                finish()
            }
            builder.setNegativeButton(R.string.no) { _, _ ->

            }
            builder.show()
            return
        }

        Util.Log(activity, "Button pressed: Submit")

        // get the ids of the jobs with barcodes
        val jobIds: List<Long> = getJobsWithBarcodes().toList()
        Util.Log(activity, "${jobIds.size} jobs")

        // get jobs
        val ejobs = jobIds.map { NxUtil.getJob(activity, it)}.filterNotNull()
        Util.Log(activity, "${ejobs.size} ejobs")

        // convert to nxjob
        val nxjobs = ejobs.map { NXJob(it) }
        Util.Log(activity, "${nxjobs.size} nxjobs")

        // and only take the ones that are force scan items
        val fjobs = nxjobs.filter { it.isEnforceItemScans }
        Util.Log(activity, "${fjobs.size} fjobs")

        // get a list of barcodes for each job
        val barcodes = mutableListOf<String>()
        for (j in fjobs) {
            barcodes.addAll(j.barcodes)
        }

        Util.Log(activity, "${barcodes.size} barcodes")

        // convert to NNBarcodes
        val nnbarcodes = barcodes.map { b -> AsyncUtil.getBarcode(activity, key, b) }.filterNotNull()
        Util.Log(activity, "${nnbarcodes.size} nnbarcodes")

        // check that everything has been scanned or has event code
        val barcodesNoCC = nnbarcodes.filter {b -> b.eventCode.isEmpty()  }.toList()
        Util.Log(activity, "${barcodesNoCC.size} barcodesNoCC")

        val pendingBarcodes = barcodesNoCC.filter { it.status == "Pending" }
        Util.Log(activity, "${pendingBarcodes.size} pendingBarcodes")
        for(b in pendingBarcodes){
            Util.Log(activity, "Barcode: ${b.barcode}")
        }

        if (pendingBarcodes.isNotEmpty()) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("ERROR ")
            builder.setMessage("Some items require scanning or an event code to proceed.")
            builder.setPositiveButton(R.string.ok) { _, _ ->
            }
            builder.show()
            return
        }

        // Unless bypassPending is set, any Pending row under the key stops the submit with a
        // warning.
        if (!alertBarcodes) {
            val pendingCount: Int = AsyncUtil.barcodeCountWithStatus(activity, key, "Pending")
            if (pendingCount > 0) {
                if (key == DataBank.SCAN_TEAM_DEPOT) {
                    alertPendingBarcodesTeam()
                } else {
                    alertPendingBarcodes()
                }
                return
            }
        }
        // update apd pending count
        if (ConfigSQL.showAPDScan(activity) && !Util.isInternetConnected(activity)) {
            val count: Int = AsyncUtil.getBarcodeCount(activity, key)
            AsyncUtil.addToApdCount(activity, "apdPendingCount", count)
        }
        // From here the submit is handed to one routine by key. Some branches match raw numeric
        // key ranges instead of named constants. A key that matches nothing leaves the screen
        // open.
        if (key == DataBank.SCAN_ARRIVE_DEPOT || key == DataBank.SCAN_DROP_IN_DEPOT) {
            submitArriveDepot()
            return
        }else if (key == DataBank.SCAN_LEAVE_DEPOT || key == DataBank.SCAN_OUT_FOR_DELIVERY) {
            submitLeaveDepot()
            return
        } else if (key == DataBank.SCAN_APD_LEAVE_DEPOT) {
            submitApdLeaveDepot()
            return
        } else if (key == DataBank.SCAN_FAILED_DELIVERY) {
            submitFailedToDeliver()
            return
        } else if (key == DataBank.SCAN_PICKUP_JOB) {
            submitPickupJob()
            return
        } else if (key == DataBank.SCAN_APD_PICKUP) {
            submitApdPickupJob()
            return
        } else if (key == DataBank.SCAN_DELIVERY || key == DataBank.SCAN_APD_DELIVERY) {
            deliverySubmit()
            return
        } else if (key == DataBank.SCAN_PICKUP) {
            pickupSubmit()
            return
        } else if (key == 107 || (key >= 108 && key <= 110)) {
            apdSubmit()
            return
        } else if (key == DataBank.SCAN_APD_CREATE_MANIFEST) {
            submitApdCreateManifest()
            return
        } else if (key == 129 || (key in 122..128)) {
            submitNodBarcodes()
            return
        } else if (key == DataBank.SCAN_DRIVER_BAY) {
            submitDriverBay()
            return
        } else if (key == DataBank.SCAN_BOOKED_IN) {
            submitBookedIn()
            return
        } else if (key == DataBank.SCAN_WELSHPOOL_CARDED) {
            submitWelshpoolCarded()
            return
        } else if (key == DataBank.SCAN_TRANSFER) {
            submitTransfer()
            return
        } else if (key == DataBank.SCAN_EXCEPTION_FREIGHT) {
            submitExceptionFreight()
            return
        } else if (key == DataBank.SCAN_APD_CF_PAYMENT) {
            submitCfPayment()
            return
        } else if (key == DataBank.SCAN_EVENT_CODE) {
            submitEventCode()
            return
        } else if (key == DataBank.SCAN_DRIVER_CHECKLIST) {
            submitDriverChecklistBarcodes()
            return
        } else if (key == DataBank.SCAN_CONSOLIDATE) {
            submitConsolidation()
            return
        } else if (key == DataBank.SCAN_TEAM_DEPOT) {
            submitTeamDepot()
            return
        } else if (DataBank.SCAN_PRINT_BARCODES.contains(key)) {
            // Print modes have nothing stored to send, so the submit only closes the screen.
            finish()
        }

    }

    /**
     * Per-key follow-up after a barcode is inserted; keys without a case do nothing.
     */
    private suspend fun saveBarcodesCallback(c: Context, barcode: String) {
        val list = listOf(barcode)

        when (key) {
            DataBank.SCAN_PICKUP -> {
                // Pickup first marks the row Tracker. trackBarcode then sets rows that belong to
                // an active job back to an empty status, so only barcodes off every job keep
                // Tracker.
                AsyncUtil.barcodeUpdateStatus(c, key, list, "Tracker")

                trackBarcode(c, arrayOf(barcode))
            }
            DataBank.SCAN_PICKUP_JOB -> {
                AsyncUtil.barcodeUpdateStatus(c, key, list, "")
            }
            DataBank.SCAN_OUT_FOR_DELIVERY -> {
                trackBarcode(c, arrayOf(barcode))
            }
            DataBank.SCAN_LEAVE_DEPOT -> {
                trackBarcode(c, arrayOf(barcode))
            }
            DataBank.SCAN_DELIVERY -> {
                // With quantities on delivery trackers, a barcode that belongs to no active job
                // asks for a quantity.
                val qtyThroughNXJob = ConfigSQL.isQtyOnDeliveryTrackers(c)

                if (qtyThroughNXJob) {
                    val noneContains = NXJob.getJobsActive(this).none { j -> j.barcodes.contains(barcode) }
                    if (noneContains) promptForQty(barcode)
                }
            }
        }
    }

    /**
     * Needs the stored row, and returns quietly without one. Input that is not a number saves a
     * count of 1. The second callback calls promptForQtyAfterDelay.
     */
    suspend fun promptForQty(barcode: String) {
        val entity = AsyncUtil.getBarcode(this, key, barcode) ?: return

        ClassUtils.prompt(this, "Please add a qty for barcode:\n${barcode}", "Add Qty", InputType.TYPE_CLASS_NUMBER, "1",
            { qty: String ->
                entity.count = qty.toIntOrNull() ?: 1
                AsyncUtil.barcodeUpdate(this@ScanActivityAbstract, entity)
                trackBarcode(this@ScanActivityAbstract, arrayOf(barcode))
            },
            { promptForQtyAfterDelay(this@ScanActivityAbstract, barcode) },
            false
        ).show();
    }

    /**
     * The listed APD modes reject two patterns without a message. 2LAU1234+X has '+' at index 8
     * and is dropped, and a 13-character scan starting ]C14210 is dropped. Every other mode
     * accepts all barcodes.
     */
    private fun validateBarcode(barcode: String): Boolean {
        when (key) {
            DataBank.SCAN_APD_ARRIVE_DEPOT,
            DataBank.SCAN_APD_HELD_DEPOT,
            DataBank.SCAN_APD_LIMITED_SERVICE,
            DataBank.SCAN_APD_TRANSFER_VIC_HARBOR -> {
                // Reject "2LAU" barcodes with a '+' at index 8
                if (barcode.length >= 10 && barcode.startsWith("2LAU") && barcode[8] == '+') {
                    return false
                }

                if (barcode.length == 13 && barcode.startsWith("]C14210")) {
                    return false
                }
            }
        }

        return true
    }

    /**
     * Barcodes not on any active job are tracked one by one. Job barcodes instead have their
     * status set to an empty string in one batch.
     */
    private suspend fun trackBarcode(c: Context, barcodes: Array<String>) {
        val list1 = NXJob.getJobsActive(c).map { it.barcodes }.flatten()
        val list = ArrayList<Pair<Int, String>>()

        // Barcodes already on an active job get a status update instead of being tracked
        barcodes.forEachIndexed { i, barcode ->
            if (!list1.contains(barcode)) {
                DataBank.trackBarcode(this, barcode);
            }
            else {
                list.add(Pair(i, barcode))
            }
        }

        if(list.isEmpty()) return

        AsyncUtil.barcodeUpdateStatus(c, key, list.map { it.second }, "");
    }

    /**
     * With nothing scanned the screen just closes. Otherwise the driver picks a reason from the
     * stored scan reasons, and the send and the finish follow the choice.
     */
    private suspend fun submitFailedToDeliver() {
        if(!hasBarcodes()) {
            finish();
            return
        }

        val list = AsyncUtil.getScanReasons(this, "")
            .map { it.value }

        ScanUtil.promptForComment(this, list, true, { reason: String ->
            submitFailedToDeliver(reason)
            finish()
        });
    }

    /**
     * Each barcode is stored as submitted for this key unless it already is. Scans A, A, B store A
     * once and B once.
     */
    suspend fun storeSubmittedBarcodes(barcodes: List<String>) {
        barcodes.forEach {
            if (AsyncUtil.countScannedBarcodeForKey(this, it, key) == 0) {
                AsyncUtil.storeScannedBarcode(this, ScannedBarcodesEntity(0L, it, key))
            }
        }
    }


    // Stores each barcode that has not yet been scanned for the given key.
    private suspend fun storeSubmittedBarcodes(localKey: Int, barcodes: List<String>) {
        // Same check as above, but against the given key rather than the current one.
        for (barcode in barcodes) {
            if (AsyncUtil.countScannedBarcodeForKey(this, barcode, localKey) == 0) {
                AsyncUtil.storeScannedBarcode(this, ScannedBarcodesEntity(0L, barcode, localKey))
            }
        }
    }

    // Stores each barcode entity that has not yet been scanned for the current key.
    suspend fun storeSubmittedBarcodeEntities(barcodes: List<BarcodeEntity>) {
        // Entity form of the store above; it uses each entity's barcode text.
        for (entity in barcodes) {
            if (AsyncUtil.countScannedBarcodeForKey(this, entity.barcode, key) == 0) {
                AsyncUtil.storeScannedBarcode(this, ScannedBarcodesEntity(0L, entity.barcode, key))
            }
        }
    }

    /**
     * Asks for confirmation before the pickup job result is sent back.
     */
    private suspend fun submitApdPickupJob() {
        AlertDialog.Builder(this
        )
            .setMessage(getString(R.string.submit_barcodes))
            .setPositiveButton(
                R.string.ok
            )
            { _, _ ->
                ClassUtils.launchUi {
                    // The click listener is not a coroutine, so the suspend call is started
                    // through launchUi. The barcodes go back to the screen that started the scan.
                    submitPickupJob()
                }
            }
            .setNegativeButton(
                R.string.cancel
            )
            { dialog, _ -> dialog.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * Stays open with a toast if nothing was scanned. Otherwise the manifest is sent, the barcodes
     * are cleared and the screen closes.
     */
    private suspend fun submitApdCreateManifest() {
        val barcodeStrings = AsyncUtil.getBarcodeStrings(this, key)
        if (barcodeStrings.isEmpty()){
            ClassUtils.toast(this, R.string.no_barcodes_have_been_scanned)
            return
        }
        DataBank.sendAPDCreateManifest(this, barcodeStrings)
        ClassUtils.toast(this, R.string.sending_apd_manifest)
        AsyncUtil.removeBarcodes(this, key)
        this.finish()
    }

    /**
     * Runs after the NOD pickup signature. The tag is the first barcode from the first-step list.
     * Setting RESULT_OK makes the first step finish as well.
     */
    private suspend fun submitNodPickupPost(data: Intent?) {
        if (key != DataBank.SCAN_NOD_PICKUP_DROP_BARCODES) return
        val barcodes = AsyncUtil.getBarcodes(this, DataBank.SCAN_NOD_PICKUP_DROP_LOCATION)
        if (barcodes.isNotEmpty())
            DataBank.sendBarcodesWithSignatureNod(this, key, barcodes.first().barcode, "pickup", data)
        setResult(RESULT_OK, Intent())
        finish()
    }

    /**
     * Opens the signature pad with no job or stop ids. Request 102 falls through to
     * activityResult, which then runs submitNodPickupPost.
     */
    fun submitNodPickup() {
        val finds = longArrayOf()
        val owners = longArrayOf()
        val intent = SignaturePad.getIntentForScanning(this, key, finds, owners)
        startActivityForResult(intent, 102)
    }

    /**
     * Sends the scanned barcodes back to the caller as one tab-joined string, along with the stop
     * and finish flag, and clears them locally first.
     */
    internal suspend fun submitPickupJob() {
        val barcodes = AsyncUtil.getBarcodeStrings(this, key).joinToString("\t", "barcodes:")
        AsyncUtil.removeBarcodes(this, key)
        val r = Intent()
        r.putExtra("barcodes", barcodes)
        r.putExtra("stop_id", stopId)
        r.putExtra("finish_after", finishAfter)
        setResult(Activity.RESULT_OK, r)
        finish()
    }

    /**
     * Closes at once when nothing was scanned. PEP asks for a location first. With no barcodes
     * still downloading the scans post straight away. Otherwise a scan found on no active job,
     * compared ignoring case, asks the driver to confirm they are tracking barcodes.
     */
    private suspend fun pickupSubmit() {
        savedComment = ""
        val apdsCount = AsyncUtil.countBarcodes(this, key)
        if (apdsCount == 0) {
            finish() // nothing to do!
            return
        }

        if (ConfigSQL.isPepScanning(this)) {
            pepPrompt()
            return
        }

        val jobBarcodes = AsyncUtil.countBarcodesDownloading(this, key)
        if (jobBarcodes == 0) {
            pickupJobBarcodesPost()
        } else {
            val jobs = NXJob.getJobsActive(this)
            val jobsApdsList = ArrayList<String>()
            for (j in jobs) {
                jobsApdsList.addAll(j.barcodes)
            }
            val jobsApdsListUpper = jobsApdsList.map { it.uppercase(Locale.ROOT) }
            val submittedApdsUpper = AsyncUtil.getBarcodes(this, key).map { it.barcode.uppercase(Locale.ROOT) }
            // A scanned barcode that belongs to no active job may not be a tracking barcode
            val hasUnknownApds = submittedApdsUpper.any { !jobsApdsListUpper.contains(it) }
            if (hasUnknownApds) {
                AlertDialog.Builder(this)
                        .setMessage("Are you sure these barcodes are all tracking barcodes?")
                        .setPositiveButton(R.string.yes) { _, _ -> ClassUtils.launchUi { pickupJobBarcodesPost() } }
                        .setNegativeButton(R.string.cancel) { di, _ -> di.cancel() }
                        .show()
            } else {
                pickupJobBarcodesPost()
            }
        }
    }

    /**
     * The NOD tag sent with each submit comes from the mode. Failed drops ask for a reason and
     * free text, two-step modes use the first-step barcode as the tag, and the rest use the pickup
     * text resource.
     */
    private suspend fun submitNodBarcodes() {
        val nodTagPre = when (key) {
            DataBank.SCAN_NOD_PICKUP_DROP_LOCATION, DataBank.SCAN_NOD_PICKUP_DROP_BARCODES -> "pickup"
            DataBank.SCAN_NOD_FAILED_DROP -> "failed"
            DataBank.SCAN_NOD_ENVELOPE, DataBank.SCAN_NOD_ENVELOPE_BARCODES -> "consolidate"
            DataBank.SCAN_NOD_DEPOT_PICKUP -> "accept"
            DataBank.SCAN_NOD_DEPOT_HOLD -> "inter"
            DataBank.SCAN_NOD_DEPOT_DROP -> "indepot"
            else -> ""
        }
        if (key == DataBank.SCAN_NOD_FAILED_DROP) {
            // The selected reason and the typed text are joined with a space, so CARDED with "side
            // door" sends "CARDED side door".
            val reasons = arrayListOf("LEFT AS DIRECTED", "CARDED", "BAD ADDRESS", "UNSAFE TO LEAVE", "CLOSED", "REFUSED", "NEED MORE INFORMATION")
            ClassUtils.selector(this, "Select Reason", reasons) { selectedItem, _ ->
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Failed Delivery")
                @SuppressLint("InflateParams") val dialogLayout = layoutInflater.inflate(R.layout.enter_text_layout, null)
                builder.setView(dialogLayout)
                val heading = dialogLayout.findViewById(R.id.subHeading) as TextView
                heading.text = selectedItem

                builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
                    val input = (dialogLayout.findViewById(R.id.enteredText) as EditText).text.toString()
                    dialog.dismiss()
                    val postTag = selectedItem + " " + input
                    ClassUtils.launchUi {
                        DataBank.sendBarcodesNod(this@ScanActivityAbstract, key, postTag, nodTagPre)
                        finish()
                    }
                }
                builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                builder.show()
            }
        } else if (key == DataBank.SCAN_NOD_PICKUP_DROP_BARCODES || key == DataBank.SCAN_NOD_ENVELOPE_BARCODES) {
            // The second step takes its tag from the first-step list: the location list for pickup
            // drops and the envelope list for envelopes.
            val conTag = key == DataBank.SCAN_NOD_PICKUP_DROP_BARCODES
            val bcs = AsyncUtil.getBarcodes(this, if (conTag) DataBank.SCAN_NOD_PICKUP_DROP_LOCATION else DataBank.SCAN_NOD_ENVELOPE)
            if (bcs.isNotEmpty()) {
                val postTag = bcs.first().barcode
                DataBank.sendBarcodesNod(this, key, postTag, nodTagPre)
            }
            setResult(Activity.RESULT_OK, Intent())
            finish()
        } else {
            val postTag = this.getString(R.string.apd_pickup)
            DataBank.sendBarcodesNod(this, key, postTag, nodTagPre)
            finish()
        }
    }



	/**
	 * Closes at once when nothing is scanned. PEP asks for a location first, and both paths end in
	 * the signature pad.
	 */
	private suspend fun deliverySubmit() {
        savedComment = ""
        val count = AsyncUtil.countBarcodes(this@ScanActivityAbstract as Context, key)
        if (count == 0) return finish()
        if (ConfigSQL.isPepScanning(this@ScanActivityAbstract))
            ScanUtil.promptForComment(this@ScanActivityAbstract, ArrayList(), false, "Enter location") {
                savedComment = it ?: ""
                deliverySubmitPost()
            }
        else
            deliverySubmitPost()
    }

	suspend fun deliverySubmitPost() {
        // Each job with scanned barcodes is paired with its last stop. A job with no stop drops
        // out, so the stop array can be shorter than the job array.
        val jobIds = getJobsWithBarcodes()
        // Last stop of each job that has scanned barcodes
        val ids = jobIds.map { NXStop.getIdsByParent(this, it).lastOrNull() }.filterNotNull().toLongArray()
	    startActivityForResult(SignaturePad.getIntentForScanning(this@ScanActivityAbstract, key, jobIds, ids), 102)
    }

	/**
	 * Every stored barcode under the key can be claimed by one job only, because remove takes it
	 * out of the tally. With job A holding 1 and 2, job B holding 2 and 3, and scans 1 and 2, only
	 * A is returned.
	 */
	private suspend fun getJobsWithBarcodes(): LongArray {
        val codeTally = AsyncUtil.getBarcodeStrings(this, key)
        val jobs = NXJob.getJobsActive(this)
        val jobsWithBarcodeCount = ArrayList<NXJob>()

        for (job in jobs) {
            var count = 0
            for (barcode in job.barcodes)
                if (codeTally.remove(barcode))
                    count++

            if (count > 0)
                jobsWithBarcodeCount.add(job)
        }

        return jobsWithBarcodeCount.map { it.id }.toLongArray()
    }

	/**
	 * On the reason result, the scanned barcodes move to the failed-delivery key, leave this key,
	 * and that key is sent with the reason.
	 */
	suspend fun apdFailedDelivery() {
        val intent = ApdFailedDeliveryActivity.getIntent(this)
        startForResult(intent) { resultIntent ->
            val reason = resultIntent.getStringExtra("reason") ?: ""
            ClassUtils.toast(this@ScanActivityAbstract, R.string.sending_barcodes)
            val rejected = AsyncUtil.getBarcodeStrings(this@ScanActivityAbstract, key)
            AsyncUtil.insertBarcodes(this@ScanActivityAbstract, -1L, DataBank.SCAN_APD_FAILED_DELIVERY_BARCODES, rejected)
            AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key, rejected)
            DataBank.sendBarcodesApd(this@ScanActivityAbstract, DataBank.SCAN_APD_FAILED_DELIVERY_BARCODES, reason, "failed", false)
            finish()
        }
    }

	/**
	 * On the result, the barcodes are sent with the prefix text and location. When photos came
	 * back they are sent for those barcodes before the screen closes. With no barcodes the screen
	 * simply closes.
	 */
	suspend fun apdPermissionToLeave() {
        val intent = ApdPermissionToLeaveActivity.getIntent(this)
        startForResult(intent) { resultIntent ->
            val location = ApdPermissionToLeaveActivity.getLocation(resultIntent)
            val photos = ApdPermissionToLeaveActivity.getPhotos(resultIntent)
            val text = getString(R.string.apd_permission_to_leave_prefix)+" - "+location

            val tally = AsyncUtil.getBarcodeStrings(this@ScanActivityAbstract, key)
            if (tally.isEmpty()) return@startForResult finish()

            ClassUtils.toast(this@ScanActivityAbstract, R.string.sending_barcodes)
            DataBank.sendBarcodesApd(this@ScanActivityAbstract, key, text, "deliver")
            apdPermissionToLeaveCallback(tally, photos) { finish() }
        }
    }

	/**
	 * With photos the barcodes are removed only after resizing. Without photos the callback runs
	 * straight away and the rows are not removed here.
	 */
	private fun apdPermissionToLeaveCallback(barcodes: List<String>, photos: List<Uri>, callback: () -> Unit) {
        // Photos are resized and sent first; without photos the callback runs straight away
        if (photos.isNotEmpty())
            resizePhoto(photos, listOf(-1L), listOf(-1L), true, barcodes) {
                AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key, barcodes)
                callback()
            }
        else
            callback()
    }


    /**
     * Runs on the signature pad result for delivery. It sorts scans into job barcodes, event-code
     * barcodes and unknowns, sends trackers, driver scans and plain delivery scans, removes what
     * was sent, and then finishes any job that had a scan or an event-code barcode.
     */
    private suspend fun deliveryResult(data: Intent?) {
        val context : Context = this@ScanActivityAbstract
        Util.Log(context, "ScanActivityAbstract", "Sending delivery scans")
        data ?: return
        val barcodesComplete = ArrayList<String>()
        val barcodesJobs = ArrayList<Pair<NXJob, List<BarcodeEntity>>>()

        // Barcodes with event codes are read before Pending rows are removed, so Pending rows that
        // carry an event code are still included.
        val completionCodes = AsyncUtil.getBarcodes(context, key).filter { it.eventCode.isNotEmpty() }.map { it.barcode }

        AsyncUtil.removeBarcodesByStatus(context, key, "Pending")

        val actualBarcodes = AsyncUtil.getBarcodes(context, key)
        val finalBarcodes = actualBarcodes.map { it.barcode }.toMutableList()

        val doCompletions = ArrayList<Pair<NXJob, List<BarcodeEntity>>>()

        // if we havn't been asked to not look for jobs
        if (!ConfigSQL.isDisableJobLookupForScanning(context)) {
            Util.Log(context, "ScanActivityAbstract", "Finding jobs to finish...")
            // for every job we know of
            for (job in NXJob.getJobsActive(context)) {
                val old = barcodesComplete.size
                // find all the barcodes for this job that we have a record for
                val sentBarcodes = actualBarcodes.filter { job.barcodes.contains(it.barcode) }

                // move them from finalBarcodes to barcodesComplete
                for (code in job.barcodes) {
                    // Each scanned barcode moves to barcodesComplete once, for the first job that
                    // lists it.
                    if (finalBarcodes.remove(code)) {
                        barcodesComplete.add(code)
                    }
                }
                var hasAFinishedBarcode = false
                // see if any codes were used to complete the job
                for (cc in completionCodes){
                    if (job.barcodes.contains(cc)) {
                        hasAFinishedBarcode = true
                        break
                    }
                }

                // if the lists are the same size and nothing was removed nor was there a completion barcode
                if (old == barcodesComplete.size && !hasAFinishedBarcode) {
                    Util.Log(context, "ScanActivityAbstract", "NOT going to finish job ${job.job}")
                } else {
                    // otherwise, complete the job
                    doCompletions.add(job to sentBarcodes)
                    Util.Log(context, "ScanActivityAbstract", "Going to finish job ${job.job}")
                }

                if (sentBarcodes.isNotEmpty()) {
                    Util.Log(context, "ScanActivityAbstract", "Will send barcode job pairs for job ${job.job}")
                    barcodesJobs.add(job to sentBarcodes)
                }
            }
        }

        // if there were any completion codes scanned
        if (completionCodes.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Has completion codes. Removing barcodes: ${completionCodes.joinToString(", ")}")
            // remove them from all lists
            barcodesComplete.removeAll(completionCodes)
            finalBarcodes.removeAll(completionCodes)
            AsyncUtil.removeBarcodes(context, key, completionCodes)
        }

        // send trackers for the barcodes that belong to jobs
        if (barcodesComplete.isNotEmpty() && ConfigSQL.alwaysSendTracker(context)) {
            Util.Log(context, "ScanActivityAbstract", "Sending trackers")
            val trackers = actualBarcodes.filter { barcodesComplete.contains(it.barcode) }
            // Trackers go only for job barcodes, and only when config always sends them.
            DataBank.sendBarcodesDelivery(context, savedComment, trackers, data)
        }

        // now remove all barcodes that had scans
        // as all the data scan stuff has been handled with the jobs
        if (barcodesComplete.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Removing barcodes")
            AsyncUtil.removeBarcodes(context, key, barcodesComplete)
        }

        // the send driver scans, for completions and jobs
        if (barcodesJobs.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Sending driver scans")
            DataBank.sendBarcodesDriverscan(context, "deliver", barcodesJobs)
        }
        if (finalBarcodes.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Sending delivery scans")

            // An empty comment is sent as "1".
            val comment = savedComment.ifEmpty { null }
            // key 113 is kept as is, every other key is sent as 103
            DataBank.sendBarcodesDelivery(data, comment ?: "1", context, if (key == DataBank.SCAN_APD_DELIVERY) key else DataBank.SCAN_DELIVERY)
        }
        if (barcodesComplete.isNotEmpty() || finalBarcodes.isNotEmpty()) {
            Util.Log(context, "ScanActivityAbstract", "Removing links")
            // Links for every barcode sent, job or unknown, are removed.
            AsyncUtil.removeBarcodeLinks(context, barcodesComplete)
            AsyncUtil.removeBarcodeLinks(context, finalBarcodes)
            ClassUtils.toast(context, R.string.sending_barcodes)
        }

        Util.Log(context, "ScanActivityAbstract", "Finishing jobs?")
        // With no job to finish the result is OK and the screen closes straight away.
        if (doCompletions.isEmpty()) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // short pause before finishing the jobs
        delay(100)

        // only after the scans have been sent, do we then process the job completions
        for ((job, barcodes) in doCompletions) {
            Util.Log(context, "ScanActivityAbstract", "Finishing job ${job.job}")
            // Each job is finished with the signature data and its own scanned rows, after every
            // scan has been sent.
            DataBank.finishJob(job, context, data, barcodes)
        }


        setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * intent is the signature result, or null when called from a submit without a signature.
     * Pending rows are left out from the start.
     */
    private suspend fun pickupJobBarcodesPost(intent: Intent? = null)
    {
        val remainingBarcodes = AsyncUtil.getBarcodesExcludeStatus(this, key, "Pending").toMutableList()
        val linkedBarcodes = arrayListOf<BarcodeEntity>()
        val allJoblinks = arrayListOf<Pair<NXJob, List<BarcodeEntity>>>()
        if (!ConfigSQL.isDisableJobLookupForScanning(this)) {
            // Barcodes that belong to an active job are sent against that job
            NXJob.getJobsActive(this).forEach {
                val job = it
                val jobBarcodes = job.barcodes
                val jobLink = remainingBarcodes.filter{ ea ->
                    jobBarcodes.contains(ea.barcode)
                }
                remainingBarcodes.removeAll(jobLink)
                linkedBarcodes.addAll(jobLink)
                if (jobLink.isNotEmpty()) {
                    allJoblinks.add(Pair(job, jobLink))
                }
            }

            if (allJoblinks.isNotEmpty()) {
                DataBank.sendBarcodesDriverscan(this, "pickup", allJoblinks)
            }

            if (linkedBarcodes.isNotEmpty() && ConfigSQL.alwaysSendTracker(this)) {
                // Job barcodes also go as pickup trackers only when config always sends trackers.
                DataBank.sendBarcodesPickup(savedComment, linkedBarcodes, intent, this)
            }

            allJoblinks.forEach {
                val job = it.first
                // Each job that took barcodes is sent a pickup by its id.
                DataBank.sendBarcodesPickup(job.id, this)
            }

            if (linkedBarcodes.isNotEmpty()) {
                val barcodesString = linkedBarcodes.map { it.barcode }
                if (key == DataBank.SCAN_APD_PICKUP) {
                    // In APD pickup, job barcodes are also recorded under the picked-up key before
                    // their rows and links are removed.
                    AsyncUtil.insertBarcodes(this, -1, DataBank.SCAN_APD_PICKEDUP_BARCODES, barcodesString)
                }
                AsyncUtil.removeBarcodes(this, linkedBarcodes)
                AsyncUtil.removeBarcodeLinks(this, barcodesString)
            }
        }

        if (remainingBarcodes.isNotEmpty()) {
            // Barcodes on no job are sent in one pickup call with the comment, and the row list is
            // not passed.
            DataBank.sendBarcodesPickup(savedComment, intent, this)
        }
        // Pending rows are removed after the sends so they never go out.
        AsyncUtil.removeBarcodesByStatus(this, key, "Pending")
        if (linkedBarcodes.isNotEmpty() || remainingBarcodes.isNotEmpty()) {
            ClassUtils.toast(this, R.string.sending_barcodes)
        }
        finish()
    }

    /**
     * The location becomes savedComment. Ticking the signature box opens the signature pad, and
     * otherwise the scans post without one.
     */
    private suspend fun pepPrompt() {
        promptForComment("Enter location") { cmnt, sig ->
            savedComment = cmnt
            if (sig) {
                promptSignature()
            } else {
                pickupJobBarcodesPost()
            }
        }
    }

    /**
     * Request 0 has no branch in onActivityResultAsyncImpl. An OK result falls through to
     * activityResult, which posts the pickup with the signature data.
     */
    private fun promptSignature() {
        startActivityForResult(SignaturePad.getIntentForScanning(this, key, longArrayOf(), longArrayOf()), 0)
    }

    /**
     * The text and checkbox values are read on the click, before the coroutine starts. Cancel
     * drops the submit.
     */
    private fun promptForComment(hint: String, callback: suspend ((String, Boolean) -> Unit)) {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL

        val text = EditText(this)
        layout.addView(text)
        val checkSig = CheckBox(this)
        layout.addView(checkSig)
        text.hint = hint
        checkSig.setText(R.string.take_signature_qn)
        android.app.AlertDialog.Builder(this).setTitle("Message").setView(layout).setPositiveButton(R.string.ok) { _, _ ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(text.windowToken, 0)
            val otext = text.text.toString()
            val osig = checkSig.isChecked
            ClassUtils.launchUi {
                callback(otext, osig)
            }
        }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }.show()
    }

    /**
     * Asks for confirmation before apdSubmitSend. The dialog can only be closed with its buttons.
     */
    private suspend fun apdSubmit() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.submit_barcodes))
            .setPositiveButton(R.string.ok) { _, _ ->
                ClassUtils.launchUi {
                    apdSubmitSend()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }.setCancelable(false)
            .show()
    }

    /**
     * Downloads the runsheet for the scanned barcodes, stores the consignments and barcodes it returns,
     * and records which scanned barcodes were picked up.
     */
    private suspend fun getRunsheet(c : Context, url : String, bcs : List<BarcodeEntity>) {
        // Blocks input with a dialog while the runsheet is fetched for the trimmed scanned
        // barcodes. Each consignment returned is stored with its barcodes, and the scanned rows
        // are then replaced by the runsheet rows.
        val dialog = AlertDialog.Builder(c)
            .setTitle("Downloading Runsheet")
            .setMessage("Downloading - Please wait...")
            .setCancelable(false)
            .show()
        val json = HttpUtil.getRunsheet(c, url, bcs.map { it.barcode.trim() })
        val barcodesToUpdate = mutableListOf<String>()
        val barcodesToInsert = mutableListOf<BarcodeEntity>()
        val manifestsToInsert = mutableListOf<Pair<Long, ConsignmentEntity>>()
        dialog.dismiss()

        Util.Log(this, "Got runsheet")
        // An empty response gives no runsheet rows, and the scanned rows are still removed below.
        val bcsToUse = if (json.isNotEmpty()) {
            Util.Log(this, json)
            val jsonarr = JSONArray(json)
            val consignments = (0 until jsonarr.length()).map { jsonarr.getJSONObject(it) }
                .flatMap { consignment ->
                    try {
                        val con = ConsignmentEntity.create(key,consignment)
                        val consignmentId = AsyncUtil.insertConsignment(this, con)
                        val barcodes = BarcodeEntity.createFromConnoteJson(con,consignmentId,consignment)
                        var paperPODSet = false
                        // A consignment whose only barcode is its own connote number is marked
                        // paper.
                        if(barcodes.size == 1 && barcodes[0].barcode.equals(con.connoteNumber, ignoreCase = true)){
                            AsyncUtil.updateConsignmentPaper(this, true, consignmentId)
                            paperPODSet = true
                        }
                        // Scanning the connote number itself marks every barcode of that
                        // consignment picked up and makes the consignment paper.
                        if(bcs.any { it.barcode.trim().equals(con.connoteNumber, ignoreCase = true) }){
                            barcodes.forEach { it.pickedUp = true }
                            barcodesToUpdate.add(con.connoteNumber)
                            if(!paperPODSet){
                                AsyncUtil.updateConsignmentPaper(this, true, consignmentId)
                            }
                        }
                        return@flatMap barcodes
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        return@flatMap listOf<BarcodeEntity>()
                    }
                }
            consignments
        }else{
            listOf()
        }
        bcsToUse.forEach {
            bcs.forEach { obj ->
                Util.Log(this, "Scan", "Comparing " + obj.barcode.trim() + " to " + it.barcode.trim())
            }
            // A runsheet barcode that was scanned is marked picked up, ignoring case and
            // surrounding spaces.
            if(bcs.any { obj -> obj.barcode.trim().equals(it.barcode.trim(), ignoreCase = true) }){
                it.pickedUp = true
                barcodesToUpdate.add(it.barcode.trim())
            }
            barcodesToInsert.add(it)
        }
        // The scanned rows are removed in both upper- and lower-case forms before the runsheet
        // rows are inserted, so the replacements do not duplicate them.
        val upper = barcodesToUpdate.map { it.uppercase() }.toMutableList()
        val lower = barcodesToUpdate.map { it.lowercase() }.toMutableList()
        // In delivery, a scanned barcode that is in neither the runsheet nor the update list gets
        // its own paper consignment, and the first one asks for its piece count.
        if(key == DataBank.SCAN_DELIVERY) {
            val unmatched = bcs.filter { !upper.contains(it.barcode.trim().uppercase()) }
                .filter { barcodeEntity -> !barcodesToInsert.any{ it.barcode.trim().equals(barcodeEntity.barcode.trim(),true) } }
            unmatched.forEach {
                upper.add(it.barcode.trim().uppercase())
                lower.add(it.barcode.trim().lowercase())
                val consignment = ConsignmentEntity(0,key,"","","","",it.barcode,true,1,1,true,-1)
                val consignmentLong = AsyncUtil.insertConsignment(this,consignment)
                barcodesToInsert.add(BarcodeEntity(0,key,it.barcode,it.barcode,"", "true", DDUtil.getDateAsString(),consignmentLong,"",""))
                manifestsToInsert.add(Pair(consignmentLong,consignment))
            }
        }
        AsyncUtil.removeBarcodes(this, key, upper)
        AsyncUtil.removeBarcodes(this, key, lower)
        AsyncUtil.insertBarcodes(this, barcodesToInsert)
        if(manifestsToInsert.isNotEmpty()){
            val consignment = manifestsToInsert.first()
            promptPaperPodPiecesInitial(consignment)
        }
    }

    /**
     * The pending-photo flag is set before the paper consignment screen opens, so onResume will
     * ask for a connote photo when this screen returns.
     */
    private suspend fun promptPaperPodPiecesInitial(pair: Pair<Long, ConsignmentEntity>) {
        val connoteNumber = pair.second.connoteNumber
        awaitingPhoto = connoteNumber
        AsyncUtil.setBarcodePendingOrphanPhoto(this, connoteNumber)
        startActivity(PaperConsignmentActivity.instantiate(this, pair.first))
    }

    private fun promptForPhoto(barcode: String) {
        Util.Log(this, "Prompting driver to take a photo of orphan barcode")
        showConnotePhotoPromptDialog(barcode)
    }

    /**
     * The camera opens with the barcode as a string extra under request 10002, and its result
     * sends the photo for that barcode.
     */
    private fun showConnotePhotoPromptDialog(barcode: String?) {
        val dialog = ClassUtils.alert(
            this,
            "No data was found for connote " + barcode + ".\n\nPlease take a clear photo of the connote.",
            "Take a photo",
            {},
            null,
            null,
            {
                Util.Log(this, "Going to camera...")
                val intent = HubCameraChildActivity.getIntent(this, 1, null, false, null, null, true)
                intent.putExtra("barcodes", barcode)
                startActivityForResult(intent, 10002)
            }
        )
        dialog.show()
    }

    /** Pieces prompt for paper consignments */
    private fun promptPaperPodPiecesUnassigned(cn: ConsignmentWithCount) {
        // The field starts at the current piece count. Zero or more is saved, and anything else
        // shows a toast and leaves the count as it was.
        val dialog: AlertDialog = ClassUtils.prompt(
            this,
            "Enter the number of items you have for delivery",
            "Enter Pieces",
            4096,
            cn.c.pieces.toString(),
            { txt ->
                val newValue = txt.toIntOrNull()
                if (newValue != null && newValue >= 0) {
                    ClassUtils.toast(this, "Updated pieces")
                    AsyncUtil.updateConsignmentNumPieces(this, newValue, cn.c.id)
                } else {
                    ClassUtils.toast(this, "Invalid number of pieces")
                }
            }
        )
        dialog.show()
    }

    /** Prompt for the number of pieces delivered on a paper connote */
    private fun promptPaperPodPieces(entity: ConsignmentWithCount) {
        // Saves zero or more delivered pieces for the consignment; other input is rejected with a
        // toast.
        val dialog: AlertDialog = ClassUtils.prompt(
            this,
            "This consignment has " + entity.c.pieces + " pieces. Enter number of pieces you have delivered",
            "Enter Pieces",
            4096
        ) { txt ->
            val delivered = txt.toIntOrNull()
            if (delivered != null && delivered >= 0) {
                AsyncUtil.updateConsignmentNumPieces(this, delivered, entity.c.id)
            } else {
                ClassUtils.toast(this, "Invalid number of pieces")
            }
        }
        dialog.show()
    }

    /**
     * The camera opens with the barcodes as a list extra under request 10014, and its result
     * repeats the submit once photos are sent.
     */
    suspend fun promptForAtlPod(barcodes: ArrayList<String>) {
        Util.Log(this, "Prompting driver to take a photo for ATL")
        val barcodesStr = barcodes.joinToString(", ")
        val dialog = ClassUtils.alert(
            this,
            "Please take a clear photo of the delivered item and location its been left for barcode " + barcodesStr + ".",
            "Take a photo",
            {},
            null,
            null,
            {
                Util.Log(this, "Going to camera...")
                val intent = HubCameraChildActivity.getIntent(this, 1)
                intent.putExtra("barcodes", barcodes)
                startActivityForResult(intent, 10014)
            }
        )
        dialog.show()
    }

    private fun viewConsignment(cId: Long) {
        startActivity(ConsignmentActivity.instantiate(this, cId))
    }

    /**
     * Shows the single delivery address for confirmation before the delivery overload runs.
     */
    private fun deliverToSingleCustomer(
        orphanUrl: String,
        isAtl: Boolean,
        isFailedDelivery: Boolean,
        fConsignments: List<ConsignmentEntity>,
        fAddress: String
    ) {
        val message =
            "You are attempting to deliver parcels intended for:\n\n" + fAddress + "\n\nPlease confirm that you are delivering to the correct location."
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("Continue") { _, _ ->
                ClassUtils.launchUi {
                    deliverToSingleCustomer(fAddress, fConsignments, orphanUrl, isAtl, isFailedDelivery)
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Lists every distinct address under a warning, for confirmation before the multi-address
     * overload runs.
     */
    private fun deliverToMultipleCustomers(
        orphanUrl: String,
        isAtl: Boolean,
        isFailedDelivery: Boolean,
        fConsignments: List<ConsignmentEntity>,
        addresses: List<String?>
    ) {
        val message =
            "WARNING\nYou are attempting to deliver parcels intended for " + addresses.size + " different delivery locations.\n\n" + addresses.joinToString("\n\n") + "\n\nAre you sure you want to continue?"
        val spannable = SpannableString(message)
        // Highlight the leading "WARNING"
        spannable.setSpan(ForegroundColorSpan(Color.RED), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover characters 0 to 7, which is exactly the leading word WARNING.
        spannable.setSpan(AbsoluteSizeSpan(36), 0, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_error_24dp)
            .setMessage(spannable)
            .setPositiveButton("Continue") { _, _ ->
                ClassUtils.launchUi {
                    deliverToMultipleCustomers(addresses.filterNotNull(), fConsignments, orphanUrl, isAtl, isFailedDelivery)
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Asks for confirmation and a single line of text before deliverUnassignedPrompt runs with the
     * text field.
     */
    internal fun deliverUnassigned(
        orphanUrl: String,
        isAtl: Boolean,
        isFailedDelivery: Boolean,
        msg: String,
        consignments: List<ConsignmentEntity>
    ) {
        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL
        val txtCDate = EditText(this)
        container.addView(txtCDate)
        txtCDate.setSingleLine(true)
        AlertDialog.Builder(this)
            .setMessage("You are delivering barcodes which do not belong to a tracked connote.")
            .setView(container)
            .setPositiveButton("Continue") { _, _ ->
                ClassUtils.launchUi {
                    deliverUnassignedPrompt(msg, txtCDate, consignments, this, orphanUrl, isAtl, isFailedDelivery)
                }
            }
            .setNegativeButton("Cancel") { _, _ ->
                dismiss()
            }
            .show()
    }

    /**
     * The comment field can be filled from a spinner of despatch messages; picking one overwrites
     * the text. An empty comment is allowed and is passed on as an empty string.
     */
    private suspend fun promptForComment(
        v: View?,
        sendBarcodes: suspend (txtComment: String?) -> Unit
    ) {
        // Create container
        val container = LinearLayout(this)
        container.orientation = LinearLayout.VERTICAL

        // Comment EditText
        val txtComment = EditText(this)
        container.addView(txtComment)

        // Get despatch messages
        val messages: List<String?> = AsyncUtil.getDespatchMessages(this)
        if (!messages.isEmpty()) {
            // Spinner
            val spinner = Spinner(this)
            spinner.adapter = ArrayAdapter<Any?>(
                this,
                android.R.layout.simple_list_item_1,
                messages
            )
            container.addView(spinner)
            spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    txtComment.setText(messages[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        }

        // Build dialog
        txtComment.hint = "Comment for delivery - Leave empty for no message"
        AlertDialog.Builder(this)
            .setTitle("Message")
            .setView(container)
            .setPositiveButton("OK") { _, _ ->
                val comment = txtComment.text.toString()
                ClassUtils.launchUi {
                    sendBarcodes(comment)
                }
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Hides the keyboard, launches the send with the typed text, and shows the snackbar without
     * waiting for the send.
     */
    private fun promptForCommentConfirm(input: EditText, v: View, sendBarcodes: suspend (String) -> Unit, di: DialogInterface, i: Int) {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(input.windowToken, 0)
        ClassUtils.launchUi { sendBarcodes(input.text.toString()) }
        Snackbar.make(v, "Sending barcodes...", Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Asks for confirmation when any consignment's barcode count differs from its pieces, or any
     * of its barcodes is not picked up. Otherwise the send goes ahead.
     */
    internal suspend fun promptShortload(isAtl: Boolean,
                                         isFailedDelivery: Boolean,
                                         consignments: List<ConsignmentEntity>) {
        val barcodesFromUI = consignments.any { it.numBarcodes != it.pieces }
        val barcodes = consignments.map { AsyncUtil.getBarcodesByCnIds(this, listOf(it.id)) }.flatten()
        val shortloadPerBarcode = barcodes.any { ! it.pickedUp }
        if (barcodesFromUI || shortloadPerBarcode) {
            AlertDialog.Builder(this)
                .setMessage("You have changed the number of items being delivered.  Do you wish to proceed?")
                .setPositiveButton("Continue") { _, _ ->
                    ClassUtils.launchUi { sendCbBarcodes(isAtl, isFailedDelivery, consignments) }
                }
                .setNegativeButton("Cancel", this::promptShortloadCancel)
                .show()
        } else {
            sendCbBarcodes(isAtl, isFailedDelivery, consignments)
        }
    }

    // Cancel leaves the consignments in place for more scanning
    private fun promptShortloadCancel(di: DialogInterface, i: Int) = di.cancel()

    // Sends the picked-up consignment barcodes with the comment and the paper consignments' counts,
    // then removes the submitted consignments
    private suspend fun submitPickup(comment: String?, barcodes: List<BarcodeEntity>?, cnData: List<Pair<String, Int>>, cIds: List<Long>) {
        // Null barcodes are sent as an empty list and a null comment as an empty string.
        DataBank.sendBarcodesPickup(comment ?: "", barcodes.orEmpty(), null, this)
        DataBank.sendBarcodesShortLoad(this, cnData)
        AsyncUtil.removeConsignments(this, cIds)
        ClassUtils.toast(this, R.string.sending_barcodes)
        finish()
    }

    /**
     * ATL and failed deliveries are sent at once per consignment, with its trimmed additionalInfo
     * as the comment, and the consignments are then removed. Any other delivery opens the
     * signature pad, and the 10001 result does the send.
     */
    internal suspend fun sendCbBarcodes(isAtl: Boolean,
                                        isFailedDelivery: Boolean,
                                        consignments: List<ConsignmentEntity>) {
        val ids = consignments.map { it.id }
        val shortload = consignments.filter { it.isPaper }
                .map { Pair(it.connoteNumber, it.numBarcodes) }
        val barcodes = consignments
                .map { Pair(it, AsyncUtil.getBarcodesPuByCnIds(this, listOf(it.id))) }
        if (isAtl || isFailedDelivery) {
            Util.Log(this, barcodes
                .map {it.second }
                .flatten()
                .joinToString("\n", "Is ATL or failed delivery. Barcodes are:") {
                    "Barcode ${it.connote}-${it.count} " +
                    "delivered:${it.pickedUp} - " +
                    "id ${it.cn_id} - " +
                    "barcode ${it.barcode} - " +
                    "status ${it.status} - " +
                    "prefix ${it.prefix} - " +
                    "stamp ${it.stamp}"
                })
            barcodes.forEach { i ->
            if (isFailedDelivery) {
                Util.Log(this, "Failed delivery")
                DataBank.sendBarcodesFailed(this, i.first.additionalInfo.trim(), i.second)
            } else {
                Util.Log(this, "ATL")
                DataBank.sendBarcodesDelivery(this, i.first.additionalInfo.trim(), i.second, null)
            }
            }
            DataBank.sendBarcodesShortLoad(this, shortload)
            AsyncUtil.removeConsignments(this, ids)
            resetCheckboxes()
        } else {
            startActivityForResult(SignaturePad.getIntent(this,
                    -1L,
                    false,
                    ids.toLongArray(),
                    ""), RESULT_SIGNATURE)
        }
    }


    // Submits the checked consignments: key 100 finishes a pickup, key 103 a delivery.
    suspend fun submitConsignments(v: View?, isAtl:Boolean, isFailedDelivery:Boolean) {
        // Nothing is submitted when the checked consignments have no barcodes. Pickup checks
        // unassigned barcodes and missed scans before asking for a comment. Delivery checks ATL
        // photos and addresses before the short-load prompt.
        val checked = getChecked()
        val totalBarcodesToScan = AsyncUtil.countBarcodes(this, checked)
        if (totalBarcodesToScan == 0) { finish() }
        else {
            val scannedConsignments:List<ConsignmentEntity> = AsyncUtil.getConsignments(this, checked)
            if (key == DataBank.SCAN_PICKUP) {
                // With no unassigned consignment the id is -1 and its barcode count is treated as
                // 0.
                val unassignedConsignment = scannedConsignments.find {it.connoteNumber== "Unassigned Barcodes"}
                val id = unassignedConsignment?.id ?: -1L
                val totalUnassignedConsignments = if (id < 0) 0 else AsyncUtil.countBarcodes(this, listOf(id))
                // Generate the runsheet for the unassigned barcodes; stop if their count changed meanwhile
                val generateRsUrl = ConfigSQL.getScanRunsheetUrl(this).orEmpty()
                if (generateRsUrl.isNotEmpty() && isNetworkAvailable()) {
                    if (totalUnassignedConsignments >= 0) {
                        val barcodes = AsyncUtil.getBarcodesPuByCnIds(this, listOf(id))
                        getRunsheet(this, generateRsUrl, barcodes);
                        // If the runsheet moved unassigned barcodes to real consignments, the
                        // count changes and the submit stops so the driver can review. Three
                        // unassigned with two moved leaves one, which differs from three.
                        if (totalUnassignedConsignments != AsyncUtil.countBarcodes(this, listOf(id))) return
                    }
                }
                val totalPickedUpBarcodes = AsyncUtil.countBarcodesPickedUp(this, checked)
                // Ten barcodes to scan with eight picked up gives 2 missed.
                val numBarcodesMissed = (totalBarcodesToScan - totalPickedUpBarcodes)
                // Only warn once; the next submit goes ahead
                if (totalBarcodesToScan != totalPickedUpBarcodes && !confirmMissingBarcodes) {
                    confirmMissingBarcodes = true // warn user that they missed some barcodes in picking up
                    var msg = "You missed $numBarcodesMissed barcodes while scanning."
                    msg += "\n\nHit submit again to finish pickup, or keep scanning."
                    ClassUtils.alert(this, msg, "", {}).show()
                    return
                }
                val barcodes = AsyncUtil.getBarcodesPuByCnIds(this, checked)
                val cnData = scannedConsignments.filter {it.isPaper}
                    .map {Pair<String, Int>(it.connoteNumber, it.numBarcodes)}
                promptForComment(v) { comment ->
                    submitPickup(comment, barcodes, cnData, checked)
                }
            }
            else if (key == DataBank.SCAN_DELIVERY) {
                if (isAtl) {
                    // An ATL delivery needs a photo for every connote. If any connote is missing
                    // from the stored photo list, all the checked connotes are sent to the photo
                    // prompt and the submit waits for it.
                    val pickedUpConsignments:List<String> = (AsyncUtil.getTemporaryPair(this, "KEY_BARCODE_POD_PHOTO_TAKEN") ?: "").split(",")
                    val cnNotTakenPhoto = ArrayList(scannedConsignments.map {it.connoteNumber}).filter{!pickedUpConsignments.contains(it)}
                    if (cnNotTakenPhoto.isNotEmpty()) { promptForAtlPod(ArrayList(scannedConsignments.map {it.connoteNumber})); return}
                }

                val isContainsUnassigned = scannedConsignments.any{it.isUnassigned}
                // Destinations are trimmed and upper-cased before distinct, so two that differ
                // only in case or surrounding spaces count once.
                val destinations = scannedConsignments.map { it.destination.trim().uppercase(Locale.ROOT) }.filter { it.isNotEmpty() }.distinct()
                val checkAddress = ConfigSQL.isCheckAddressOnDelivery(this)
                val orphanUrl = ConfigSQL.getScanOrphanUrl(this).orEmpty()
                // This counts distinct non-blank destination addresses.
                if (checkAddress && destinations.size > 1)
                     { deliverToMultipleCustomers(orphanUrl, isAtl, isFailedDelivery, scannedConsignments, destinations) }
                else if (checkAddress && destinations.isNotEmpty()) {
                    deliverToSingleCustomer(orphanUrl, isAtl, isFailedDelivery, scannedConsignments, destinations[0])
                }
                else if (checkAddress && orphanUrl.isNotEmpty() && isContainsUnassigned){ deliverUnassigned(orphanUrl, isAtl, isFailedDelivery,"",scannedConsignments)  }
                else {
                    promptShortload(isAtl, isFailedDelivery, scannedConsignments)
                }
            }
        }
    }




    // Empty by default; subclasses may override.
    open fun getChecked(): ArrayList<Long> = ArrayList()


    suspend fun saveBarcodeScanConsignment(barcodeOriginal: String) {
        // Ignores date scans and strips stray characters. A scan matching a connote ticks off one
        // of its barcodes; a known barcode is marked picked up. An unknown one either gets its own
        // consignment locally or joins the unassigned consignment and is looked up on the
        // runsheet.
        var barcode = barcodeOriginal

        // Ignore scans that start with a date
        if (barcode.length >= 10) {
            val firstTen = barcode.substring(0, 10)
            // Only the first ten characters are tested: four digits, two, two, or two, two, four
            // digits, each separated by dash or slash.
            val dateFormat1 = Regex("\\d{4}[-/]\\d{2}[-/]\\d{2}")  // YYYY-MM-DD or YYYY/MM/DD
            val dateFormat2 = Regex("\\d{2}[-/]\\d{2}[-/]\\d{4}")  // XX-XX-YYYY or XX/XX/YYYY
            if (firstTen.matches(dateFormat1) || firstTen.matches(dateFormat2)) {
                Util.Log(this, "Scanned a date - IGNORING")
                return
            }
        }

        // Strip non-alphanumeric characters from barcode
        val cleanedBarcode = Util.stripNonAlphaNumeric(barcode)
        if (cleanedBarcode.isEmpty()) {
            Util.Log(this, "Empty barcode - skipping")
            return
        }
        if (barcode != cleanedBarcode) {
            Util.Log(this, "Invalid characters stripped: $barcode -> $cleanedBarcode")
            barcode = cleanedBarcode
        }

        // Reset confirmMissingBarcodes on every new scan.
        confirmMissingBarcodes = false
        val consignmentEntities = AsyncUtil.getConsignments(this, key)
        // A scan that matches a connote number marks its first barcode not yet picked up. Three
        // barcodes and two scans of the connote leave two picked up.
        val consignmentExisting = consignmentEntities.find { it.connoteNumber == barcode }
        if (consignmentExisting == null) {
            val barcodeGet = AsyncUtil.getBarcode(this, key, barcode)
            if (barcodeGet == null) {
                val url = ConfigSQL.getScanRunsheetUrl(this).orEmpty()
                val getConnoteOnPickup = ConfigSQL.isGetConnoteOnPickup(this)

                // Offline, no runsheet url, or a pickup without connote lookup all store the
                // barcode as its own consignment here and ask for its pieces.
                if ((key == DataBank.SCAN_PICKUP && !getConnoteOnPickup) || url.isEmpty() || !isNetworkAvailable()) {
                    // Save consignment and carrier assignment locally
                    val consignmentNew = ConsignmentEntity(
                        0L, key, "", "", "", "", barcode, true, 1, 1, true,  -1
                    )

                    val consignmentId = AsyncUtil.insertConsignment(this, consignmentNew)

                    val carrierAssignment = BarcodeEntity(
                        0L,
                        key,
                        barcode,
                        barcode,
                        "",
                        "true",
                        DDUtil.getDateAsString(),
                        consignmentId,
                        "",
                        ""
                    )
                    AsyncUtil.insertBarcode(this, carrierAssignment)

                    // send scan tracking
                    sendBarcodeTracking(this, "scanned", listOf(barcode))

                    promptPaperPodPiecesInitial(Pair(consignmentId, consignmentNew))
                } else {
                    // Get consignment and carrier assignment details from the runsheet url
                    val unassignedConsignment = consignmentEntities.find { it.connoteNumber == "Unassigned Barcodes" }
                    val consignmentId: Long
                    if (unassignedConsignment != null) {
                        consignmentId = unassignedConsignment.id
                    } else {
                        // Create the consignment that holds unassigned barcodes
                        val newConsignment = ConsignmentEntity(
                            0L,
                            key,
                            "",
                            "",
                            "",
                            "",
                            "Unassigned Barcodes",
                            false,
                            0,
                            0,
                            true,
                            -1
                        )
                        consignmentId = AsyncUtil.insertConsignment(this, newConsignment)
                    }
                    val carrierAssignment = BarcodeEntity(
                        0L,
                        key,
                        "Unassigned Barcodes",
                        barcode,
                        "",
                        "true",
                        DDUtil.getDateAsString(),
                        consignmentId,
                        "",
                        ""
                    )
                    AsyncUtil.insertBarcode(this, carrierAssignment)

                    // send scan tracking
                    sendBarcodeTracking(this, "scanned", listOf(barcode))

                    getRunsheet(this, url, listOf(carrierAssignment))
                }
            } else {
                barcodeGet.pickedUp = true
                AsyncUtil.barcodeUpdate(this, barcodeGet)
            }
        } else {
            val carrierAssignmentList = AsyncUtil.getBarcodesByCnIds(this, listOf(consignmentExisting.id))

            // Only the first barcode not yet picked up is marked; once every one is picked up,
            // more scans of the connote change nothing.
            for (carrierAssignment in carrierAssignmentList) {
                if (carrierAssignment.pickedUp) {
                    continue
                }

                carrierAssignment.pickedUp = true
                AsyncUtil.barcodeUpdate(this, carrierAssignment)
                break
            }
        }
    }
    // The setup of the consignment list,
    // the barcode options and tracker list, and the printer name label.

    fun initConsignmentRv(rv: RecyclerView) {
        // Tapping a consignment opens it, and the second callback opens the reorder screen for
        // this key. The list is a grid whose height animates to fit its rows.
        val adapter = ConnoteAdapter({ item ->
            startActivity(
                PaperConsignmentActivity.instantiate(
                    this@ScanActivityAbstract,
                    item.c.id
                )
            )
        }, {
            startActivity(
                ConsignmentReorderActivity.instantiate(
                    this@ScanActivityAbstract,
                    key
                )
            )
        })
        val lm = GridLayoutManager(this, getColumnCount())
        val consignments =
            ViewModelProvider(this@ScanActivityAbstract)[ConsignmentViewModel::class.java][key].cachedIn(
                lifecycleScope
            )
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val side: Int
                // The height is the first row's height times the number of rows: five items in two
                // columns with 40 pixel rows gives ceil(2.5) = 3, so 120. An empty list animates
                // to 0.
                val items: Int = rv.layoutManager!!.itemCount
                val first = rv.layoutManager!!.getChildAt(0)
                side = if (items > 0 && first != null) {
                    first.height * ceil((items.toDouble() / lm.spanCount.toDouble())).toInt()
                } else {
                    0
                }
                anim(side).start()
            }

            // Animates the list height from its current size to the new one
            private fun anim(side: Int): ValueAnimator {
                return ValueAnimator.ofInt(rv.measuredHeight, side).apply {
                    //Ensure we're animating the expand and hide in the same way:
                    interpolator = FastOutSlowInInterpolator()

                    addUpdateListener { animation ->
                        rv.updateLayoutParams {
                            height = animation.animatedValue as Int
                        }
                    }

                    // The animation lasts 1.2 times the platform's medium animation time.
                    duration =
                        (rv.resources.getInteger(android.R.integer.config_mediumAnimTime) * 1.2f).toLong()
                }
            }
        })
        // A new consignment scrolls the list back to its first row
        adapter.registerAdapterDataObserver(ConsignmentScrollObserver(lm, rv))
        rv.adapter = adapter
        rv.layoutManager = lm
        // Each paging snapshot is handed to the adapter for as long as the launched coroutine
        // runs.
        launch {
            consignments.collect {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Only the options allowed by config are offered. Mark As Scanned appears only for Pending
     * barcodes and works by saving the barcode again, which turns the Pending row into a scanned
     * one.
     */
    internal fun promptBarcodeOptions(rv: RecyclerView, barcode: BarcodeEntity) {
        val removeEnabled = ConfigSQL.allowRemoveScan(this)
        val markAsScannedEnabled = ConfigSQL.allowMarkAsScanned(this)
        val scannedEventCodesEnabled = ConfigSQL.allowScannedEventCodes(this)
        val options = ArrayList<String>()
        if (removeEnabled)
            options.add("Remove Barcode")
        if (markAsScannedEnabled && barcode.status == "Pending")
            options.add("Mark As Scanned")
        if (scannedEventCodesEnabled)
            options.add("Event Codes")

        val title = "Barcode ${barcode.barcode}"
        ClassUtils.selector(this, title, options) { selected, _ ->
            when (selected) {
                "Remove Barcode" -> removeBarcodeAt(barcode)
                // Scanning a Pending barcode again marks it as scanned.
                "Mark As Scanned" -> saveBarcode(barcode.barcode, rv)
                "Event Codes" -> promptBarcodeCompletionCode(barcode.barcode)
            }
        }
    }

    /**
     * Opens the event code screen for the barcode. The job is found ignoring case, and its
     * non-Pending scanned barcodes are passed along. The stop is this screen's stopId if set,
     * otherwise the job's first stop in pickup and last stop elsewhere; with no job both ids are
     * -1.
     */
    internal suspend fun promptBarcodeCompletionCode(barcode: String) {
        val code = key

        val nxJob =
            NXJob.getJobsActive(this).find { job -> job.barcodes.any { it.equals(barcode, true) } }

        val barcodeList =
            if (nxJob != null) {
                val nxBarcodes = nxJob.barcodes

                //NX Limit: Keep only the scanned barcodes which are assigned to this job:
                val hubBarcodes = AsyncUtil.getBarcodes(this, code)
                    .filter { it.status != "Pending" }
                    .map { it.barcode }
                    .filter { nxBarcodes.contains(it) }

                hubBarcodes as ArrayList<String>
            } else {
                ArrayList()
            }

        val jobId = nxJob?.id ?: -1L
        val stopId = if (nxJob != null) {
            if (this.stopId == -1L) {
                val stopIds = nxJob.getStopIds(this)
                if (code == DataBank.SCAN_PICKUP)
                    stopIds.first()
                else
                    stopIds.last()
            } else this.stopId
        } else -1L

        startForResult(
            RedesignNhoEventCodeActivity.getIntent(
                this,
                barcode,
                code,
                jobId,
                stopId,
                barcodeList
            )
        ) { }
    }

    /**
     * Builds the tracker list. Tapping a barcode goes to handleBarcodeTap with the config flags,
     * and the rows shown depend on the mode.
     */
    fun initBarcodeTrackerRv(rv: RecyclerView) {
        val allowRemoveBarcode = ConfigSQL.allowRemoveScan(this)
        val allowMarkAsScanned = ConfigSQL.allowMarkAsScanned(this)
        val allowScannedEventCodes = ConfigSQL.allowScannedEventCodes(this)
        val showPendingScanStatus = ConfigSQL.showPendingScanStatus(this)
        val adapter = TrackingBarcodeAdapter(
            showPendingScanStatus = showPendingScanStatus,
            clickCallback = { adapter, barcode, position ->
                handleBarcodeTap(allowMarkAsScanned, allowScannedEventCodes, allowRemoveBarcode, rv, adapter, barcode, position)
            }
        )

        val lm = LinearLayoutManager(this)
        val viewModel = ViewModelProvider(this)[BarcodeViewModel::class.java]
        viewModel.reverse = ConfigSQL.showScannedBarcodesInReverse(this)
        val trackers = when (key) {
            // The NOD second steps list their own rows along with the first-step rows, and the
            // checklist lists only the current question's rows.
            DataBank.SCAN_NOD_PICKUP_DROP_BARCODES -> viewModel[-1L, DataBank.SCAN_NOD_PICKUP_DROP_LOCATION, key]
            DataBank.SCAN_NOD_ENVELOPE_BARCODES -> viewModel[-1L, DataBank.SCAN_NOD_ENVELOPE, key]
            DataBank.SCAN_DRIVER_CHECKLIST -> viewModel[checklistQuestionId, DataBank.SCAN_DRIVER_CHECKLIST]
            else -> {
                viewModel[-1L, key]
            }
        }.cachedIn(lifecycleScope)

        rv.adapter = adapter
        rv.layoutManager = lm
        // In APD mode the list scrolls to each newly inserted row.
        if (ConfigSQL.showAPDScan(this)) {
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Keep the newly scanned barcode in view
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    lm.scrollToPosition(positionStart)
                }
            })
        }

        launch { collectBarcodeResults(trackers, adapter) }
    }

    /**
     * Returns quietly when the subclass has no printer label. Otherwise it shows the stored
     * printer, or NONE SELECTED.
     */
    suspend fun initPrinterSettings() {
        val printerTextView = getPrinterTextView() ?: return

        val printer = AsyncUtil.getPersistentPair(this, "printerName")
        printerTextView.text = "PRINTER: ${printer ?: "NONE SELECTED"}"
        printerTextView.visibility = View.VISIBLE
    }


    /**
     * Stores the barcode as Downloading before asking the server. No answer marks it no data and
     * stops. A failed answer marks it no data but still finishes the insert. Any other answer
     * clears the status.
     */
    private suspend fun checkBarcodeOnServer(
        c: Context,
        parentView: View,
        barcode: String
    ){
        if (exists(barcode)) {
            showSnackbarShort(parentView, "Barcode already scanned")
            return
        }

        insert(barcode)
        updateScanCount()

        AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "Downloading")

        val answer = FMSP.queryBarcode(this, barcode)

        if (answer == null) {
            showSnackbarShort(parentView, "Failed to connect to server")
            AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "* NO DATA *")
            return
        } else if (answer == "failed") {
            showSnackbarShort(parentView, getString(R.string.invalid_barcode) + ": " + barcode)
            ScanUtil.badBeep(this)
            AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "* NO DATA *")
        } else {
            AsyncUtil.barcodeUpdateStatus(this, key, listOf(barcode), "") // will reset the data downloaded status
        }

        clearLinkCheckbox()

        showSnackbarShort(parentView, "Inserted " + barcode)
        saveBarcodesCallback(c, barcode)
    }

    /**
     * This method will play a sound on a successful read
     *
     */
    private fun playBarcodeScanBeep() {
        // Plays the scan beep only when beep on scan is on.
        if (Settings(this).isBeepOnScan) {
            playBeep(R.raw.beep04)
        }
    }

    /**
     * Each beep has its own player, which is stopped and released 1200 ms later even if the sound
     * is still playing.
     */
    private fun playBeep(beep: Int) {
        val player = MediaPlayer.create(this, beep)
        player.start()

        // allow max 1200ms for a beep.
        val maxBeepDurationInMS = 1200.toLong()

        Handler().postDelayed({
            // make sure we stop the beep even if it is still running.
            player.stop()
            player.release()
        }, maxBeepDurationInMS)
    }

    /**
     * For each active job not yet picked up that holds a non-Pending scanned barcode, the job's
     * dead weight is added to jobWeights.pickedup. The flag goes to isPickedUp unchanged.
     */
    private suspend fun updatePickedupJobWeightsImpl(saa: ScanActivityAbstract, context: Context?, updatePickupStatus: Boolean){
        val c: Context = context ?: saa
        var jobsActive = NXJob.getJobsActive(c)
        var barcodes = AsyncUtil.getBarcodesExcludeStatus(c, key, "Pending")

        for(job in jobsActive) {
            var isPickedUp = job.isPickedUp(c, updatePickupStatus)
            if(!isPickedUp){

                var dispatchBarcodesIncluded = false
                barcodes.map { it.barcode }.forEach { barcode ->
                    if(job.barcodes.contains(barcode)){
                        dispatchBarcodesIncluded = true
                    }
                }

                if(dispatchBarcodesIncluded) {
                    jobWeights.pickedup += job.getDeadWeight(c).toInt()
                }
            }
        }
    }

    // Refreshes the job text of every barcode of the job and sets the arrive time on the first scan
    private suspend fun updateBarcodeStatus(job: NXJob) {

        // Refreshes the job text on every stored barcode of the job. In item-level drops it
        // inserts job barcodes not yet stored as Pending, and when config says so it marks arrival
        // at the stop on the first scan.
        Util.Log(this, "Scan", "Update barcode status")
        val jobNumber = job.getJobNumber(ConfigSQL.showOwnNoAsJob(this))
        val stopIDs = job.getStopIds(this)
        val suburb = NXStop.getSuburb(this, stopIDs.lastOrNull() ?: -1L)
        val barcodes = job.getBarcodes()
        val max = barcodes.count()
        val barcodeEntities = barcodes.map { AsyncUtil.getBarcode(this, this.key, it) }
        // done counts the job's stored barcodes that are not Pending, and feeds the "Scanned done
        // of max" text.
        var done = barcodeEntities.filterNotNull().count { it.status != "Pending"}

        val overrideItemLevelScanning = ConfigSQL.alwaysForceItemLevelScanning(this)
        val itemScan = AsyncUtil.getJobRequirementBool(this, job.id, "ITEMSCAN:T") || overrideItemLevelScanning

        val isPickup = this.key == DataBank.SCAN_PICKUP || this.key == DataBank.SCAN_LEAVE_DEPOT
        val isDropOff = this.key == DataBank.SCAN_DELIVERY || this.key == DataBank.SCAN_ARRIVE_DEPOT
        // Item-level drops apply to pickup and leave depot, and to delivery and arrive depot only
        // when config enables item-level drops.
        val isItemLevelDrop = itemScan && (isPickup || (isDropOff && ConfigSQL.isItemLevelDrops(this)))

        val firstScanSetsArrive = ConfigSQL.isFirstScanSetsArrive(this)
        val isArriveLeaveToScan = ConfigSQL.isArriveLeave(this)

        // Guard against no entities being found
        if (isItemLevelDrop && barcodeEntities.all { it == null })
            return

        // Arrive happens automatically when scanning for the first time
        if (firstScanSetsArrive) {

            var stop: NXStop? = null

            val stops =  NXStop.getByJobId(this, job.id)

            when (this.key) {
                // Pickup uses the job's first stop and delivery its second; other keys set no
                // arrival.
                DataBank.SCAN_PICKUP ->
                    stop = stops.firstOrNull()

                DataBank.SCAN_DELIVERY ->
                    stop = stops.getOrNull(1)
            }

            if (stop != null && !stop.pickedup) {

                val list = AsyncUtil.getBarcodes(this, this.key)
                // The arrival time is the smallest non-empty stamp string under this key.
                val maxStamp = list.map { it.stamp }.filter { it.isNotEmpty() }.minOrNull()

                if (maxStamp != null)
                    DataBank.arrivePickup(stop.id, this, maxStamp)
            }
        }

        barcodeEntities.forEachIndexed { index, barcodeEntity ->
            Util.Log(this, "Scan", "Index $index")
            val status = getUpdatedBarcodeText(barcodeEntity, jobNumber, suburb, done, max, itemScan)

            // A row is written only when its job text changed.
            if (barcodeEntity != null && barcodeEntity.jobText != status) {
                barcodeEntity.jobText = status
                AsyncUtil.barcodeUpdate(this, barcodeEntity)
            }

            if (barcodeEntity == null) {
                val barcode = barcodes.getOrNull(index)
                // An item-level job barcode not yet stored is inserted as Pending with the job
                // text; this is where Pending rows come from.
                if (isItemLevelDrop && !barcode.isNullOrBlank()) {
                    AsyncUtil.getBarcode(this, this.key, barcode)?:kotlin.run {
                        val barcodeEntity = BarcodeEntity(0, this.key, "", barcode, "Pending", "true", DDUtil.getDateAsString(), -1, status, "")
                        Util.Log(this, "Scan", "Inserted $barcode")
                        AsyncUtil.insertBarcode(this, barcodeEntity)
                    }
                }
            }
        }
    }
    // The APD
    // scanning options, the driver bay, booked-in, carded, transfer and exception
    // freight submissions.


    private suspend fun promptApdDeliveryOptions() {
        // With nothing scanned there are no options, only a toast. Otherwise the driver chooses
        // failed delivery, permission to leave or a photo.
        val deliveryOptions = AsyncUtil.getBarcodeStrings(this, key)


        if (deliveryOptions.isEmpty()) {
            ClassUtils.toast(
                this,
                R.string.no_barcodes_have_been_scanned
            )
            return
        }

        val failedDelivery = getString(R.string.apd_failed_delivery)
        val temporaryPermissionToLeave = getString(R.string.apd_permission_to_leave)
        val takePhoto = getString(R.string.take_photo_for_barcode)
        val options = arrayListOf(failedDelivery, temporaryPermissionToLeave, takePhoto)
        ClassUtils.selector(this, "Choose action", options) { option, _ ->
            when (option) {
                failedDelivery -> apdFailedDelivery()
                temporaryPermissionToLeave -> apdPermissionToLeave()
                // The photos come back under request code 101 and are sent for the scanned barcodes.
                takePhoto -> startActivityForResult(HubCameraChildActivity.getIntent(this, 1), 101)
            }
        }
    }

    /**
     * Shows the controls each APD or NOD mode needs. Delivery gets the options button, held depot
     * the status spinner, and the NOD second step the sign button.
     */
    fun initApdScanningOptions(
        btnOpts: Button,
        count: TextView,
        topOpts: View,
        spinner: Spinner
    ) {
        if (key == DataBank.SCAN_APD_DELIVERY) {
            btnOpts.visibility = View.VISIBLE
            count.visibility = View.VISIBLE
            ClassUtils.onClick(btnOpts) { promptApdDeliveryOptions() }
        }
        else if (key == DataBank.SCAN_APD_PICKUP || key == DataBank.SCAN_APD_LEAVE_DEPOT) {
            count.visibility = View.VISIBLE
        }
        else if (key == DataBank.SCAN_APD_HELD_DEPOT) {
            val options = arrayListOf(
                getString(R.string.apd_arrived_in_depot),
                getString(R.string.apd_held_in_depot),
                getString(R.string.apd_held_in_depot_left_calling_card),
                getString(R.string.apd_held_in_depot_no_data),
                getString(R.string.apd_limited_service_area),
                getString(R.string.apd_transferred_to_bulk),
                getString(R.string.apd_transferred_to_parcel),
                getString(R.string.apd_transferred_to_victor_harbour),
                getString(R.string.apd_awaiting_depot_collection),
                getString(R.string.apd_awaiting_receiver_response),
                getString(R.string.apd_time_slot_booking_created),
                getString(R.string.apd_further_info_required),
                getString(R.string.apd_misdirected),
                getString(R.string.apd_awaiting_site_access_confirmation),
                getString(R.string.apd_transferred_to_onforwarder),
                getString(R.string.apd_return_to_sender)
            )

            topOpts.visibility = View.VISIBLE
            spinner.visibility = View.VISIBLE
            count.visibility = View.VISIBLE

            spinner.adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, options)
            spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int,
                                            id: Long) {
                    var optionString = options[position]
                    Util.Log(this@ScanActivityAbstract,"Button pressed: \"$optionString\" selected")
                    // Map the selected option to its scan subkey
                    val i = when (position) {
                        0 -> { DataBank.SCAN_APD_ARRIVE_DEPOT }
                        1 -> { DataBank.SCAN_APD_HELD_DEPOT }
                        2 -> { DataBank.SCAN_APD_HELD_DEPOT_LEFT_CALLING_CARD }
                        3 -> { DataBank.SCAN_APD_HELD_DEPOT_NO_DATA }
                        4 -> { DataBank.SCAN_APD_LIMITED_SERVICE }
                        5 -> { DataBank.SCAN_APD_TRANSFER_BULK }
                        6 -> { DataBank.SCAN_APD_TRANSFER_PARCEL }
                        7 -> { DataBank.SCAN_APD_TRANSFER_VIC_HARBOR }
                        8 -> { DataBank.SCAN_APD_AWAITING_DEPOT_COLLECTION }
                        9 -> { DataBank.SCAN_APD_AWAITING_RECEIVER_RESPONSE }
                        10 -> { DataBank.SCAN_APD_TIME_SLOT_BOOKING_CREATED }
                        11 -> { DataBank.SCAN_APD_FURTHER_INFO_REQUIRED }
                        12 -> { DataBank.SCAN_APD_MISDIRECT }
                        13 -> { DataBank.SCAN_APD_AWAITING_SITE_ACCESS }
                        14 -> { DataBank.SCAN_APD_TRANSFERRED_TO_ONFORWARDER }
                        15 -> { DataBank.SCAN_APD_RETURN_TO_SENDER }
                        else -> -1
                    }
                    subkey = i
                }

                override fun onNothingSelected(parent: AdapterView<*>) { return }
            }
        }
        else if (key == DataBank.SCAN_APD_CF_PAYMENT) {
            count.visibility = View.VISIBLE
        }
        else if (key == DataBank.SCAN_NOD_PICKUP_DROP_BARCODES) {
            findViewById<Button>(R.id.fragment_barcode_scanner_btn_sign)?.let {btnSign ->
                btnSign.visibility = View.VISIBLE

                ClassUtils.onClick(btnSign) {
                    submitNodPickup()
                }
            }

        }
    }


    /**
     * Asks for a driver bay reason from the stored reasons and hands it to the submitDriverBay
     * overload.
     */
    suspend fun submitDriverBay() {

        val reasons = AsyncUtil.getScanReasons(this, "driverBay")
        val options = reasons.map { it.value }
        ScanUtil.promptForComment(this, options, true) { submitDriverBay(it) }
    }


    private suspend fun submitBookedIn() {
        val context:Context = this
        val barcodes = ""

        // Sends under the booked-in key with an empty first argument and a fixed label, then
        // closes.
        DataBank.sendBarcodesArriveDepot(barcodes, DataBank.SCAN_BOOKED_IN, context, "Booked In")
        finish()
    }


    private suspend fun submitWelshpoolCarded() {
        val context:Context = this
        val barcodes = ""

        // Sends under the carded key with an empty first argument and a fixed label, then closes.
        DataBank.sendBarcodesArriveDepot(barcodes, DataBank.SCAN_WELSHPOOL_CARDED, context, "Welshpool Carded")
        finish()
    }

    private suspend fun submitTransfer() {
        val context: Context = this
        val alertView = View.inflate(context, R.layout.dlg_transfer_barcode, null)

        // Stored in barcodeScanAlert so that scans fill the dialog's field. OK then submits the
        // transfer with that view.
        barcodeScanAlert = AlertDialog.Builder(context)
            .setTitle("Transfer")
            .setMessage("Transfer to")
            .setView(alertView)
            .setPositiveButton(R.string.ok) { _, _ ->
                ClassUtils.launchUi { submitTransfer(alertView) }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }


    private suspend fun submitExceptionFreight() {
        val context:Context = this
        val barcodes = ""

        // Sends under the exception freight key with an empty first argument and a fixed label,
        // then closes.
        DataBank.sendBarcodesArriveDepot(barcodes, DataBank.SCAN_EXCEPTION_FREIGHT, context, "Exception Freight")
        finish()
    }

    
    /**
     * Records the barcodes as submitted, then splits the counts: five barcodes with two
     * collect-freight ones add 3 to delivered and 2 to collect freight.
     */
    private suspend fun submitCfPayment() {
        val barcodes = AsyncUtil.getBarcodeStrings(this, key)
        storeSubmittedBarcodes(DataBank.SCAN_APD_CF_PAYMENT, barcodes)

        // Collect-freight barcodes are counted separately from ordinary deliveries
        val cfCount = barcodes.count { Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it)) }
        val appCount = barcodes.count() - cfCount

        if (appCount > 0) AsyncUtil.addToApdCount(this, "appDeliveredCount", appCount)
        if (cfCount > 0) AsyncUtil.addToApdCount(this, "apdCollectFreightCount", cfCount)

        DataBank.sendBarcodesCfPayment(this)
        finish()
    }

    /**
     * With no scanned job barcodes the screen just closes. Otherwise the selected completion code
     * and the job ids go to the submitEventCode overload.
     */
    private suspend fun submitEventCode() {
        val jobIds = getJobsWithBarcodes()

        if (jobIds.isNotEmpty()) {
            val driverAtBase = key == DataBank.SCAN_PICKUP
            val dogMode = key == DataBank.SCAN_DELIVERY

            // The chosen code comes back in the completion message's extras and is sent for the next
            // stop of each job; the activity then finishes.
            startForResult(SelectCompletionCode.getIntent(this, driverAtBase, dogMode)) { data: Intent ->
                submitEventCode(data, jobIds)
            }
        } else {
            finish()
        }
    }

    private suspend fun submitDriverChecklistBarcodes() {
        // The barcodes stay stored under the question id. Only the question ids go back to the
        // checklist.
        val barcodeIntent = Intent().apply {

            putExtra("qid", this@ScanActivityAbstract.checklistQid)
            putExtra("questionId", this@ScanActivityAbstract.checklistQuestionId)
        }
        setResult(Activity.RESULT_OK, barcodeIntent)
        finish()
    }

    /**
     * A progress dialog stays up while each team load check job is reported in depot. The jobs and
     * the team depot barcodes are then cleared and RESULT_OK is returned.
     */
    private suspend fun submitTeamDepot() {
        val pdg = PDG(this, "Sending scans - Please wait...", "Sending Data", false)
        pdg.show()

        for (tLCJ in AsyncUtil.getTeamLoadCheckJobs(this).map { it.job }) {
            val jobNo = tLCJ.jobNo
            val date = tLCJ.date

            FMSP.teamLoadIndepot(this, jobNo, date)
        }

        AsyncUtil.deleteTeamLoadCheckJobs(this)
        AsyncUtil.removeBarcodes(this, DataBank.SCAN_TEAM_DEPOT)

        pdg.dismiss()

        val barcodeIntent = Intent()
        setResult(Activity.RESULT_OK, barcodeIntent)
        finish()
    }

    @SuppressLint("InflateParams")
    private fun submitConsolidation() {
        val inner = View.inflate(this@ScanActivityAbstract, R.layout.dlg_transfer_barcode, null)

        // Stored in barcodeScanAlert so that the cage scan fills the dialog's field before OK
        // consolidates to it.
        barcodeScanAlert = AlertDialog.Builder(this)
                .setTitle("Scan Cage")
                .setMessage("Consolidate all barcodes to:")
                .setView(inner)
                .setPositiveButton(R.string.ok) { _, _ -> ClassUtils.launchUi { submitConsolidationSend(inner) } }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                .show()
    }

    @SuppressLint("InflateParams")
    private fun promptScanDeconsolidate() {
        val builder = AlertDialog.Builder(this)
        val inner = View.inflate(this, R.layout.dlg_transfer_barcode, null)

        // The dismiss listener finishes the activity whenever the dialog closes, including after
        // OK has launched promptScanDeconsolidateSend.
        barcodeScanAlert = builder
                .setTitle("Deconsolidate")
                .setMessage("Scan cage that you are deconsolidating:")
                .setView(inner)
                .setPositiveButton(R.string.ok) { _, _ -> ClassUtils.launchUi { promptScanDeconsolidateSend(inner, this) } }
                .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                .setOnDismissListener { finish() }
                .show()
    }

    /**
     * Back does not call the base class. It runs the submit with backPressed set, which closes
     * APD, NOD and PEP screens and asks in team depot.
     */
    override fun onBackPressed() {
        ClassUtils.launchUi {
            Util.Log(this@ScanActivityAbstract, "Button pressed: Back")

            abstractSubmit(true)
        }
    }

    /**
     * backPressed becomes ignoreWarnings and bypassPending becomes alertBarcodes in
     * abstractSubmitImpl.
     */
    open suspend fun abstractSubmit(backPressed: Boolean = false, bypassPending: Boolean = false) {
        abstractSubmitImpl(this, backPressed, bypassPending)
    }

    /**
     * Hook called after each insert; subclasses with a link checkbox clear it here.
     */
    open fun clearLinkCheckbox() {
    }

    /**
     * Subclasses return the view for job weights and the printer label, or null when they have
     * none.
     */
    abstract fun getJobWeightsTextView(): TextView?
    abstract fun getPrinterTextView(): TextView?

    open fun isLinkChecked(): Boolean {
        // Subclasses return true when the next scan should be linked to the previous one.
        return false
    }

    /**
     * All activity results go through onActivityResultAsyncImpl.
     */
    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultAsyncImpl(this, requestCode, resultCode, data)
    }

    /**
     * Broadcasts go through receiveBroadcastImpl, which only handles refreshJobList.
     */
    override suspend fun receiveBroadcast(data: String, bundle: Bundle) {
        receiveBroadcastImpl(this, data, bundle)
    }

    /**
     * Hook run after ATL or failed deliveries are sent.
     */
    open fun resetCheckboxes() {
    }

    /**
     * Subclasses can wrap scan handling; the default runs the full chain in saveBarcodeImpl.
     */
    open suspend fun saveBarcode(barcode: String, v: View) {
        saveBarcodeImpl(this, barcode, v)
    }

    /**
     * isArriveLeave is passed through as the flag given to each job's isPickedUp.
     */
    open suspend fun updatePickedupJobWeights(c: Context?, isArriveLeave: Boolean) {
        updatePickedupJobWeightsImpl(this, c, isArriveLeave)
    }

    /**
     * Refreshes the title count, or does nothing when config hides it.
     */
    open suspend fun updateScanCount() {
        updateScanCountImpl(this)
    }

    // Shows the number of barcodes scanned for this key in the title, when the config asks for it
    private suspend fun updateScanCountImpl(saa: ScanActivityAbstract) {
        // When the count is shown, the title becomes the mode title followed by the count in
        // brackets, such as "Title (4)".
        if (!ConfigSQL.isShowScanCountInTitle(saa)) return
        supportActionBar?.title = getString(ScanUtil.getKeyTitle(key)) + " (" + AsyncUtil.getBarcodeCount(saa, key) + ")"
    }

}
