package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

abstract class ScanActivityAbstract : HubActivity() {

    //Fields
    private var key = -1
    private var boxNumber = -1
    private var boxName = ""

    fun typeBarcode(v: View) {
        val input = EditText(this)
        input.hint = "Manually type in barcode"
        if (ConfigSQL.showAPDScan(this)) {
            // Typed letters are forced to capitals only when APD scanning is configured.
            input.inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        }
        val alert = AlertDialog.Builder(this)
            .setTitle("Enter Barcode")
            .setView(input)
            .setPositiveButton(R.string.ok) { dialog, whichButton ->
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the launch so it does not stay open over the next
                // screen.
                imm.hideSoftInputFromWindow(input.windowToken, 0)
                ClassUtils.launchUi {
                    typeBarcodeLaunch(input, v)
                }
            }.setNegativeButton(R.string.cancel) { dialog, whichButton -> dialog.cancel() }
        alert.show()
    }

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
                // remove() drops only the first matching copy and returns true only if one was
                // there, so a scanned barcode is claimed by the first active job that lists it and
                // later jobs never see it.
                if (barcodesToSend.remove(barcode)) {
                    //Remove barcode
                    barcodesSent.add(barcode)
                }
            }
            // The size check ensures arrival is tracked once per job, and only for jobs that
            // claimed at least one barcode.
            if (s != barcodesSent.size) {
                DataBank.trackBarcodeArriveDepot(nxJob.id, boxNumber, this)
            }
        }
        if (barcodesSent.isNotEmpty()) {
            AsyncUtil.removeBarcodes(this, key, barcodesSent)
        }
        // Whatever is left matched no active job.
        if (barcodesToSend.isNotEmpty()) {
            //Unknown barcodes
            DataBank.sendBarcodesArriveDepot(boxName, key, this)
        }
        if (barcodesSent.isNotEmpty() || barcodesToSend.isNotEmpty()) {
            ClassUtils.toast(this, R.string.sending_barcodes)
        }
        // Finishes even when nothing was sent.
        finish()
    }

    suspend fun submitLeaveDepot() {
        //Clear pending barcodes
        AsyncUtil.removeBarcodesByStatus(this, key, "Pending")
        // For key 105, pending barcodes stored under 148 are cleared as well.
        if (key == 105) {
            AsyncUtil.removeBarcodesByStatus(this, 148, "Pending")
        }
        //If we just finished scanning the onboard then create run sheet
        if (ConfigSQL.isCreateScanOnboardRunsheet(this)) {
            // The run sheet gets every stored barcode for the key, after pending ones are removed
            // but before any are matched to jobs.
            val barcodes = AsyncUtil.getBarcodes(this, key)
            DataBank.createRunsheet(this, barcodes)
        }
        //Send barcodes
        var barcodesToSend: MutableList<String> = AsyncUtil.getBarcodeStrings(this, key)
        val sendTheseBarcodes: MutableList<String> = ArrayList()
        val nodes = NXJob.getJobsActive(this)
        for (nxJob in nodes) {
            val sentBarcodes: MutableList<String> = nxJob.barcodes
            sendTheseBarcodes.addAll(sentBarcodes)
        }
        val actuallySend: MutableList<String> = ArrayList()
        // The same barcode may appear under several jobs here, but each scanned copy can be
        // removed only once, so actuallySend never holds more copies than were scanned.
        for (barcode in sendTheseBarcodes) {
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

    private suspend fun submitApdLeaveDepot() {
        // This dialog is not cancelable, so the user must pick OK or Cancel.
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.submit_barcodes))
            .setPositiveButton(R.string.ok) { dialog, i ->
                ClassUtils.launchUi {
                    submitApdLeaveDepotLaunch()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, i -> dialog.cancel() }
            .setCancelable(false)
            .show()
    }

    private suspend fun alertPendingBarcodes() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.pending_barcode_alert))
            .setPositiveButton(R.string.ok) { dialog, i ->
                ClassUtils.launchUi {
                    alertPendingBarcodesLaunch()
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, i -> dialog.cancel() }
            .setCancelable(false)
            .show()
    }

    private suspend fun alertPendingBarcodesTeam() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.pending_barcode_alert_team))
            .setPositiveButton(R.string.ok) { dialog, i ->
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

}
