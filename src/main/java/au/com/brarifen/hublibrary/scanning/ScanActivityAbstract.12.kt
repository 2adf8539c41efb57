package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

abstract class ScanActivityAbstract : HubActivity() {

    private var key = -1

    private suspend fun pickupJobBarcodesPost(intent: Intent? = null)
    {
        // Pending barcodes are excluded here and deleted after sending, so they are never sent by
        // this method.
        val remainingBarcodes = AsyncUtil.getBarcodesExcludeStatus(this, key, "Pending")
        val linkedBarcodes = arrayListOf<BarcodeEntity>()
        val allJoblinks = arrayListOf<Pair<NXJob, List<BarcodeEntity>>>()
        // When job lookup is disabled, every remaining barcode goes through the unlinked pickup
        // send at the end.
        if (!ConfigSQL.isDisableJobLookupForScanning(this)) {
            // Barcodes that belong to an active job are sent against that job
            NXJob.getJobsActive(this).forEach {
                val job = it
                val jobBarcodes = job.barcodes
                val jobLink = remainingBarcodes.filter{ ea ->
                    jobBarcodes.contains(ea.barcode)
                }
                // Removing matches here means each barcode goes only to the first active job that
                // lists it, and is never sent again below as unlinked.
                remainingBarcodes.removeAll(jobLink)
                linkedBarcodes.addAll(jobLink)
                if (jobLink.isNotEmpty()) {
                    allJoblinks.add(Pair(job, jobLink))
                }
            }

            if (allJoblinks.isNotEmpty()) {
                DataBank.sendBarcodesDriverscan(this, "pickup", allJoblinks)
            }

            // Linked barcodes also go through the comment-based pickup send only when the tracker
            // setting asks for it.
            if (linkedBarcodes.isNotEmpty() && ConfigSQL.alwaysSendTracker(this)) {
                DataBank.sendBarcodesPickup(savedComment, linkedBarcodes, intent, this)
            }

            allJoblinks.forEach {
                val job = it.first
                DataBank.sendBarcodesPickup(job.id, this)
            }

            if (linkedBarcodes.isNotEmpty()) {
                val barcodesString = linkedBarcodes.map { it.barcode }
                // Under key 112, linked barcodes are also inserted under key 115 before being
                // cleared from this list.
                if (key == 112) {
                    AsyncUtil.insertBarcodes(this, -1, 115, barcodesString)
                }
                AsyncUtil.removeBarcodes(this, linkedBarcodes)
                AsyncUtil.removeBarcodeLinks(this, barcodesString)
            }
        }

        if (remainingBarcodes.isNotEmpty()) {
            DataBank.sendBarcodesPickup(savedComment, intent, this)
        }
        AsyncUtil.removeBarcodesByStatus(this, "Pending")
        // The toast appears only when something was sent, but the activity finishes either way.
        if (linkedBarcodes.isNotEmpty() || remainingBarcodes.isNotEmpty()) {
            ClassUtils.toast(this, R.string.sending_barcodes)
        }
        finish()
    }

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

    private fun promptSignature() {
        startActivityForResult(SignaturePad.getIntentForScanning(this, key, longArrayOf(), longArrayOf()), 0)
    }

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
            // Dialog values are read before launching, because the callback is a suspend function
            // and runs in a coroutine.
            val osig = checkSig.isChecked
            ClassUtils.launchUi {
                callback(otext, osig)
            }
        }.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }.show()
    }
    /**
     * Set by the comment prompt so that both the signature path and the direct send use the
     * entered text.
     */
    private var savedComment = ""

    private suspend fun apdSubmit() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.submit_barcodes))
            .setPositiveButton(R.string.ok) { _, _ ->
                ClassUtils.launchUi {
                    apdSubmitSend(this@ScanActivityAbstract)
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }.setCancelable(false)
            .show()
    }
}
