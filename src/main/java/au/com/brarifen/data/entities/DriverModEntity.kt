/*
 * Holds one mod definition as a Room row, keyed by the mod number taken from the XML rather than a
 * generated id. create checks that number before reading the other attributes, so an invalid
 * element yields null instead of a row.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = DriverModEntity.TABLE_NAME)
class DriverModEntity (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = DriverModEntity.MOD_NO)
    val modno : Int,
    @ColumnInfo(name = DriverModEntity.NAME)
    val name : String,
    @ColumnInfo(name = DriverModEntity.QTY_LABEL)
    val qtyLabel : String,
    @ColumnInfo(name = DriverModEntity.NOTE_LABEL)
    val noteLabel : String,
    @ColumnInfo(name = DriverModEntity.SIGNATURE)
    val signature : Boolean,
    @ColumnInfo(name = DriverModEntity.QTY_CODE)
    val qtyCode : String,
    @ColumnInfo(name = DriverModEntity.QTY_TYPE)
    val qtyType: String
){
    companion object {
        const val MOD_NO = "modno"
        const val NAME = "name"
        const val QTY_LABEL = "qtylabel"
        const val NOTE_LABEL = "notelabel"
        const val SIGNATURE = "signature"
        const val QTY_CODE = "qtycode"
        const val QTY_TYPE = "qtytype"

        const val TABLE_NAME = "DriverModEntity"
        const val EVENTID = "modno"
        fun create(parser: XmlPullParser): DriverModEntity? {
            // modno must parse as an Int that is zero or more: "12" gives 12, while "-1" or "abc"
            // gives null. signature becomes true only for "true" in any letter case, and false for
            // any other value.
            return DDUtil.getAttr(parser, MOD_NO).toIntOrNull()?.takeIf { it >= 0 }?.let { modId ->
                return DriverModEntity(
                    modId,
                    DDUtil.getAttr(parser, NAME),
                    DDUtil.getAttr(parser, QTY_LABEL),
                    DDUtil.getAttr(parser, NOTE_LABEL),
                    DDUtil.getAttr(parser, SIGNATURE).toBoolean(),
                    DDUtil.getAttr(parser, QTY_CODE),
                    DDUtil.getAttr(parser, QTY_TYPE)
                )
            }
        }
    }
}
