/*
 * Holds a service colour, code and comment, read from the current XML element through
 * DDUtil.getAttr.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class ServiceColorEntity(
        val id: Long,
        val color: String,
        val code: String,
        val comment: String
) {
    companion object {
        const val TABLE_NAME = "ServiceColorEntity"
        const val CODE = "serv"
        const val COLOR = "colour"
        const val COMMENT = "comment"
    }

    /**
     * Every parsed colour gets id 0, and the attribute names match the CODE, COLOR and COMMENT
     * constants.
     */
    constructor(parser: XmlPullParser): this(
        id = 0,
        color = DDUtil.getAttr(parser, "colour"),
        code = DDUtil.getAttr(parser, "serv"),
        comment = DDUtil.getAttr(parser, "comment")
    )
}
