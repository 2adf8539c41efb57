package au.com.brarifen.hublibrary.xml

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

/**
 * A Checklist Property, mainly used to store the various properties of the Checklist
 *
 * When updating this class, please make sure to update the appropriate tables (for example [ChecklistProperty])
 */
class ChecklistPropertyXML {
    var id: Int = 0
    lateinit var type: String
    lateinit var name: String
    lateinit var value: String

    /**
     * Constructor when loading the XML Config file.
     *
     * @param id The Checklist ID
     * @param parser The XmlPullParser
     */
    constructor(id: Int, parser: XmlPullParser) {
        // No alternative attribute names are tried here, unlike ChecklistItemXML.
        this.id = id
        this.type = DDUtil.getAttr(parser, TYPE)
        this.name = DDUtil.getAttr(parser, NAME)
        this.value = DDUtil.getAttr(parser, VALUE)
    }

    /**
     * Constructor when loading the Checklist
     *
     * @param id The Checklist ID
     * @param strType The Checklist Type
     * @param strName The Checklist Name
     * @param strValue The Checklist Value
     */
    constructor(id: Int, strType: String, strName: String, strValue: String)
    {
        this.id = id
        this.type = strType
        this.name = strName
        this.value = strValue
    }

    /**
     * Constructor when loading the Checklist
     *
     * @param id The Checklist ID
     * @param strProp List of parameters
     */
    constructor(id: Int, strProp: List<String>) {
        // The list order is name, type, value, which differs from the type-then-name order of the
        // four-string constructor. Fewer than three entries throws IndexOutOfBoundsException.
        this.id = id
        this.name = strProp[0]
        this.type = strProp[1]
        this.value = strProp[2]
    }

    companion object {
        const val TABLE_NAME = "ChecklistProp"

        const val ID = "id"
        const val TYPE = "type"              // The type of the property
        const val NAME = "name"              // The name of the property
        const val VALUE = "value"            // The value of the property
    }
}
