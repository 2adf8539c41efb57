/*
 * Records a completed pickup for a job: a stopdone on stop 0 carrying the scanned barcode string,
 * a stopdone on stop 1 with a fixed PAL string and ApdPickupSignatureBlock as callback, then a
 * track tag built from the barcode list and the optional location.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import org.xmlpull.v1.XmlSerializer

class ApdPickupBlock(private val job: NXJob, private val util: NxDataUtil,private val barcodeString: String, private val barcodes: List<String>, private val l: GpsLocationEntity?): (XmlSerializer) -> Unit {
    override fun invoke(it: XmlSerializer) {
        util.addStatusNode(
                serializer = it,
                status = "stopdone",
                stop = 0,
                s = barcodeString,
                job = job.job,
                stamp = DDUtil.getDateAsString(),
                waitingtime = 0,
                shortDate = job.date
        )

        util.addStatusNode(
                serializer = it,
                status = "stopdone",
                stop = 1,
                s = "PAL:0,0,0,0,0,0,0,0",
                job = job.job,
                stamp = DDUtil.getDateAsString(),
                waitingtime = 0,
                shortDate = job.date,
                callback = ApdPickupSignatureBlock(util)
        )


        // Barcodes and location are handed to ApdPickupTrackBlock as the track tag's callback,
        // which adds one insert per barcode.
        util.addTagAndAttributes(it, "track", ApdPickupTrackBlock(barcodes, util, l))
    }
}
