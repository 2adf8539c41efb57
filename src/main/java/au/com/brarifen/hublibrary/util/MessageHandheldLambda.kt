package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

internal class MessageHandheldLambda(
    private val util: MqXmlUtil,
    private val stopNo: Int,
    private val data: String,
    private val jobNo: Int,
    private val jobDate: String,
    private val l: GpsLocationEntity
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // The job date goes in the dropOff field, and the send time goes in text3.
        xml.status(
            util.driverNumber,
            stopNumber = stopNo,
            text1 = data,
            jobNumber = jobNo,
            text3 = DateUtil.currentDateTime(),
            dropOff = jobDate,
            command = "message"
        )
        // The location follows the status inside the same handheld element.
        xml.gps(l, util.driverNumber)
    }
}
