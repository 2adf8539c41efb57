package au.com.brarifen.data

import android.content.Context
import android.content.Intent
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil

object DataBank {
    suspend fun sendBarcodesPickup(c: Context, reason: String, barcodes: List<BarcodeEntity>) {
        val gps = getGPS(c)

        nxDataUtil(c, function = pickupPayload(c, reason, barcodes, gps))

        // Runs only after nxDataUtil returns, so if sending throws, the barcodes stay stored.
        AsyncUtil.removeBarcodes(c, barcodes)
    }

    /**
     * Returns without sending anything when the job, its first stop id or that stop is missing.
     */
    suspend fun sendBarcodesPickup(jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val idStop = job.getStopIds(c).firstOrNull() ?: return

        val stop: NXStop = NXStop.get(c, idStop) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)

        nxDataUtil(c, function = jobPickupPayload(job, stop, c, times, gps))

        // Only the job's first stop is marked picked up and then finished, after its payload is
        // sent.
        NXStop.pickUp(c, idStop)
        NXStop.finish(c, idStop)
    }

    suspend fun sendBarcodesDelivery(
        data: Intent,
        reason: String,
        c: Context,
        key: Int,
    ) {

        val gps = getGPS(c)

        val name = SignaturePad.getName(data)
        val points = SignaturePad.getPoints(data)

        // Each barcode is paired with the barcodes linked to it
        nxDataUtil(c, function = deliveryPayload(
            c, reason, name, points,
            AsyncUtil.getBarcodes(c, key).map { Pair(it, AsyncUtil.getLinkedBarcodes(c, it.barcode)) },
            gps
        ))

        AsyncUtil.removeBarcodes(c, key)
    }

    /**
     * Unlike the other senders, this removes nothing after sending.
     */
    suspend fun sendBarcodesShortLoad(c: Context, barcodes: List<Pair<String, Int>>) {
        val gps = getGPS(c)

        nxDataUtil(c, function = shortLoadPayload(c, barcodes, gps))
    }
}
