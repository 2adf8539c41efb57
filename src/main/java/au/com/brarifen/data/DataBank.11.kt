package au.com.brarifen.data

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil

object DataBank {

    suspend fun sendBarcodesApd(c: Context, key:Int, comment:String, action: String, removeAfterSend: Boolean) {
        // Location is read once, so every batch carries the same position.
        val location = getGPS(c)
        val barcodes: List<BarcodeEntity> = AsyncUtil.getBarcodes(context = c, profileId = key)
        // send in batches of 50 barcodes
        barcodes.chunked(50).forEach {
            val lines = it
            // Each batch of up to 50 goes in its own call, so 120 barcodes make three calls of 50,
            // 50 and 20.
            nxDataUtil(c) { sendBarcodesApdFunction(c, comment, lines,action,location) }
        }
        // Removal runs only after every batch call has returned, and only when asked for.
        if (removeAfterSend) {
            AsyncUtil.removeBarcodes(c, key)
        }
    }

    suspend fun sendBarcodesNod(c: Context, key:Int, comment:String, action: String) {
        val location = getGPS(c)
        val barcodes: List<BarcodeEntity> = AsyncUtil.getBarcodes(context = c, profileId = key)
        // All barcodes go in one call here, with no batching.
        nxDataUtil(c) { sendBarcodesNodFunction(c, comment, barcodes, action, location) }
        AsyncUtil.removeBarcodes(c, key)
    }

    suspend fun sendBarcodesWithSignatureNod(c: Context, key: Int, comment: String, action: String, i: Intent?) {
        val location = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(context = c, profileId = key)
        var driverName = ""
        var pathPoints = arrayListOf<PointF>()
        if (i != null) {
            driverName = SignaturePad.getName(i)
            pathPoints = SignaturePad.getPoints(i)
        }
        nxDataUtil(c) {
            sendBarcodesWithSignatureNodFunction(c, comment, barcodes, action, driverName, pathPoints, location)
        }
        AsyncUtil.removeBarcodes(c, key)
    }

    suspend fun sendTicketOrderApd(c: Context, customerOrBarcode: String, metro: Int, outer: Int, i: Int) {
        nxDataUtil(c) { sendTicketOrderApdFunction(c, customerOrBarcode, metro, outer, i ) }
    }

    suspend fun sendBarcodesPickup(reason: String, i: Intent?, c: Context) {
        // get the barcodes
        val barcodes = AsyncUtil.getBarcodesExcludeStatus(c, 100, "Pending")
        DataBank.sendBarcodesPickup(reason, barcodes, i,c)
        AsyncUtil.removeBarcodes(c, 100)
    }

    /**
     * The list may be null and is passed through as given.
     */
    suspend fun sendBarcodesPickup(reason: String, list: List<BarcodeEntity>?, i: Intent?, c: Context) {
        val location = getGPS(c)

        var driverName = ""
        var pathPoints = arrayListOf<PointF>()
        // Without a signature intent the send goes out with an empty driver name and no path
        // points.
        if (i != null) {
            driverName = SignaturePad.getName(i)
            pathPoints = SignaturePad.getPoints(i)
        }

        nxDataUtil(c) {
            sendBarcodesPickupFunction(c, reason, driverName, pathPoints, list, location)
        }
    }

}
