package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

/**
 * number must fit an Int: "-3" parses, but "12.0" or an out-of-range value fails with a bare
 * IOException.
 */
class BoxEntity(
    val name: String,
    val number: Int
) {
    //both attributes are required, an empty name or a non-numeric number fails the parse
    @Throws(IOException::class)
    constructor(parser: XmlPullParser): this(
        name = DDUtil
            .getAttr(parser, "name")
            .takeIf { it.isNotEmpty() } ?: throw IOException(),
        number = DDUtil
            .getAttr(parser, "number")
            .toIntOrNull() ?: throw IOException()
    )
    companion object {
        const val TABLE_NAME = "BoxEntity" //the table name
        const val NAME = "name"
        const val NUMBER = "number"
    }
}
