/*
 * Writes a logoff status for the driver into the handheld section, stamped with the current time.
 */
package au.com.brarifen.hublibrary.util

internal class MqLogoff(private val util: MqXmlUtil): (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.handheld {
            status(util.driverNumber, stamp = DateUtil.currentDateTime(), status = "logoff")
        }
    }
}
