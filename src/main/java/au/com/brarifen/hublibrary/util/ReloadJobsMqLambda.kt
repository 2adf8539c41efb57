/*
 * Puts the "resend all" status from ReloadJobsHandheldLambda inside a handheld element via
 * xml.handheld.
 */
package au.com.brarifen.hublibrary.util

internal class ReloadJobsMqLambda(
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        val handheldLambda = ReloadJobsHandheldLambda(util)
        xml.handheld(handheldLambda)
    }
}
