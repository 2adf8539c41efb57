/*
 * Puts a message status, with its optional job date and GPS location, into a handheld element by
 * handing a MessageHandheldLambda to xml.handheld.
 */
package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

internal class MessageMqLambda(
    private val util: MqXmlUtil,
    private val stopNo: Int,
    private val data: String,
    private val jobNo: Int,
    private val jobDate: String?,
    private val l: GpsLocationEntity?
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // The arguments are positional, so they must keep the constructor's parameter order.
        val handheldLambda = MessageHandheldLambda(
            util,
            stopNo,
            data,
            jobNo,
            jobDate,
            l
        )
        xml.handheld(
            handheldLambda
        )
    }
}
