/*
 * Builds one checklist item in one of two ways: from the attributes of the XML element the parser
 * is on, or from a list of strings read by position. The XML constructor tries a main attribute
 * name and then a fallback name, and fills optional labels and conditions with defaults. The type
 * predicates sort items by their type string. The companion holds the attribute names and
 * defaults, and createHeading turns a parsed item into a heading.
 */
package au.com.brarifen.hublibrary.xml

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

/**
 * A Checklist Item holding the information and its values
 *
 * When updating this class, please make sure to update the appropriate tables (for example [ChecklistItem])
 */
class ChecklistItemXML {

    /**
     * Checklist ID handed in by the caller, so many items can share the same value.
     */
    var id: Int = 0
    lateinit var type: String
    lateinit var name: String
    lateinit var value: String
    /**
     * Set to -1 when the value is missing or not an integer, so "abc" gives -1 and "3" gives 3.
     */
    var fault: Int = 0
    lateinit var placeholder: String
    lateinit var isRequired: String
    lateinit var yes: String
    lateinit var no: String
    lateinit var maybe: String
    lateinit var alertFault: String
    lateinit var qid: String
    lateinit var showIfAnswered: String
    lateinit var showIfNo: String
    lateinit var showIfYes: String
    lateinit var display: String

    /**
     * Constructor when loading the XML Config.
     *
     * @param id The Checklist ID
     * @param parser The XMLParser
     */
    constructor(id: Int, parser: XmlPullParser) {
        this.id = id
        // The fallback attribute is read only when the main one is absent (null), so type="" with
        // kind="radio" keeps the empty string.
        this.type = DDUtil.getAttrOrNull(parser, TYPE) ?: DDUtil.getAttr(parser, KIND)
        this.value = DDUtil.getAttrOrNull(parser, VALUE) ?: DDUtil.getAttr(parser, DESCRIPTION)
        this.name = DDUtil.getAttrOrNull(parser, NAME) ?: DDUtil.getAttr(parser, CODE)
        // The name chain is name, then code; if the result is empty it tries listName, and if that
        // is also empty it tries url.
        if (this.name.isEmpty()) {
            this.name = DDUtil.getAttr(parser, LIST_NAME)
        }
        if (this.name.isEmpty()) {
            this.name = DDUtil.getAttr(parser, URL)
        }
        this.placeholder = DDUtil.getAttrOrNull(parser, PLACEHOLDER) ?: DDUtil.getAttr(parser, DESCRIPTION)
        val item: ChecklistItemXML = this
        this.fault = DDUtil.getAttr(parser, FAULT).toIntOrNull() ?: -1
        this.isRequired = DDUtil.getAttrOrNull(parser, REQUIRE) ?: DDUtil.getAttr(parser, REQUIRED)
        //if it's radio, then just set it as true
        if (this.isRequired.isEmpty() && (item.isRadioGroup() || item.isRadioGroup3())) {
            this.isRequired = "true"
        }
        // A missing attribute gives the default label, but an attribute that is present and empty
        // stays empty.
        this.yes = if (DDUtil.getAttrOrNull(parser, YES) != null) {
            DDUtil.getAttrOrNull(parser, YES)!!
        } else {
            DEFAULT_YES
        }
        this.no = if (DDUtil.getAttrOrNull(parser, NO) != null) {
            DDUtil.getAttrOrNull(parser, NO)!!
        } else {
            DEFAULT_NO
        }
        this.maybe = if (DDUtil.getAttrOrNull(parser, MAYBE) != null) {
            DDUtil.getAttrOrNull(parser, MAYBE)!!
        } else {
            DEFAULT_NA
        }
        //default is "false"
        this.alertFault = if (DDUtil.getAttrOrNull(parser, ALERT_FAULT) != null) {
            DDUtil.getAttrOrNull(parser, ALERT_FAULT)!!
        } else {
            DEFAULT_ALERT_FAULT
        }
        // empty by default as sometimes checklist might not have qid set.
        this.qid = DDUtil.getAttrOrNull(parser, QID) ?: DEFAULT_EMPTY_STRING
        // empty by default as sometimes checklist might not have showIfAnswered set.
        this.showIfAnswered = DDUtil.getAttrOrNull(parser, SHOW_IF_ANSWERED) ?: DEFAULT_EMPTY_STRING
        // empty by default as sometimes checklist might not have showIfNo set.
        this.showIfNo = DDUtil.getAttrOrNull(parser, SHOW_IF_NO) ?: DEFAULT_EMPTY_STRING
        // empty by default as sometimes checklist might not have showIfYes set.
        this.showIfYes = DDUtil.getAttrOrNull(parser, SHOW_IF_YES) ?: DEFAULT_EMPTY_STRING
        // default to name
        this.display = DDUtil.getAttrOrNull(parser, DISPLAY) ?: name
    }

