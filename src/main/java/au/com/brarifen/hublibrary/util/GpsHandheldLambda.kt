/*
 * Adds a gps entry for each location, tagged with the driver number.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

internal class GpsHandheldLambda(
    private val list: List<GpsLocationEntity>,
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // An empty list adds nothing.
        list.forEach {
            xml.gps(it, util.driverNumber)
        }
    }
}
