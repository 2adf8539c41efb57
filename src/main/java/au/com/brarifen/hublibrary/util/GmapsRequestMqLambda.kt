/*
 * Puts the Google API query status for type inside a handheld element by passing
 * GmapsRequestHandheldLambda to xml.handheld.
 */
package au.com.brarifen.hublibrary.util

internal class GmapsRequestMqLambda(
    private val util: MqXmlUtil,
    private val type: String
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        val handheldLambda = GmapsRequestHandheldLambda(util, type)
        xml.handheld(handheldLambda)
    }
}
