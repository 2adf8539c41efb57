package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil

// Suspending functions that send barcodes, signatures and completion codes to the NX data layer.
object DataBank {
    private const val POST_EXTENDEDPOD = 9999

    suspend fun sendBarcodesEmpty(cage: String, comment: String, key: Int, c: Context) {
        val loc = getGPS(c)
        nxDataUtil(c) { NxApi.sendBarcodesEmptyRequest(c,
            cage, comment, loc
        ) }
        // Stored barcodes for key are removed only after the send call returns.
        AsyncUtil.removeBarcodes(c, key)
    }

    suspend fun sendBarcodesTrack(c: Context, comment: String, barcodes: List<BarcodeEntity>) {
        // One GPS fix is shared by every per-barcode request. An empty list still reads GPS but
        // sends nothing.
        val loc = getGPS(c)
        barcodes.forEach { barcode ->
            nxDataUtil(c) { NxApi.sendBarcodesTrackRequest(c,
                comment, barcode, loc
            ) }
        }
    }

    suspend fun sendBarcodesDriverscan(c: Context, command: String, barcodes: List<Pair<NXJob, List<BarcodeEntity>>>) {
        nxDataUtil(c) { NxApi.sendBarcodesDriverscanRequest(c, command, barcodes) }
    }

    suspend fun sendSignature(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>, name: String, rating: Int, comment: String, c: Context, damage: String? = null, signedFor: String = "") {
        // A missing stop or parent job ends the call silently: nothing is sent and no signature is
        // recorded.
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val loc = getGPS(c)
        nxDataUtil(c, integer = POST_EXTENDEDPOD) { NxApi.sendSignatureRequest(job, stop, points, name, rating, comment, damage, signedFor, c, loc) }
        // Reached only if nxDataUtil returns normally; a thrown exception leaves the stop
        // unmarked.
        NXStop.addSignature(c, stopId)
    }

    suspend fun sendSignatureWithArrive(stopId: Long, pallets: String, points: ArrayList<ArrayList<Pair<Int, Int>>>, name: String, c: Context, damage: String? = null) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val loc = getGPS(c)
        // Unlike sendSignature, the stop is marked signed here before the request is built, not
        // after nxDataUtil returns.
        NXStop.addSignature(c, stopId)
        nxDataUtil(c, integer = POST_EXTENDEDPOD) { NxApi.sendSignatureWithArriveRequest(job, stop, pallets, points, name, damage, c, times, loc) }
    }

    suspend fun sendCompletionCode(c: Context, stopId: Long, code: String, ccodeMsg: String, msg: String) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c) { NxApi.sendCompletionCodeRequest(c, stop, job, code, ccodeMsg, msg) }
    }

}
