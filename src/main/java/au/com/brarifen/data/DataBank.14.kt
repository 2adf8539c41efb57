package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.hublibrary.util.AsyncUtil

// Each function sends a stored barcode batch together with the current GPS location,
// then removes the sent barcodes from local storage.
object DataBank {

    suspend fun sendBarcodesLeaveDepot(boxName: String, key: Int, c: Context) {
        val gps = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)
        nxDataUtil(c) { nxDataUtil -> nxDataUtil.startJourney(leaveDepotRequest(c, boxName, barcodes, gps)) }
        // Removal runs only after the nxDataUtil call returns, so the stored batch is cleared only
        // once the send step has completed.
        AsyncUtil.removeBarcodes(c, key)
    }

    suspend fun sendBarcodesFailed(comment: String, c: Context) {
        val gps = getGPS(c)
        // failed barcodes are stored under key 106
        val barcodes = AsyncUtil.getBarcodes(c, 106)

        nxDataUtil(c) { nxDataUtil -> nxDataUtil.consolidatePetrol(failedRequest(c, comment, barcodes, gps)) }
        AsyncUtil.removeBarcodes(c, 106)
    }

    suspend fun sendBarcodesCfPayment(c: Context) {
        val gps = getGPS(c)
        // carried-forward payment barcodes are stored under key 139
        val barcodes = AsyncUtil.getBarcodes(c, 139)

        // pair each barcode with its linked barcodes
        val barcodesWithLinked = mutableListOf<Pair<BarcodeEntity, List<BarcodeEntity>>>()
        // One linked-barcode lookup runs per stored barcode; an empty batch still sends a request
        // with no pairs.
        for (barcode in barcodes) {
            val linked = AsyncUtil.getLinkedBarcodes(c, barcode.barcode)
            barcodesWithLinked.add(barcode to linked)
        }

        nxDataUtil(c) { nxDataUtil -> nxDataUtil.updatePetrolFees(cfPaymentRequest(c, barcodesWithLinked, gps)) }
        AsyncUtil.removeBarcodes(c, 139)
    }

    /**
     * Unlike the keyed overloads, this sends the caller's list and removes exactly those barcodes,
     * leaving other stored batches in place.
     */
    suspend fun sendBarcodesFailed(c: Context, comment: String, barcodes: List<BarcodeEntity>) {
        val gps = getGPS(c)

        nxDataUtil(c) { nxDataUtil -> nxDataUtil.consolidatePetrol(failedRequest(c, comment, barcodes, gps)) }
        AsyncUtil.removeBarcodes(c, barcodes)
    }

    suspend fun sendBarcodesConsolidation(cage: String, comment: String, key: Int, c: Context) {
        val gps = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)
        nxDataUtil(c) { nxDataUtil -> nxDataUtil.consolidatePetrol(consolidationRequest(c, cage, comment, barcodes, gps)) }
        AsyncUtil.removeBarcodes(c, key)
    }

}
