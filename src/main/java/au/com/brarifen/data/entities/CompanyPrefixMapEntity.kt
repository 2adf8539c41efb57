/*
 * Maps a prefix string to a name, one row per prefix, read from the attributes of one XML element.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = CompanyPrefixMapEntity.TABLE_NAME)
data class CompanyPrefixMapEntity(
    @ColumnInfo(name = PREFIX) @PrimaryKey val prefix: String,
    @ColumnInfo(name = NAME) val name: String,
) {

    /**
     * A missing attribute becomes an empty string, so two elements without a prefix get the same
     * primary key.
     */
    constructor(parser: XmlPullParser) : this(
        prefix = parser.getAttributeValue(null, PREFIX) ?: "",
        name = parser.getAttributeValue(null, NAME) ?: ""
    )

    companion object {
        const val TABLE_NAME = "CompanyPrefixMapEntity"
        const val PREFIX = "prefix"
        const val NAME = "name"
    }
}
