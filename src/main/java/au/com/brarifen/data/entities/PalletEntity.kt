/*
 * Holds a pallet's id string and type read from XML, with an integer row id and column-name
 * constants.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

// Pallet Information
class PalletEntity(
        val id: Int,
        @ColumnInfo(name = PE_PALID)
        val palid: String,
        @ColumnInfo(name = PE_TYPE)
        val type: String
) {
    companion object {
        const val TABLE_NAME = "PalletEntity"

        const val PE_ID = "pe_id"
        const val PE_PALID = "pe_palid"
        const val PE_TYPE = "pe_type"
    }

    /**
     * The XML id attribute goes into palid, not the integer id, which stays 0.
     */
    constructor(parser: XmlPullParser) : this(
            0,
            DDUtil.getAttr(parser, "id"),
            DDUtil.getAttr(parser, "type"))
}
