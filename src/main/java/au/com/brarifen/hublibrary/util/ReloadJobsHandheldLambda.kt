/*
 * Adds a "resend all" status for stop 0 under the driver number.
 */
package au.com.brarifen.hublibrary.util

internal class ReloadJobsHandheldLambda(
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.status(util.driverNumber, stop = 0, status = "resend all")
    }
}
