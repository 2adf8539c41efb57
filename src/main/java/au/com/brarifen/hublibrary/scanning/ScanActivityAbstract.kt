package au.com.brarifen.hublibrary.scanning

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.runBlocking

abstract class ScanActivityAbstract : HubActivity() {

    companion object {
        const val KEY = "KEY"
        const val PRINTER_PREFIX = "PRINTER"
        const val PRINTER_NAME = "printerName"
        const val BARCODES = "barcodes"
        const val STOP_ID = "stop_id"
        const val FINISH_AFTER = "finish_after"
        const val UNASSIGNED = "Unassigned Barcodes"
        const val TRACK_BARCODE_SCANNED = "scanned"
        const val TRACK_BARCODE_DELETED = "deleted"
    }

    var key = -1
    var subkey = -1
    private var confirmMissingBarcodes = false
    var barcodeScanAlert : AlertDialog? = null
    private var finishAfter = false
    private var stopId : Long = 0
    private var boxNumber = -1
    private var boxName = ""
    var savedComment = ""
    private var checklistQid = ""
    private var checklistQuestionId : Long = -1
    private var awaitingPhoto = ""
    private val NOD_SCAN_STEP_2 = 432

    protected override fun getTitleResource() = ScanUtil.getKeyTitle(this@ScanActivityAbstract.key)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.scan, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuScanClearAll -> promptRemoveBarcodes()
        }
        return super.onOptionsItemSelected(item)
    }

    override suspend fun receiveBroadcast(action: String?, intent: Bundle?) {
        when (action) {
            "refreshJobList" -> {
                Util.Log(this, "Scan", "Received broadcast")
                if (key == 100) {
                    // A job-list refresh updates weights for key 100 without a text view.
                    updateJobWeights(this, null)
                }
            }
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        // Get key from intent
        val intent = intent
        val extras = intent?.extras
        // Without extras, key stays -1.
        if (extras != null) key = extras.getInt(KEY)
        // An absent stop id becomes -1, not the field's initial 0.
        stopId = intent.getLongExtra(STOP_ID, -1L)
        finishAfter = intent.getBooleanExtra(FINISH_AFTER, finishAfter)
        boxName = intent.getStringExtra("name") ?: ""

        // Prepare checklist question particulars
        checklistQid = intent.getStringExtra("qid") ?: ""
        // A missing or non-numeric questionId becomes -1.
        checklistQuestionId = intent.getStringExtra("questionId")?.toLongOrNull() ?: -1L

        // Extras are read before the base activity is created, because getTitleResource depends on
        // key.
        super.onCreate(savedInstance)

        val actionBar = supportActionBar
        actionBar?.setBackgroundDrawable(ColorDrawable(ScanUtil.getKeyColor(this, key)))
        actionBar?.title = getString(ScanUtil.getKeyTitle(key))

        // Check and load drop box values
        boxNumber = intent.getStringExtra("number")?.toIntOrNull() ?: -1
        // Any negative box number is normalised to -1, the "no box" value.
        if (boxNumber < 0) boxNumber = -1
        // Keys 101 and 102 need both a box number and a name; without either, the activity closes.
        if (arrayOf(101, 102).contains(key) && (boxNumber < 0 || boxName.isEmpty())) {
            ClassUtils.toast(this, "No drop box specified")
            finish()
        }

        ClassUtils.launchUi {
            updateScanCount()

            // Keep the number of barcodes scanned up to date
            if (ConfigSQL.isShowScanCountInTitle(this@ScanActivityAbstract)) {
                val map = AsyncUtil.getBarcodeCountLive(this@ScanActivityAbstract, key)
                // Recount whenever the live barcode count for this key changes.
                map?.observe(this@ScanActivityAbstract) {

                    ClassUtils.catchNoDB(this@ScanActivityAbstract) {

                        updateScanCount()
                    }
                }
            }

            /////////////
            // RELOADS //
            /////////////

            if (key == 145) {
                promptScanDeconsolidate()
                // Key 145 skips clearing residual barcodes and loading job weights.
                return@launchUi
            }

            // Clear residual barcodes on certain keys
            when (key) {
                // Key 122 also clears key 123's barcodes, and key 125 clears 126's, so each scan
                // starts empty.
                122 -> {
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key)
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, 123)
                }
                125 -> {
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, key)
                    AsyncUtil.removeBarcodes(this@ScanActivityAbstract, 126)
                }
            }

            // Fill the job weights text view
            if (key == 100) {
                updateJobWeights(this@ScanActivityAbstract, getJobWeightsTextView())
            }
        }
    }

    override fun onResume() {
        super.onResume()

        runBlocking {
            // If a barcode is still pending an orphan photo, show the photo prompt again
            val barcode = AsyncUtil.getBarcodePendingOrphanPhoto(this@ScanActivityAbstract)
            // An empty result means no barcode is awaiting a photo.
            if (barcode.isNotEmpty()) {
                val scannable = AsyncUtil.getBarcode(this@ScanActivityAbstract, key, barcode)
                // The prompt reappears only if the pending barcode is still stored under the
                // current key.
                if (scannable != null) showConnotePhotoPromptDialog(barcode)
            }
        }
    }

}
