/*
 * Describes one checklist list item as a Room table row, built from the attributes of one XML
 * element and tagged with the name of the checklist it came from. Each row gets its own generated
 * id, so several rows can share one checklist name.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(
    tableName = ChecklistListItemEntity.TABLE_NAME,
)
data class ChecklistListItemEntity(

    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = C_NAME) val checklistName: String,
    @ColumnInfo(name = VALUE) val value: String,
    @ColumnInfo(name = TEXT) val text: String

) {

    /**
     * Passing id 0 lets Room assign the key on insert. The value falls back to the text attribute,
     * then to an empty string, so <listitem text="Yes"/> gives value "Yes" and text "Yes".
     */
    constructor(name: String, parser: XmlPullParser) : this(
        id = 0,
        checklistName = name,
        value = parser.getAttributeValue(null, VALUE)
            ?: parser.getAttributeValue(null, TEXT) ?: "",
        text = parser.getAttributeValue(null, TEXT) ?: "")

    companion object {
        const val TABLE_NAME = "ChecklistListItemEntity"
        const val ID = "id"
        const val C_NAME = "c_name"
        const val VALUE = "value"
        const val TEXT = "text"

        // These are XML element names, not column names; the item element has two casings.
        const val LIST_NODE = "list"
        const val LIST_ITEM_NODE = "listitem"
        const val LIST_ITEM_NODE_MIXED_CASE = "listItem"
    }
}
