package au.com.brarifen.hublibrary.scanning

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.ScannedBarcodesEntity
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.R
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils

abstract class ScanActivityAbstract : HubActivity() {

    /**
     * This stays -1 until assigned, and every barcode query below uses it unchanged.
     */
    private var key: Int = -1

    // Stores each barcode that has not yet been scanned for the given key.
    private suspend fun storeSubmittedBarcodes(localKey: Int, barcodes: List<String>) {
        for (barcode in barcodes) {
            if (AsyncUtil.countScannedBarcodeForKey(this, barcode, localKey) == 0) {
                AsyncUtil.storeScannedBarcode(this, ScannedBarcodesEntity(0L, barcode, localKey))
            }
        }
    }

    // Stores each barcode entity that has not yet been scanned for the current key.
    suspend fun storeSubmittedBarcodeEntities(barcodes: List<BarcodeEntity>) {
        for (entity in barcodes) {
            if (AsyncUtil.countScannedBarcodeForKey(this, entity.barcode, key) == 0) {
                AsyncUtil.storeScannedBarcode(this, ScannedBarcodesEntity(0L, entity.barcode, key))
            }
        }
    }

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
                    // through launchUi.
                    submitApdCreateManifest()
                }
            }
            .setNegativeButton(
                R.string.cancel
            )
            { dialog, _ -> dialog.cancel() }
            .setCancelable(false)
            .show()
    }

    private suspend fun submitApdCreateManifest() {
        val barcodeStrings = AsyncUtil.getBarcodeStrings(this, key)
        // With nothing scanned, only the toast is shown and the activity stays open.
        if (barcodeStrings.isEmpty()){
            ClassUtils.toast(this, R.string.no_barcodes_have_been_scanned)
            return
        }
        DataBank.sendAPDCreateManifest(this, barcodeStrings)
        ClassUtils.toast(this, R.string.sending_apd_manifest)
        // This runs after the send call, so the barcodes read above are cleared only once they
        // have been handed to DataBank.
        AsyncUtil.removeBarcodes(this, key)
        this.finish()
    }

    private suspend fun submitNodPickupPost(data: Intent?) {
        // Only key 123 goes on; any other key returns with no result set and the activity left
        // open.
        if (key != 123) return
        val barcodes = AsyncUtil.getBarcodes(this, 122)
        if (barcodes.isNotEmpty())
            DataBank.sendBarcodesWithSignatureNod(this, key, barcodes.first().barcode, "pickup", data)
        // RESULT_OK is set even when no barcodes were found and nothing was sent.
        setResult(RESULT_OK, Intent())
        finish()
    }

    fun submitNodPickup() {
        val finds = longArrayOf()
        val owners = longArrayOf()
        val intent = SignaturePad.getIntentForScanning(this, key, finds, owners)
        startActivityForResult(intent, 102)
    }
}
