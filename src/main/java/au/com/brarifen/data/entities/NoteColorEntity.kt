/*
 * Pairs a colour with a code, both read by DDUtil.getAttr from the parser's current element, with
 * id fixed at 0.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class NoteColorEntity(
        val id: Long,
        val color: String,
        val code: String
) {
    companion object {
        const val TABLE_NAME = "NoteColorEntity"

        const val ID = "id"
        const val COLOR = "color"
        const val CODE = "code"
    }

    constructor(parser: XmlPullParser) : this(
            0L, // ID
            DDUtil.getAttr(parser, COLOR),
            DDUtil.getAttr(parser, CODE))
}
