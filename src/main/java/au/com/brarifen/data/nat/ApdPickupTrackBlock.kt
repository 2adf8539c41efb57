/*
 * Writes one insert tag per barcode, each a pickup with count 1, with ApdPickupInsertBlock filling
 * in location and driver agent.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlSerializer

class ApdPickupTrackBlock(
        private val barcodes: List<String>,
        private val util: NxDataUtil,
        private val l: GpsLocationEntity?): (XmlSerializer) -> Unit {
    override fun invoke(track: XmlSerializer) {
        // An empty list writes no inserts; each barcode gets its own timestamp call.
        barcodes.forEach {
            util.addTagAndAttributes(track, "insert", ApdPickupInsertBlock(util, l),
                    "item" to it,
                    "count" to "1",
                    "action" to "pickup",
                    "stamp" to DDUtil.getDateAsString()
            )
        }
    }
}
