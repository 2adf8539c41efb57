/*
 * Marks a faulted question with alertFault="true" on the currently open tag, and writes nothing
 * for any other question.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.hublibrary.checklist.Question
import org.xmlpull.v1.XmlSerializer

class NxDataUtilChecklistQuestionXml(
    private val question: Question
): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        if (question.fault) {
            xml.attribute(null, "alertFault", "true")
        }
    }
}
