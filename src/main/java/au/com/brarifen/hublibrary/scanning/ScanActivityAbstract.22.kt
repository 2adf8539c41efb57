package au.com.brarifen.hublibrary.scanning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.send.SelectCompletionCode
import au.com.brarifen.hublibrary.socket.FMSP
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util

abstract class ScanActivityAbstract : HubActivity() {
    
    private var barcodeScanAlert: AlertDialog? = null

    private var key = -1

    private var checklistQid = ""
    private var checklistQuestionId: Long = -1

    private suspend fun submitCfPayment() {
        val barcodes = AsyncUtil.getBarcodeStrings(this, key)
        // The barcodes are stored before the counts and the send, so the stored copy exists even
        // if sending fails.
        storeSubmittedBarcodes(139, barcodes)

        // Collect-freight barcodes are counted separately from ordinary deliveries
        val cfCount = barcodes.count { Util.isAPDCollectFreightBarcode(Util.filterBarcode(this, it)) }
        // Every barcode lands in exactly one bucket. For example, 5 barcodes with 2
        // collect-freight ones give appCount 3.
        val appCount = barcodes.count() - cfCount

        // Zero counts are skipped, so a total is only updated when it changes.
        if (appCount > 0) AsyncUtil.addToApdCount(this, "appDeliveredCount", appCount)
        if (cfCount > 0) AsyncUtil.addToApdCount(this, "apdCollectFreightCount", cfCount)

        DataBank.sendBarcodesCfPayment(this)
        finish()
    }

    private suspend fun submitEventCode() {
        val jobIds = getJobsWithBarcodes()

        if (jobIds.isNotEmpty()) {
            // Both flags come only from key; any other key passes false for each.
            val driverAtBase = key == 100
            val dogMode = key == 103

            // The activity finishes whether or not a code was picked; barcodes are sent only when
            // the result carries an eventID.
            startForResult(SelectCompletionCode.getIntent(this, driverAtBase, dogMode)) { data: Intent? ->
                if (data != null && data.hasExtra("eventID")) {
                    val eventId = SelectCompletionCode.getEventId(data)

                    DataBank.sendBarcodes(this@ScanActivityAbstract, eventId, jobIds)
                }

                finish()
            }
        } else {
            // With no jobs holding barcodes, the activity closes without asking for a completion
            // code.
            finish()
        }
    }

    private suspend fun submitDriverChecklistBarcodes() {
        val barcodeIntent = Intent().apply {

            putExtra("qid", this@ScanActivityAbstract.checklistQid)
            putExtra("questionId", this@ScanActivityAbstract.checklistQuestionId)
        }
        setResult(Activity.RESULT_OK, barcodeIntent)
        finish()
    }

    private suspend fun submitTeamDepot() {
        val pdg = PDG(this, "Sending scans - Please wait...", "Sending Data", false)
        pdg.show()

        for (tLCJ in AsyncUtil.getTeamLoadCheckJobs(this).map { it.job }) {
            val jobNo = tLCJ.jobNo
            val date = tLCJ.date

            FMSP.teamLoadIndepot(this, jobNo, date)
        }

        // The local jobs and barcodes are cleared only after the loop has sent every job.
        AsyncUtil.deleteTeamLoadCheckJobs(this)
        AsyncUtil.removeBarcodes(this, 149)

        pdg.dismiss()

        val barcodeIntent = Intent()
        setResult(Activity.RESULT_OK, barcodeIntent)
        finish()
    }

    @SuppressLint("InflateParams")
    private fun submitConsolidation() {
        val inner = View.inflate(this@ScanActivityAbstract, R.layout.dlg_transfer_barcode, null)

        // Cancel only closes the dialog and leaves the activity open.
        barcodeScanAlert = AlertDialog.Builder(this)
                .setTitle("Scan Cage")
                .setMessage("Consolidate all barcodes to:")
                .setView(inner)
                .setPositiveButton(R.string.ok) { _, _ -> ClassUtils.launchUi(submitConsolidationAction(inner, this)) }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                .show()
    }

    @SuppressLint("InflateParams")
    private fun promptScanDeconsolidate() {
        val builder = AlertDialog.Builder(this)
        val inner = View.inflate(this, R.layout.dlg_transfer_barcode, null)

        // The dismiss listener also fires after OK closes the dialog, so every path finishes the
        // activity.
        barcodeScanAlert = builder
                .setTitle("Deconsolidate")
                .setMessage("Scan cage that you are deconsolidating:")
                .setView(inner)
                .setPositiveButton(R.string.ok) { _, _ -> ClassUtils.launchUi(promptScanDeconsolidateAction(inner, this)) }
                .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                .setOnDismissListener { finish() }
                .show()
    }

    override fun onBackPressed() {
        // Back runs a submit with backPressed set instead of just closing the screen.
        ClassUtils.launchUi {
            Util.Log(this@ScanActivityAbstract, "Button pressed: Back")

            abstractSubmit(true)
        }
    }

    open suspend fun abstractSubmit(backPressed: Boolean, bypassPending: Boolean = false) {
        abstractSubmitImpl(this, backPressed, bypassPending)
    }

    open fun clearLinkCheckbox() {
    }

    abstract val jobWeightsTextView: TextView?
    abstract val printerTextView: TextView?

    open fun isLinkChecked(): Boolean {
        return false
    }

    override suspend fun onActivityResultAsync(requestCode: Int, resultCode: Int, data: Intent?) {
        onActivityResultAsyncImpl(this, requestCode, resultCode, data)
    }

    override suspend fun receiveBroadcast(data: String?, bundle: Bundle?) {
        receiveBroadcastImpl(this, data, bundle)
    }

    open fun resetCheckboxes() {
    }

    open suspend fun saveBarcode(barcode: String?, v: View?) {
        saveBarcodeImpl(this, barcode, v)
    }

    open suspend fun updatePickedupJobWeights(c: Context?, isArriveLeave: Boolean) {
        updatePickedupJobWeightsImpl(this, c, isArriveLeave)
    }

    open suspend fun updateScanCount() {
        updateScanCountImpl(this)
    }

    companion object {
        /**
         * Missing extras give -1, "" and false in these readers.
         */
        fun getStopId(data: Intent): Long {
            return data.getLongExtra("stop_id", -1)
        }

        fun getPickupScan(data: Intent): String {
            return data.getStringExtra("barcodes") ?: ""
        }

        fun isFinishAfter(data: Intent): Boolean {
            return data.getBooleanExtra("finish_after", false)
        }

        fun getUpdatedBarcodeText(barcode: BarcodeEntity?, jobNumber: Int, toSuburb: String, scannedTotal: Int, barcodeTotal: Int, isJobItemScan: Boolean): String {
            return when {
                // A null barcode, a null status and a "Pending" status all give the pending text;
                // the counts appear only for job item scans.
                isJobItemScan && arrayOf("Pending", null).contains(barcode?.status) -> "Pending scan for job $jobNumber to $toSuburb"
                isJobItemScan -> "Scanned $scannedTotal of $barcodeTotal for job $jobNumber to $toSuburb"
                else -> "Scanned $scannedTotal for job $jobNumber to $toSuburb"
            }
        }
    }
}
