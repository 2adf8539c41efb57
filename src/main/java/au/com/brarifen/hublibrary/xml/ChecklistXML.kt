package au.com.brarifen.hublibrary.xml

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

/**
 * A Checklist, which contains its own details, properties and items
 *
 * When updating this class, please make sure to update the appropriate tables (for example [Checklist])
 */
class ChecklistXML {

    var title: String = ""
    var signatureMessage: String = ""
    /**
     * Headings and items share this list, in the order they were added.
     */
    val items = ArrayList<ChecklistItemXML>()
    val properties = ArrayList<ChecklistPropertyXML>()
    var id = 0
    var isSignature = false
    var isRequireAll = false
    var daily = true
    var logoffOnFault = false
    var alertFaultMessage = ""

    /**
     * Constructor when loading the XML Config.
     *
     * @param id The Checklist ID
     * @param isSig Whether it is signature
     * @param isReqAll Whether all items are required
     */
    constructor(id: Int, isSig: Boolean, isReqAll: Boolean, title: String, msg: String, daily: Boolean, logoffOnFault: Boolean, alertFaultMessage: String) {
        this.id = id
        this.isSignature = isSig
        this.isRequireAll = isReqAll
        this.title = title
        this.signatureMessage = msg
        this.daily = daily
        this.logoffOnFault = logoffOnFault
        this.alertFaultMessage = alertFaultMessage
    }

    /**
     * Constructor when loading the XML Config
     *
     * @param parser The XmlPullParser
     */
    constructor(parser: XmlPullParser) {
        // A missing or non-numeric id becomes 0. The add methods copy this id into each child, so
        // it must be set before any children are added.
        this.id = DDUtil.getAttr(parser, ID).toIntOrNull() ?: 0
        this.signatureMessage = DDUtil.getAttr(parser, SIGNATURE_MESSAGE)
        val strSig = DDUtil.getAttr(parser, SIGNATURE)
        // An explicit signature value wins. Only "true", in any case, gives true, so "yes" gives
        // false. When the attribute is empty, a non-empty signatureMessage turns signatures on.
        this.isSignature = if (strSig.isNotEmpty()) strSig.toBoolean() else this.signatureMessage.isNotEmpty()
        this.isRequireAll = DDUtil.getAttr(parser, REQUIRE_ALL).toBoolean()
        this.title = DDUtil.getAttr(parser, TITLE)
        val strDaily = DDUtil.getAttr(parser, DAILY)
        // The default of true applies only when the attribute is empty; any other text that is not
        // "true", such as "1", gives false.
        this.daily = if (strDaily.isNotEmpty()) strDaily.toBoolean() else true // default to true
        this.logoffOnFault = DDUtil.getAttr(parser, LOGOFF_ON_FAULT).toBoolean()
        this.alertFaultMessage = DDUtil.getAttr(parser, ALERT_FAULT_MESSAGE)
    }

    /**
     * Adds a Checklist Heading
     *
     * @param parser The XmlPullParser
     */
    fun addHeading(parser: XmlPullParser): Boolean = items.add(ChecklistItemXML.createHeading(id, parser))

    /**
     * Adds a Checklist Property
     *
     * @param parser The XmlPullParser
     */
    fun addProperty(parser: XmlPullParser): Boolean = properties.add(ChecklistPropertyXML(id, parser))

    /**
     * Adds a Checklist Item
     *
     * @param parser The XmlPullParser
     */
    fun addItem(parser: XmlPullParser): Boolean = items.add(ChecklistItemXML(id, parser))

    /**
     * Adds a Checklist Item
     *
     * @param item The Checklist Item
     */
    fun addItem(item: ChecklistItemXML): Boolean = items.add(item)

    /**
     * Adds a Checklist Property
     *
     * @param prop The Checklist Property
     */
    fun addProperty(prop: ChecklistPropertyXML): Boolean = properties.add(prop)

    /**
     * Indicates whether this Checklist has any items
     */
    fun hasItems(): Boolean = items.isNotEmpty()

    companion object {
        const val TABLE_NAME = "Checklist"

        const val ID = "id"
        const val SIGNATURE = "signature"               // Whether the Checklist contains signatures
        const val REQUIRE_ALL = "requireall"            // Whether all Checklist Items must be completed before driver can continue
        const val SIGNATURE_MESSAGE = "signatureMessage"// The message displayed on the Checklist signature screen at the end of the Checklist, if set
        const val TITLE = "title"
        const val DAILY = "daily"                       //used for daily checks, if it is true, then always show in inspection menu
        const val LOGOFF_ON_FAULT = "logoffOnFault"
        const val ALERT_FAULT_MESSAGE = "alertFaultMessage"
    }
}
