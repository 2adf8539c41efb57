/*
 * Stores one message per row, linked by parentId to a completion code id chosen by the caller,
 * with the text taken from the msg attribute.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = CompletionCodeMessageEntity.TABLE_NAME)
class CompletionCodeMessageEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID) val id: Long,
    @ColumnInfo(name = PARENT_ID) val parentId: Long,
    @ColumnInfo(name = MESSAGE) val message: String
) {

    /**
     * parentId is stored as given, and no foreign key is declared, so Room does not check that a
     * matching parent row exists.
     */
    constructor(ccId: Long, parser: XmlPullParser) : this(
        id = 0,
        parentId = ccId,
        message = DDUtil.getAttr(parser, "msg")
    )

    companion object {
        const val TABLE_NAME = "CompletionCodeMessageEntity"
        const val ID = "ccm_id"
        const val PARENT_ID = "ccm_parent_id"
        const val MESSAGE = "ccm_message"
    }
}
