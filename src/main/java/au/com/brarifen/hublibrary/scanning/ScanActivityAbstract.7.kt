package au.com.brarifen.hublibrary.scanning

import android.content.Context
import android.text.InputType
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.ScannedBarcodesEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ScanUtil

abstract class ScanActivityAbstract : HubActivity() {
    /**
     * Stays -1 until set, so no key branch below matches and validateBarcode accepts every
     * barcode.
     */
    private var key = -1

    private suspend fun saveBarcodesCallback(c: Context, barcode: String) {
        val list = listOf(barcode)

        when (key) {
            100 -> {
                AsyncUtil.barcodeUpdateStatus(c, key, list, "Tracker")

                trackBarcode(c, arrayOf(barcode))
            }
            111 -> {
                AsyncUtil.barcodeUpdateStatus(c, key, list, "")
            }
            105 -> {
                trackBarcode(c, arrayOf(barcode))
            }
            102 -> {
                trackBarcode(c, arrayOf(barcode))
            }
            103 -> {
                val qtyThroughNXJob = ConfigSQL.isQtyOnDeliveryTrackers(c)

                if (qtyThroughNXJob) {
                    // Quantity is only asked for barcodes not already on an active job; jobs carry
                    // their own barcodes.
                    val noneContains = NXJob.getJobsActive(this).none { j -> j.barcodes.contains(barcode) }
                    if (noneContains) promptForQty(barcode)
                }
            }
        }
    }

    suspend fun promptForQty(barcode: String) {
        // Without a stored barcode for this key there is nothing to update, so no prompt is shown.
        val entity = AsyncUtil.getBarcode(this, key, barcode) ?: return

        ClassUtils.prompt(this, "Please add a qty for barcode:\n${barcode}", "Add Qty", InputType.TYPE_CLASS_NUMBER, "1",
            { qty: String ->
                entity.qty = qty.toIntOrNull() ?: 1
                AsyncUtil.updateBarcode(this@ScanActivityAbstract, entity)
                trackBarcode(this@ScanActivityAbstract, arrayOf(barcode))
            },
            { promptForQty(barcode) },
            false
        ).show();
    }

    private fun validateBarcode(barcode: String): Boolean {
        when (key) {
            107,
            108,
            109,
            110 -> {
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

        // Avoids a status update call with an empty barcode list.
        if(list.isEmpty()) return

        AsyncUtil.barcodeUpdateStatus(c, key, list.map { it.second }, "");
    }

    private suspend fun submitFailedToDeliver() {
        // With nothing scanned the screen closes without asking for a reason.
        if(!hasBarcodes()) {
            finish();
            return
        }

        val list = AsyncUtil.getScanReasons(this, "")
            .map { it.value }

        ScanUtil.promptForComment(this, list, true, { reason: String ->
            AsyncUtil.submitFailedToDeliver(this@ScanActivityAbstract, key, reason)
            finish()
        });
    }

    suspend fun storeSubmittedBarcodes(barcodes: List<String>) {
        barcodes.forEach {
            // Skips barcodes already stored under this key, so repeated submits store each one
            // once.
            if (AsyncUtil.countScannedBarcodeForKey(this, it, key) == 0) {
                AsyncUtil.storeScannedBarcode(this, ScannedBarcodesEntity(0L, it, key))
            }
        }
    }
}
