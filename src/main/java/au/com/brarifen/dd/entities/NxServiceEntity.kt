/*
 * Holds one service attached to a stop, built either field by field or from the attributes of the
 * current XML element. The companion names the table and the attribute keys that the XML
 * constructor reads.
 */
package au.com.brarifen.dd.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

data class NxServiceEntity(

        val id: Long,
        val stopid: Long,
        val servno: String,
        val units: String,
        val basis: String,
        val code: String,
        val name: String
) {

    companion object {
        const val TABLE_NAME = "NxServiceEntity"
        const val ID = "id"
        const val STOP_ID = "stopid"
        const val SERV_NO = "servno"
        const val UNITS = "units"
        const val BASIS = "basis"
        const val CODE = "code"
        const val NAME = "name"

        const val CODE_TIME = "time"
    }

    /**
     * Reads each value from the element the parser is currently on, and the caller supplies the
     * stop id. The id is always 0 here rather than coming from the XML.
     */
    constructor(attributes: XmlPullParser, stopid: Long) : this (
            id = 0,
            stopid = stopid,
            servno = DDUtil.getAttr(attributes, SERV_NO),
            units = DDUtil.getAttr(attributes, UNITS),
            basis = DDUtil.getAttr(attributes, BASIS),
            code = DDUtil.getAttr(attributes, CODE),
            name = DDUtil.getAttr(attributes, NAME)
    )

    /**
     * Compares basis, not code, with "time", ignoring case, so "TIME" gives true and "timed" gives
     * false.
     */
    fun isTimeJob(): Boolean {
        return basis.equals(other = CODE_TIME, ignoreCase = true)
    }
}
