package au.com.brarifen.hublibrary.scanning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import java.util.Locale

abstract class ScanActivityAbstract : HubActivity() {
    private var finishAfter = false
    private var stopId: Long = 0
    private var key = -1
    var savedComment = ""

    internal suspend fun submitPickupJob() {
        // Tab-separated with a "barcodes:" prefix, e.g. ["A1","B2"] gives "barcodes:A1\tB2".
        val barcodes = AsyncUtil.getBarcodeStrings(this, key).joinToString("\t", "barcodes:")
        // Read before removing: the stored barcodes for this key are cleared before the result is
        // returned.
        AsyncUtil.removeBarcodes(this, key)
        val r = Intent()
        r.putExtra("barcodes", barcodes)
        r.putExtra("stop_id", stopId)
        r.putExtra("finish_after", finishAfter)
        setResult(Activity.RESULT_OK, r)
        finish()
    }

    private suspend fun pickupSubmit() {
        savedComment = ""
        val apdsCount = AsyncUtil.countBarcodes(this, key)
        // With no scans the activity closes without setting a result.
        if (apdsCount == 0) {
            finish() // nothing to do!
            return
        }

        // PEP scanning takes precedence over the active-job check.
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
            val jobsApdsListUpper = jobsApdsList.map { it.toUpperCase(Locale.ROOT) }
            // Both sides are upper-cased with Locale.ROOT, so matching ignores case and the device
            // locale.
            val submittedApdsUpper = AsyncUtil.getBarcodes(this, key).map { it.barcode.toUpperCase(Locale.ROOT) }
            // A scanned barcode that belongs to no active job may not be a tracking barcode
            val hasUnknownApds = submittedApdsUpper.any { !jobsApdsListUpper.contains(it) }
            // Cancel leaves the scanned barcodes stored and the activity open.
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

    private suspend fun submitNodBarcodes() {
        // Keys not listed get an empty prefix.
        val nodTagPre = when (key) {
            122, 123 -> "pickup"
            124 -> "failed"
            125, 126 -> "consolidate"
            127 -> "accept"
            128 -> "inter"
            129 -> "indepot"
            else -> ""
        }
        if (key == 124) {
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
                    // E.g. "CARDED" with "side door" gives "CARDED side door". Empty input leaves
                    // a trailing space.
                    val postTag = selectedItem + " " + input
                    ClassUtils.launchUi {
                        DataBank.sendBarcodesNod(this@ScanActivityAbstract, key, postTag, nodTagPre)
                        // Finishes only after the send completes. Cancelling the dialog keeps the
                        // activity open.
                        finish()
                    }
                }
                builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
                builder.show()
            }
        } else if (key == 123 || key == 126) {
            val conTag = key == 123
            // Key 123 reads the barcodes stored under 122, and 126 reads those under 125.
            val bcs = AsyncUtil.getBarcodes(this, if (conTag) 122 else 125)
            // With no stored barcodes nothing is sent, but RESULT_OK is still returned.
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

}
