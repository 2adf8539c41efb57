/*
 * Middle layer of the GPS message: hands a GpsHandheldLambda, built from the same list and util,
 * to xml.handheld.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

internal class GpsMqLambda(
    private val list: List<GpsLocationEntity>,
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        val putHandheld = GpsHandheldLambda(list, util)
        xml.handheld(putHandheld)
    }
}
