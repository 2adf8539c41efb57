/*
 * Sets the id attribute on the element being built to util.unitId.
 */
package au.com.brarifen.hublibrary.util

internal class PollIdLambda(
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        xml.attr("id", util.unitId)
    }
}
