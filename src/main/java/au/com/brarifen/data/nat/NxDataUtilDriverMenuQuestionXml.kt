package au.com.brarifen.data.nat

import org.xmlpull.v1.XmlSerializer

/**
 * It holds no state, so one shared instance serves every driver menu question.
 */
object NxDataUtilDriverMenuQuestionXml: (XmlSerializer) -> Unit {
    override fun invoke(xml: XmlSerializer) {
        // Driver menu questions get no extra attributes
    }
}
