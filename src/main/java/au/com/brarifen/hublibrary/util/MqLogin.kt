/*
 * Writes a logon status that carries the password, then an optional mod entry that carries the
 * push id.
 */
package au.com.brarifen.hublibrary.util

/*
 * Places a logon status into the queue.
 */
internal class MqLogin(private val util: MqXmlUtil, private val password: String, private val pushId: String?): (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.handheld {
            status(util.driverNumber, data = password, stamp = DateUtil.currentDateTime(), status = "logon")
            // The mod entry is written only when a push id is given, and always after the status.
            pushId?.let { id ->
                mod(util.driverNumber, null, null, null, null, null, 59, qty = id)
            }
        }
    }
}
