/*
 * Holds a return time in minutes, read from the "value" attribute of the current XML element.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class ReturnTimeEntity(
    val minutes: Int
    ) {
    companion object {
        const val TABLE_NAME = "ReturnTimeEntity"
        const val VALUE = "value"


        fun create(parser: XmlPullParser): ReturnTimeEntity {
            // A non-integer value makes create throw rather than default to zero.
            val minutes = DDUtil.getAttr(parser, "value").toIntOrNull() ?: throw NumberFormatException()
            return ReturnTimeEntity(
                minutes
            )
        }
    }
}
