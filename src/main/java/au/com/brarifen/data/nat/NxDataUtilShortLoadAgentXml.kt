/*
 * Writes the content nested under a short-load insert. The GPS location comes first, then an agent
 * tag with id 0 and type driver whose data is util.driverNumber.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.GpsLocationEntity
import org.xmlpull.v1.XmlSerializer

class NxDataUtilShortLoadAgentXml(
    private val util: NxDataUtil,
    private val entity: GpsLocationEntity,
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        with(util) { xml.addInsertLocation(entity) }

        with(util) {
            xml.addTagAndAttributes(
                "agent",
                listOf(
                    "id" to "0",
                    "type" to "driver",
                    "data" to util.driverNumber
                )
            )
        }
    }
}
