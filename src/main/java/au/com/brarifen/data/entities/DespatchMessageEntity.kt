/*
 * Stores one despatch message string as a Room row, built from the value attribute of an XML
 * element, with a generated id.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = DespatchMessageEntity.TABLE_NAME)
class DespatchMessageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ConsignmentEntity.ID)
    val id: Long,
    @ColumnInfo(name = VALUE)
    val value: String) {

    /**
     * Id 0 lets Room assign the key on insert.
     */
    constructor(parser: XmlPullParser) : this(0, DDUtil.getAttr(parser, VALUE))

    companion object {
        const val TABLE_NAME = "DespatchMessageEntity"
        const val VALUE = "value"
    }
}
