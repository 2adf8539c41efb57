/*
 * Holds a note modifier's code, colour, text colour and text, with constants naming its table and
 * columns.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import org.xmlpull.v1.XmlPullParser

class NoteModifierEntity(
    val id: Long,
    val code: String,
    val colour: String,

    @ColumnInfo(name="textcolour") val textcolour: String,
    val text: String
) {
    companion object {
        const val TABLE_NAME = "NoteModifier"

        const val ID = "id"
        const val CODE = "code"
        const val COLOUR = "colour"
        const val TEXTCOLOUR = "textcolour"
        const val TEXT = "text"
    }

    /**
     * Reads the current element's code, colour, textcolour and text attributes, using empty
     * strings for missing ones and id 0.
     */
    constructor(parser: XmlPullParser) : this(
        0,
        parser.getAttributeValue(null, "code") ?: "",
        parser.getAttributeValue(null, "colour") ?: "",
        parser.getAttributeValue(null, "textcolour") ?: "",
        parser.getAttributeValue(null, "text") ?: "",
    )
}
