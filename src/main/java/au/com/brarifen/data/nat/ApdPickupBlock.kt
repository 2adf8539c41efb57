package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import org.xmlpull.v1.XmlSerializer

class ApdPickupBlock(private val job: NXJob, private val util: NxDataUtil,private val barcodeString: String, private val barcodes: List<String>, private val l: GpsLocationEntity): (XmlSerializer) -> Unit {
    /**
     * Writes two stopdone nodes and then one track element.
     */
    override fun invoke(it: XmlSerializer) {
        // The first stopdone carries the scanned barcode string, with success 0.
        util.addStatusNode(
                xml = it,
                ty = "stopdone",
                success = 0,
                message = barcodeString,
                job = job.job,
                stamp = DDUtil.getDateAsString(),
                lat = 0,
                lon = job.date
        )

        // The second stopdone has success 1 and alone gets the signature callback.
        util.addStatusNode(
                xml = it,
                ty = "stopdone",
                success = 1,
                message = "PAL:0,0,0,0,0,0,0,0",
                job = job.job,
                stamp = DDUtil.getDateAsString(),
                lat = 0,
                lon = job.date,
                noSendCallback = ApdPickupSignatureBlock(util)
        )


        // The track element comes after both status nodes.
        util.addTagAndAttributes(it, "track", ApdPickupTrackBlock(barcodes, util, l))
    }
}
