/*
 * Stores one driver menu checklist item as a Room row. `parse` builds it from the attributes of
 * the parser's current XML element. The XML attribute names differ from the prefixed column names
 * below.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = DriverMenuChecklistEntity.TABLE_NAME)
class DriverMenuChecklistEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long,
    @ColumnInfo(name = TITLE)
    val title: String,
    @ColumnInfo(name = IS_SIGNATURE)
    val isSignature: Boolean,
    @ColumnInfo(name = SIGNATURE_MESSAGE)
    val signatureMessage: String
) {


    companion object {
        const val TABLE_NAME = "DriverMenuChecklistEntity"
        /**
         * Has the same value as `ID`.
         */
        const val CHECKLISTID = "dmce_id"
        const val XML_NODE = "driverMenuChecklist"

        const val ID = "dmce_id"
        const val TITLE = "dmce_title"
        const val IS_SIGNATURE = "dmce_is_signature"
        const val SIGNATURE_MESSAGE = "dmce_signature_message"

        /**
         * Reads the title, signature and signatureMessage attributes, with id 0 so Room assigns
         * the key. `toBoolean` gives true only for "true" in any case, so "yes" or "1" give false.
         */
        fun parse(parser: XmlPullParser): DriverMenuChecklistEntity = DriverMenuChecklistEntity(
            id = 0,
            title = DDUtil.getAttr(parser, "title"),
            isSignature = DDUtil.getAttr(parser, "signature").toBoolean(),
            signatureMessage = DDUtil.getAttr(parser, "signatureMessage")
        )

    }
}