    /**
     * Constructor when loading the Checklist itself
     *
     * @param id The Checklist ID
     * @param strItem List of parameters
     */
    constructor(id: Int, strItem: List<String>) {
        // Indexes 0 to 5 must exist, or indexing throws. Indexes 6 to 14 are optional and get
        // defaults. Name is at index 0 and type at index 1, and radio types are not given a
        // required default here.
        this.id = id
        this.name = strItem[0]
        this.type = strItem[1]
        this.value = strItem[2]
        this.fault = strItem[3].toIntOrNull() ?: -1
        this.placeholder = strItem[4]
        this.isRequired = strItem[5]
        this.yes = strItem.getOrNull(6) ?: DEFAULT_YES
        this.no = strItem.getOrNull(7) ?: DEFAULT_NO
        this.maybe = strItem.getOrNull(8) ?: DEFAULT_NA
        this.alertFault = strItem.getOrNull(9) ?: DEFAULT_ALERT_FAULT
        this.qid = strItem.getOrNull(10) ?: DEFAULT_EMPTY_STRING
        this.showIfAnswered = strItem.getOrNull(11) ?: DEFAULT_EMPTY_STRING
        this.showIfNo = strItem.getOrNull(12) ?: DEFAULT_EMPTY_STRING
        this.showIfYes = strItem.getOrNull(13) ?: DEFAULT_EMPTY_STRING
        // This defaults to the raw name at index 0, with no fallback chain.
        this.display = strItem.getOrNull(14) ?: strItem[0] // default to name
    }

    /**
     * The checks compare exactly and are case sensitive, except isInteger, which lowercases first,
     * so "Number" counts as an integer. An empty type counts as a checkbox.
     */
    fun isRadioGroup(): Boolean      { return type == "radio" || type == "yesno" }
    fun isRadioGroup3(): Boolean     { return type == "yesnona" }
    fun isHeading(): Boolean         { return type == "heading" }
    fun isEditText(): Boolean        { return type == "text" }
    fun isPhotoButton(): Boolean     { return type == "photos" }
    fun isList(): Boolean            { return type == "list" }
    fun isInteger(): Boolean         { return arrayOf("int", "numeric", "number").contains(type.lowercase()) }
    fun isCheckbox(): Boolean        { return type.isEmpty() }
    fun isBarcodeButton(): Boolean   { return type == "barcode" }
    fun isNotifyText(): Boolean      { return type == "notify"}
    fun isLink(): Boolean            { return type == "link" }

    companion object {
        const val TABLE_NAME = "ChecklistItem"

        const val ID = "id"
        const val TYPE = "type"
        const val KIND = "kind"
        const val VALUE = "value"
        const val DESCRIPTION = "description"
        const val NAME = "name"
        const val CODE = "code"
        const val LIST_NAME = "listName"
        const val URL = "url"
        const val PLACEHOLDER = "placeholder"
        const val FAULT = "fault"
        const val REQUIRE = "require"
        const val REQUIRED = "required"
        const val ALERT_FAULT = "alertFault"
        const val YES = "yes"
        const val NO = "no"
        /**
         * MAYBE reads the XML attribute "na".
         */
        const val MAYBE = "na"
        const val QID = "qid"
        const val SHOW_IF_ANSWERED = "showIfAnswered"
        const val SHOW_IF_YES = "showIfYes"
        const val SHOW_IF_NO = "showIfNo"
        const val DISPLAY = "display"

        /**
         * Parses the element as a normal item and then overwrites fields: the resolved name
         * becomes the heading text in value, and name is cleared. display keeps the old name
         * because the constructor set it before apply ran.
         */
        fun createHeading(id: Int, parser: XmlPullParser): ChecklistItemXML {
            return ChecklistItemXML(id, parser).apply {
                    this.type = "heading"
                    this.value = this.name
                    this.name = DEFAULT_EMPTY_STRING
                    this.fault = -1
                    this.isRequired = "false"
                    this.placeholder = DEFAULT_EMPTY_STRING
                }
        }

        // default values when parsing
        private const val DEFAULT_EMPTY_STRING = ""
        /**
         * These are used only when an attribute or list entry is absent, not when it is present
         * but empty.
         */
        private const val DEFAULT_YES = "YES"
        private const val DEFAULT_NO = "NO"
        private const val DEFAULT_NA = "N/A"
        private const val DEFAULT_ALERT_FAULT = "false"
    }
}
