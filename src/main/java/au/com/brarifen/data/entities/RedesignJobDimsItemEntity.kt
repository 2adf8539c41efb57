/*
 * Room entity for one item within a dimensions record, linked to that record through dimsId. It
 * carries count, description, the five dg fields, volume, weight and x, y, z, all as strings. The
 * XML constructor fills every field except id and dimsId from attributes read through
 * DDUtil.getAttr and leaves both at 0. dimsId is a var, so it can be changed after the item is
 * built, and Room assigns id on insert.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = RedesignJobDimsItemEntity.TABLE_NAME)
data class RedesignJobDimsItemEntity(

    @ColumnInfo(name = ID)
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    @ColumnInfo(name = DIMS_ID)
    var dimsId: Long,

    @ColumnInfo(name = COUNT)
    val count: String,

    @ColumnInfo(name = DESCRIPTION)
    val description: String,

    @ColumnInfo(name = DGCLASS)
    val dgClass: String,

    @ColumnInfo(name = DGLOAD)
    val dgLoad: String,

    @ColumnInfo(name = DGPACK)
    val dgPack: String,

    @ColumnInfo(name = DGQTY)
    val dgQty: String,

    @ColumnInfo(name = DGUNNUMBER)
    val dgUnNumber: String,

    @ColumnInfo(name = VOLUME)
    val volume: String,

    @ColumnInfo(name = WEIGHT)
    val weight: String,

    @ColumnInfo(name = X)
    val x: String,

    @ColumnInfo(name = Y)
    val y: String,

    @ColumnInfo(name = Z)
    val z: String

) {

    // XML attribute names are lowercase, unlike the column names
    @Ignore
    constructor(parser: XmlPullParser) : this(
        0,
        0,
        DDUtil.getAttr(parser, COUNT),
        DDUtil.getAttr(parser, DESCRIPTION),
        DDUtil.getAttr(parser, "dgclass"),
        DDUtil.getAttr(parser, "dgload"),
        DDUtil.getAttr(parser, "dgpack"),
        DDUtil.getAttr(parser, "dgqty"),
        DDUtil.getAttr(parser, "dgunnumber"),
        DDUtil.getAttr(parser, VOLUME),
        DDUtil.getAttr(parser, WEIGHT),
        DDUtil.getAttr(parser, X),
        DDUtil.getAttr(parser, Y),
        DDUtil.getAttr(parser, Z)
    )

    companion object {
        const val TABLE_NAME = "RedesignJobDimsItemEntity"
        // With autoGenerate, an id of 0 counts as unset, so rows built by the XML constructor get
        // their key from Room on insert.
        const val ID = "id"
        const val DIMS_ID = "dims_id"
        const val COUNT = "count"
        const val DESCRIPTION = "description"
        // These five column names are camelCase and are not reused as attribute names; the
        // constructor passes lowercase literals for the same fields.
        const val DGCLASS = "dgClass"
        const val DGLOAD = "dgLoad"
        const val DGPACK = "dgPack"
        const val DGQTY = "dgQty"
        const val DGUNNUMBER = "dgUnNumber"
        const val VOLUME = "volume"
        const val WEIGHT = "weight"
        const val X = "x"
        const val Y = "y"
        const val Z = "z"
    }
}
