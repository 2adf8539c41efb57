/*
 * Models one ordered entry of a checklist. An entry is either a question read from an XML
 * element's attributes or a heading built by parseSection from a section's name. Every entry
 * carries its checklist id and an index. checklistId, index, require, display and defaultAnswer
 * are mutable, so they can be changed after parsing. The XML constructor lowercases kind and
 * require and fills in default values. Its init block then marks radio and yes/no kinds as
 * required when no requirement was given.
 */
package au.com.brarifen.dd.entities

import org.xmlpull.v1.XmlPullParser

class RedesignChecklistQuestionEntity(
        val id: Long,
        var checklistId: Long,
        val qId: String,
        var index: Int,
        val kind: String,
        var require: String,
        val description: String,
        val showIfNo: String,
        val showIfYes: String,
        val showIfAnswered: String,
        val min: String,
        val max: String,
        val listName: String,
        val yesText: String,
        val noText: String,
        val maybeText: String, // na
        val alertFault: String,
        val placeholder: String,
        val defaultID: String,
        var display: String,
        val tag: String,
        var defaultAnswer: String) {

    companion object {

        const val TABLE_NAME = "RedesignChecklistQuestionEntity"
        const val ID = "id"
        const val CHECKLIST_ID = "cid"
        const val INDEX = "index"
        private const val KIND = "kind"
        const val Q_ID = "qid"
        private const val REQUIRE = "require"
        /**
         * Alternative attribute name, read only when "require" is absent.
         */
        private const val REQUIRED = "required"
        private const val DESCRIPTION = "description"
        const val SHOW_IF_NO = "showIfNo"
        const val SHOW_IF_YES = "showIfYes"
        const val SHOW_IF_ANSWERED = "showIfAnswered"
        const val MIN = "min"
        const val MAX = "max"
        const val LIST_NAME = "listName"
        /**
         * Attribute names for the three answer labels. When an attribute is missing, its label
         * falls back to the DEFAULT_ values below.
         */
        const val YES_TEXT = "yes"
        const val NO_TEXT = "no"
        const val MAYBE_TEXT = "na"
        const val ALERT_FAULT = "alertFault"
        const val PLACEHOLDER = "placeholder"
        /**
         * The constant is DEFAULTID, while the attribute name it holds is "defaultID".
         */
        const val DEFAULTID = "defaultID"

        /**
         * Also used as the fallback source for display: when no display attribute exists, the
         * listName attribute is used.
         */
        const val DISPLAY = "display"
        const val TAG = "tag"
        const val DEFAULT_ANSWER = "defaultAnswer"

        // Default values
        const val DEFAULT_YES = "Yes"
        const val DEFAULT_NO = "No"
        const val DEFAULT_NA = "N/A"

        /**
         * Returns null when the element has no name attribute, so the caller gets no heading for
         * that section. Otherwise it returns a "heading" entry that takes the given index, with
         * every field except description left empty.
         */
        fun parseSection(parser: XmlPullParser, checklistId: Long, index: Int): RedesignChecklistQuestionEntity? {

            // Get section name
            val name = parser.getAttributeValue(null, "name") ?: return null

            // Create a heading entry whose description is the section name, other fields empty
            return RedesignChecklistQuestionEntity(
                    id = 0,
                    checklistId = checklistId,
                    qId = "",
                    index = index,
                    kind = "heading",
                    require = "",
                    description = name,
                    showIfNo = "",
                    showIfYes = "",
                    showIfAnswered = "",
                    min = "",
                    max = "",
                    listName = "",
                    yesText = "",
                    noText = "",
                    maybeText = "",
                    alertFault = "",
                    placeholder = "",
                    defaultID = "",
                    display = "",
                    tag = "",
                    defaultAnswer = ""
            )
        }
    }

    /**
     * require takes "require" first, then "required", lowercased either way, so required="TRUE"
     * gives "true". defaultAnswer always starts empty here. id is always 0.
     */
    constructor(xml: XmlPullParser, checklistId: Long, index: Int) : this(

            id = 0,
            checklistId = checklistId,
            index = index,

            qId = xml.getAttributeValue(null, Q_ID) ?: "",
            kind = xml.getAttributeValue(null, KIND)?.lowercase() ?: "",
            require = xml.getAttributeValue(null, REQUIRE)?.lowercase() ?: xml.getAttributeValue(null, REQUIRED)?.lowercase() ?: "",
            description = xml.getAttributeValue(null, DESCRIPTION) ?: "",
            showIfNo = xml.getAttributeValue(null, SHOW_IF_NO) ?: "",
            showIfYes = xml.getAttributeValue(null, SHOW_IF_YES) ?: "",
            showIfAnswered = xml.getAttributeValue(null, SHOW_IF_ANSWERED) ?: "",
            min = xml.getAttributeValue(null, MIN) ?: "",
            max = xml.getAttributeValue(null, MAX) ?: "",
            listName = xml.getAttributeValue(null, LIST_NAME) ?: "",
            yesText = xml.getAttributeValue(null, YES_TEXT) ?: DEFAULT_YES,
            noText = xml.getAttributeValue(null, NO_TEXT) ?: DEFAULT_NO,
            maybeText = xml.getAttributeValue(null, MAYBE_TEXT) ?: DEFAULT_NA,
            alertFault = xml.getAttributeValue(null, ALERT_FAULT) ?: "",
            placeholder = xml.getAttributeValue(null,PLACEHOLDER) ?: "",
            defaultID = xml.getAttributeValue(null, DEFAULTID) ?: "",
            display = xml.getAttributeValue(null, DISPLAY) ?: xml.getAttributeValue(null, LIST_NAME) ?: "",
            tag = xml.getAttributeValue(null, TAG) ?: "",
            defaultAnswer = ""
    )
    {

        // Applies only when neither require attribute was present. Because kind was already
        // lowercased, kind="YesNo" becomes "yesno" and gets require "true". An explicit
        // require="false" is left as is, and a kind such as "text" keeps the empty value.
        if (require.isEmpty() && kind in arrayOf("radio", "yesno", "yesnona")) {
            require = "true"
        }

    }


}
