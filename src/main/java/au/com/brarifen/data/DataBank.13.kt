package au.com.brarifen.data

import android.content.Context
import android.content.Intent
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.AsyncUtil

object DataBank {

    /**
     * Send barcodes to NX
     * c - context
     * reason - the reason of the delivery
     * barcodes - full list of barcode entities to pass
     * data - Image With Extra signature data
     */
    suspend fun sendBarcodesDelivery(c: Context, reason: String, barcodes: List<BarcodeEntity>, data: Intent?) {

        val gpsLocation = getGPS(c)
        // Linked barcodes are looked up now, while the barcodes are still stored.
        val idsWithLinked = barcodes.map {
            Pair(
                it,
                AsyncUtil.getLinkedBarcodes(c, it.barcode)
            )
        }
        // Without signature data, an empty name and an empty point list are sent instead of null.
        val name = data?.let { SignaturePad.getName(it) } ?: ""
        val signature =  data?.let { SignaturePad.getPoints(it) } ?: ArrayList()

        nxDataUtil(c) {
            it.addDeliveryLocation(c, reason, gpsLocation, name, signature, idsWithLinked)
        }
        // Barcodes are removed only after nxDataUtil has returned, so if recording the delivery
        // throws, they stay stored for another attempt.
        AsyncUtil.removeBarcodes(c, barcodes)
    }

    /**
     * This function will track the arrival at depot of single container
     * @param jobId - ID of the job to track
     * @param boxNumber - final number of the box number
     * @param c - the context
     */
    suspend fun trackBarcodeArriveDepot(jobId: Long, boxNumber: Int, c: Context) {

        // The job number and date must be read before NXJob.delete removes the job.
        val jobNumber = NXJob.getJobNumber(c, jobId)
        val jobDate = NXJob.getDate(c, jobId)

        nxDataUtil(c) {
            it.addTrackingRecord(c, jobNumber, jobDate, boxNumber)
        }

        NXJob.delete(c, jobId)
    }

    /**
     * This function will track the arrival at depot of several jobs
     * @param c - the context
     * @param boxNumber - final number of the box number
     * @param jobIds - IDs of the jobs to track
     */
    suspend fun trackBarcodeArriveDepot(c: Context, boxNumber: Int, jobIds: List<Long>) {

        // Each job is recorded and deleted before the next one starts. A failure part-way leaves
        // earlier jobs deleted and later ones untouched. An empty list does nothing.
        jobIds.forEach { jobId ->
            val jobNumber = NXJob.getJobNumber(c, jobId)
            val jobDate = NXJob.getDate(c, jobId)

            nxDataUtil(c) {
                it.addTrackingRecord(c, jobNumber, jobDate, boxNumber)
            }
            NXJob.delete(c, jobId)
        }
    }

    /**
     * Function to send barcodes when arriving at depot
     * key - id of the container to update
     * c - context
     */
    suspend fun sendBarcodesArriveDepot( boxName: String, key: Int, c: Context, comment: String = "") {

        val gpsLocation = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)

        nxDataUtil(c) {
            it.addArrivalDepotLocation(c, gpsLocation, boxName, barcodes, comment)
        }

        // This runs only after the records were read and sent, and it clears everything stored
        // under this key.
        AsyncUtil.removeBarcodes(c, key)
    }

    suspend fun sendBarcodesTransfer( location: String, comment: String, key: Int, c: Context) {

        val gpsLocation = getGPS(c)

        val barcodes = AsyncUtil.getBarcodes(c, key)

        nxDataUtil(c) {
            it.addTransferGateLocation(c, barcodes, gpsLocation, location, comment)
        }

        AsyncUtil.removeBarcodes(c, key)
    }

}
