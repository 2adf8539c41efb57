/*
 * Fills one pickup insert: the optional location through NxDataUtil's addInsertLocation extension,
 * then an agent tag naming the driver by util.driverNumber.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.data.entities.GpsLocationEntity
import org.xmlpull.v1.XmlSerializer

class ApdPickupInsertBlock(private val util: NxDataUtil, private val l: GpsLocationEntity?): (XmlSerializer) -> Unit {
    override fun invoke(insert: XmlSerializer) {
        with(util) { insert.addInsertLocation(l) }

        util.addTagAndAttributes(insert, "agent", "id" to "0", "type" to "driver", "data" to util.driverNumber)
    }
}
