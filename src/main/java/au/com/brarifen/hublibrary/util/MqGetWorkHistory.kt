/*
 * Writes a "download history" status for the driver to the handheld section, with the requested
 * date beside the current time.
 */
package au.com.brarifen.hublibrary.util

internal class MqGetWorkHistory(
    private val util: MqXmlUtil,
    private val date: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.handheld {
            status(util.driverNumber, 0, null, 0, DateUtil.currentDateTime(), 0, date, "download history")
        }
    }
}
