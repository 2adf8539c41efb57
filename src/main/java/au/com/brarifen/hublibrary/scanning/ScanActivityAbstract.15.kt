package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.ConsignmentEntity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import com.google.android.material.snackbar.Snackbar

abstract class ScanActivityAbstract : HubActivity() {

    companion object {
        private const val RESULT_SIGNATURE = 10001
    }

    private fun promptForCommentConfirm(input: EditText, v: View, sendBarcodes: suspend (String) -> Unit, di: DialogInterface, i: Int) {
        val mgr = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(input.windowToken, 0)
        ClassUtils.launchUi { sendBarcodes(input.text.toString()) }
        Snackbar.make(v, "Sending barcodes...", Snackbar.LENGTH_SHORT).show()
    }

    internal suspend fun promptShortload(isAtl: Boolean,
                                         isFailedDelivery: Boolean,
                                         consignments: List<ConsignmentEntity>) {
        val barcodesFromUI = consignments.any { it.numBarcodes != it.pieces }
        // Barcodes are fetched one consignment at a time, then merged into one list.
        val barcodes = consignments.map { AsyncUtil.getBarcodesByCnIds(this, listOf(it.id)) }.flatten()
        val shortloadPerBarcode = barcodes.any { ! it.pickedUp }
        // A confirmation is needed when any consignment's barcode count differs from its piece
        // count, or when any stored barcode is not marked picked up; Cancel is handled by
        // promptShortloadCancel.
        if (barcodesFromUI || shortloadPerBarcode) {
            AlertDialog.Builder(this)
                .setMessage("You have changed the number of items being delivered.  Do you wish to proceed?")
                .setPositiveButton("Continue") { _, _ ->
                    ClassUtils.launchUi { sendCbBarcodes(isAtl, isFailedDelivery, consignments) }
                }
                .setNegativeButton("Cancel", this::promptShortloadCancel)
                .show()
        } else {
            // Nothing changed from the expected load, so sending goes ahead without asking.
            sendCbBarcodes(isAtl, isFailedDelivery, consignments)
        }
    }

    internal suspend fun sendCbBarcodes(isAtl: Boolean,
                                        isFailedDelivery: Boolean,
                                        consignments: List<ConsignmentEntity>) {
        val ids = consignments.map { it.id }
        val shortload = consignments.filter { it.isPaper() }
                .map { Pair(it.connoteNumber, it.numBarcodes) }
        val barcodes = consignments
                .map { Pair(it, AsyncUtil.getBarcodesPuByCnIds(this, listOf(it.id))) }
        // ATL and failed deliveries are sent straight away without a signature; every other
        // delivery goes to the signature pad.
        if (isAtl || isFailedDelivery) {
            Util.Log(this, barcodes
                .map {it.second }
                .flatten()
                .joinToString("\n", "Is ATL or failed delivery. Barcodes are:") {
                    "Barcode ${it.connoteNumber}-${it.pieces} " +
                    "delivered:${it.isDelivered} - " +
                    "id ${it.consignmentId} - " +
                    "clientID ${it.clIdn} - " +
                    "pack ID ${it.packId} - " +
                    "piece ID${it.packType} - " +
                    "palletID ${it.palletId}"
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
            // Only paper consignments are reported as shortload, each as a connote number paired
            // with its barcode count.
            DataBank.sendBarcodesShortLoad(this, shortload)
            // Consignments are removed only after the send calls for every one of them have been
            // made.
            AsyncUtil.removeConsignments(this, ids)
            resetCheckboxes()
        } else {
            // The result comes back under RESULT_SIGNATURE, and the consignments stay in place
            // until then.
            startActivityForResult(SignaturePad.getIntent(this,
                    -1L,
                    false,
                    ids.toLongArray(),
                    null), RESULT_SIGNATURE)
        }
    }

}
