package au.com.brarifen.hublibrary.util

internal class GmapsRequestHandheldLambda(
    private val util: MqXmlUtil,
    private val type: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        // Sends a "message" status for stop 0, marked PRIVATE, with the current time in text3.
        xml.status(
            util.driverNumber,
            stopNumber = 0,
            text1 = "PRIVATE Unit Status: Google API query: $type",
            text3 = DateUtil.currentDateTime(),
            messageType = 0,
            command = "message"
        )
    }
}
