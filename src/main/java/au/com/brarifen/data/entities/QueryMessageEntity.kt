/*
 * Maps one parsed XML element to a Room row holding its value attribute under a generated id.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = QueryMessageEntity.TABLE_NAME)
class QueryMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = VALUE) val value: String
) {
    /**
     * Passes id 0 so Room generates a fresh id when the row is inserted.
     */
    constructor(parser: XmlPullParser) : this(
        0,
        DDUtil.getAttr(parser, "value")
    )
    companion object {
        const val TABLE_NAME = "QueryMessageEntity"
        const val VALUE = "value"
    }
}
