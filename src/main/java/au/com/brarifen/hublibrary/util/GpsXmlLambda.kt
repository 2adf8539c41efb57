/*
 * Outer GPS layer: calls xml.mq with a GpsMqLambda, which in turn adds the handheld element and
 * its gps entries.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

internal class GpsXmlLambda(
    private val list: List<GpsLocationEntity>,
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        val mqLambda = GpsMqLambda(list, util)
        xml.mq(bodyToWrap = mqLambda)
    }
}
