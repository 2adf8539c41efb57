/*
 * Holds one Room row for a service attached to a stop, built from an XML element's attributes by
 * the secondary constructor. The caller supplies stopId and index, and both are vars, so they can
 * be changed after parsing. Three helpers classify the service by its basis string.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = RedesignServiceEntity.TABLE_NAME)
data class RedesignServiceEntity(
    @ColumnInfo(name = STOP_ID)
    var stopId: Long,
    @ColumnInfo(name = INDEX)
    var index: Int,
    @ColumnInfo(name = SERV_NO)
    val servno: String,
    @ColumnInfo(name = UNITS)
    val units: String,
    @ColumnInfo(name = BASIS)
    val basis: String,
    @ColumnInfo(name = CODE)
    val code: String,
    @ColumnInfo(name = NAME)
    val name: String
) {

    /**
     * The five text attributes are read through DDUtil.getAttr. The element does not carry stopid
     * or index, so the caller must pass them in.
     */
    constructor (attributes: XmlPullParser, stopid: Long, index: Int) : this(
        stopid,
        index,
        DDUtil.getAttr(attributes, "servno"),
        DDUtil.getAttr(attributes, "units"),
        DDUtil.getAttr(attributes, "basis"),
        DDUtil.getAttr(attributes, "code"),
        DDUtil.getAttr(attributes, "name")

    )

    /**
     * The three checks compare basis with CODE_TIME, CODE_TIME_BASED and CODE_DIST_BASED, ignoring
     * case, so "TIME" counts as a time job. The constants differ, so at most one check is true for
     * any basis.
     */
    fun isTimeJob(): Boolean {
        return this.basis.equals(CODE_TIME, ignoreCase = true)
    }

    fun isTimeBased(): Boolean {
        return this.basis.equals(CODE_TIME_BASED, ignoreCase = true)
    }

    fun isDistBased(): Boolean {
        return this.basis.equals(CODE_DIST_BASED, ignoreCase = true)
    }

    companion object {
        const val TABLE_NAME = "RedesignServiceEntity"
        const val STOP_ID = "rse_stopid"
        const val INDEX = "rse_index"
        const val SERV_NO = "rse_servno"
        const val UNITS = "rse_units"
        const val BASIS = "rse_basis"
        const val CODE = "rse_code"
        const val NAME = "rse_name"

        const val CODE_TIME = "time"
        const val CODE_TIME_BASED = "xshr"
        const val CODE_DIST_BASED = "xskm"
    }



}
