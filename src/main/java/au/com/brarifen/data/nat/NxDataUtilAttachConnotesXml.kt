/*
 * Writes a mod element of type attachconnotes holding one c entry per connote.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

class NxDataUtilAttachConnotesXml(
    private val connotes: List<String>,
    private val util: NxDataUtil
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        xml.startTag("", "mod")
        xml.attribute("", "type", "attachconnotes")

        // Connotes keep their list order and duplicates, and an empty list leaves only the typed
        // mod element.
        for (connote in connotes) {
            with(util) { xml.addTagAndAttributes("c", "value", connote) }
        }

        xml.endTag("", "mod")
    }
}
