/*
 * Holds a Room table of trailer names keyed by name. A row can also be built from the current XML
 * element's name attribute.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = TrailerEntity.TABLE_NAME)
data class TrailerEntity(@PrimaryKey @ColumnInfo(name = NAME) val name: String) {

    companion object {
        const val TABLE_NAME = "TrailerEntity"

        const val NAME = "name"
    }

    /**
     * If the name attribute is missing, the name is empty, so all such elements get the same
     * primary key.
     */
    constructor(xml: XmlPullParser) : this(name = xml.getAttributeValue(null, NAME) ?: "")
}
