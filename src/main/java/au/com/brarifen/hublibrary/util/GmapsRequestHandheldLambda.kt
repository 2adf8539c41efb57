package au.com.brarifen.hublibrary.util

internal class GmapsRequestHandheldLambda(
    private val util: MqXmlUtil,
    private val type: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // Sends a "message" status for stop 0, marked PRIVATE, with the current time in stamp.
        xml.status(
            util.driverNumber,
            stop = 0,
            data = "PRIVATE Unit Status: Google API query: $type",
            stamp = DateUtil.currentDateTime(),
            status = "message"
        )
    }
}
