/*
 * Serializes a stop checklist: one question tag per checklist item, then one per photo string,
 * then the signature via NxDataUtil.addSignature. A single line counter runs through both loops,
 * so photo rows number on after the questions.
 */
package au.com.brarifen.data.nat

import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import org.xmlpull.v1.XmlSerializer

class AddJobChecklistBlock(
        private val questions: List<StopChecklistQuestionItemChain>,
        private val photos: ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>?,
        private val util: NxDataUtil,
        private val name: String?,
        private val goodsDamaged: Boolean?,
        private val strokes: java.util.ArrayList<java.util.ArrayList<Pair<Int, Int>>>?): (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        var line = 0
        questions.forEach {
            val kind = it.q.kind

            // Only exact Yes or No answers on yesno and yesnona questions get the question's own
            // texts, and these are written back into the shared question object.
            if (arrayOf("yesno", "yesnona").contains(kind)) {
                if (it.q.answer == "Yes") { it.q.answer = it.q.yesText }
                else if (it.q.answer == "No") { it.q.answer = it.q.noText }
            }

            val params = mutableListOf<Pair<String, String>>(
                "line" to line.toString(),
                "qid" to it.q.qId,
                "kind" to kind,
                "question" to it.q.description,
                "answer" to it.q.answer
            )

            if (it.hasFault()) {
                params.add("alertFault" to "true")
            }

            util.addTagAndAttributes(xml, "question", params)
            line += 1
        }

        // Null photos are skipped; each photo row repeats its question's fields, answers with the
        // string, and never sets alertFault.
        photos?.forEach { (question, photos) ->
            photos.forEach {
                util.addTagAndAttributes(xml, "question",
                        listOf(
                        "line" to line.toString(),
                        "qid" to question.q.qId,
                        "kind" to question.q.kind,
                        "question" to question.q.description,
                        "answer" to it
                )
                )
                line += 1
            }
        }

        util.addSignature(xml, name, goodsDamaged, strokes)
    }
}
