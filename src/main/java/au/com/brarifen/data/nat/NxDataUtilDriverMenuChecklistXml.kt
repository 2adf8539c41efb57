/*
 * Builds a driver menu checklist as a mod element. Note pairs become its attributes, and each
 * question pair supplies the description and value of a question child.
 */
package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

class NxDataUtilDriverMenuChecklistXml(
    private val notes: List<Pair<String, String>>,
    private val questions: ArrayList<Pair<String, String>>,
    private val util: NxDataUtil,
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        xml.startTag("", "mod")

        // Attributes go before any question tag, since the serializer allows no attribute after
        // child content.
        for ((key, value) in notes) {
            xml.attribute("", key, value)
        }

        for ((key, value) in questions) {
            with(util) {
                xml.addTagAndAttributes(
                    "question",
                    NxDataUtilDriverMenuQuestionXml,
                    "description" to key,
                    "value" to value,
                )
            }
        }

        xml.endTag("", "mod")
    }
}
