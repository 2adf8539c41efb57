package au.com.brarifen.hublibrary.util

import au.com.brarifen.data.entities.GpsLocationEntity

internal class MessageHandheldLambda(
    private val util: MqXmlUtil,
    private val stopNo: Int,
    private val data: String,
    private val jobNo: Int,
    private val jobDate: String?,
    private val l: GpsLocationEntity?
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // The job date goes in the date attribute, and the send time in stamp.
        xml.status(
            util.driverNumber,
            stop = stopNo,
            data = data,
            job = jobNo,
            stamp = DateUtil.currentDateTime(),
            date = jobDate,
            status = "message"
        )
        // The location follows the status inside the same handheld element.
        xml.gps(l, util.driverNumber)
    }
}
