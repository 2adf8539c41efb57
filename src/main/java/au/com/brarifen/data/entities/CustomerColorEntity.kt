/*
 * Stores one customer colour rule as a Room row, filled from the colour, cust and comment
 * attributes of an XML element. Its id column reuses ConsignmentEntity's "id" name.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = CustomerColorEntity.TABLE_NAME)
class CustomerColorEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ConsignmentEntity.ID)
    val id: Long,
    @ColumnInfo(name = CustomerColorEntity.COLOR)
    val color: String,
    @ColumnInfo(name = CUST)
    val cust: String,
    @ColumnInfo(name = COMMENT)
    val comment: String) {

    /**
     * Reads the three attributes from the parser's current element and passes id 0, so Room
     * assigns the key on insert.
     */
    constructor(parser: XmlPullParser) : this(
        0,
        DDUtil.getAttr(parser, COLOR),
        DDUtil.getAttr(parser, CUST),
        DDUtil.getAttr(parser, COMMENT)
    )

    companion object {
        const val TABLE_NAME = "CustomerColorEntity"
        // "colour" serves as both the column name and the XML attribute name.
        const val COLOR = "colour"
        const val CUST = "cust"
        const val COMMENT = "comment"
    }
}
