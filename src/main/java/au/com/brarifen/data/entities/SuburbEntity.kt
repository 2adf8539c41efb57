/*
 * Holds a suburb's name, postcode and code, read from the current XML element.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class SuburbEntity(
    val name: String,
    val postcode: Int,
    val code: Int
) {
    companion object {
        const val TABLE_NAME = "SuburbEntity"
        const val NAME = "name"
        const val POSTCODE = "postcode"
        const val CODE = "code"
    }

    /**
     * A postcode or code that doesn't parse, such as "30A", becomes 0 instead of failing.
     */
    constructor(parser: XmlPullParser): this(
        name = DDUtil.getAttr(parser, "name"),
        postcode = DDUtil.getAttr(parser, "postcode").toIntOrNull() ?: 0,
        code = DDUtil.getAttr(parser, "code").toIntOrNull() ?: 0
    )
}
