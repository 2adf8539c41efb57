/*
 * Writes one insert tag per barcode, each marked as a shortload with count 1 and the shared stamp.
 * Each insert also gets a fresh agent builder for its location and driver.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.GpsLocationEntity
import org.xmlpull.v1.XmlSerializer

class NxDataUtilShortLoadInsertXml(
    private val barcodes: List<Pair<String, Int>>,
    private val util: NxDataUtil,
    private val stamp: String,
    private val entity: GpsLocationEntity
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        // The pair's Int becomes the comment text, so ("ABC", 7) yields item ABC and comment 7;
        // duplicate pairs produce duplicate inserts.
        for ((barcode, code) in barcodes) {
            with(util) {
                xml.addTagAndAttributes(
                    "insert",
                    listOf(
                        "item" to barcode,
                        "count" to "1",
                        "action" to "shortload",
                        "stamp" to stamp,
                        "comment" to code.toString()
                    ),
                    NxDataUtilShortLoadAgentXml(util, entity)
                )
            }
        }
    }
}
