/*
 * Holds one Room row per layout, made of an id and a source string; parse builds it from the
 * source argument alone.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = RedesignLayoutEntity.TABLE_NAME)
class RedesignLayoutEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Long,
    @ColumnInfo(name = SOURCE)
    val source: String
) {
    companion object {
        const val TABLE_NAME = "RedesignLayoutEntity"
        const val ID = "rle_id"
        const val SOURCE = "rle_source"

        const val SOURCE_LOGIN = "SOURCE_LOGIN"

        fun parse(parser: XmlPullParser, source: String): RedesignLayoutEntity {
            // The parser is not read, and id is always 0, so every parsed layout has primary key
            // 0.
            return RedesignLayoutEntity(0, source)
        }
    }
}
