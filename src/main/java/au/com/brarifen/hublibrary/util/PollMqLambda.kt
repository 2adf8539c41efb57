/*
 * Adds a poll tag whose id attribute is set by PollIdLambda.
 */
package au.com.brarifen.hublibrary.util

internal class PollMqLambda(
    private val util: MqXmlUtil
) : (XmlUtil) -> Unit {
    override fun invoke(xml: XmlUtil) {
        val putTag = PollIdLambda(util)
        xml.tag("poll", putTag)
    }
}
