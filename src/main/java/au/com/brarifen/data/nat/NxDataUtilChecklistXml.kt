/*
 * Writes a checklist as one mod element. The note pairs become its attributes, and its children
 * are question tags that carry each question's code, description and value.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.hublibrary.checklist.Question
import org.xmlpull.v1.XmlSerializer

class NxDataUtilChecklistXml(
    private val notes: List<Pair<String, String>>,
    private val questions: ArrayList<Question>,
    private val util: NxDataUtil
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        xml.startTag("", "mod")
        // Notes have to be written straight after startTag, because an XmlSerializer accepts no
        // attribute once child content has begun.
        for ((key, value) in notes) {
            xml.attribute("", key, value)
        }

        for (question in questions) {
            with(util) {
                xml.addTagAndAttributes(
                    "question",
                    NxDataUtilChecklistQuestionXml(question),
                    "code" to question.code,
                    "description" to question.description,
                    "value" to question.value,
                )
            }
        }
        xml.endTag("", "mod")
    }
}
