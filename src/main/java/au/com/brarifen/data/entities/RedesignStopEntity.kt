/*
 * Models a stop belonging to a job, built by the companion parse from XML attributes, with
 * constants naming its table and columns. parse leaves id at 0 and jobId at -1, and it sets all
 * five address lines to empty. Until a caller fills those lines, getAddress returns an empty
 * string and getMapAddress returns only the suburb.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class RedesignStopEntity(

    val id: Long,

    var jobId: Long,

    val stopNo: Int,

    val suburbNo: Int,

    var suburb: String,

    val postcode: Int,

    var fmsId: Long,

    val dws: String,

    val dwf: String,

    var lat: Double,

    var lon: Double,

    var photosTaken: Int,

    var addr0: String,

    var addr1: String,

    var addr2: String,

    var addr3: String,

    var addr4: String
) {
    /**
     * Prefers addr1 and falls back to addr0 only when addr1 is empty, so both empty gives "".
     */
    fun getAddress(): String {
        return if (addr1.isNotEmpty()) addr1 else addr0
    }
    /**
     * Uses an address line only if it is longer than seven characters, checking addr1 first. For
     * example, addr1 "12 Main St" gives "12 Main St,\n<suburb> <postcode>"; if both lines are
     * short, the result is just the suburb.
     */
    fun getMapAddress(): String {
        return if (addr1.length > 7) "$addr1,\n$suburb $postcode" else if (addr0.length>7) "$addr0,\n$suburb $postcode" else suburb
    }


    companion object {
        const val TABLE_NAME = "RedesignStopEntity"
        const val ID = "rse_id"
        const val JOB_ID = "rse_job_id"
        const val STOP_NUMBER = "rse_stop_number"
        const val SUBURB_NUMBER = "rse_suburb_number"
        const val SUBURB = "rse_suburb"
        const val POSTCODE = "rse_postcode"
        const val FMS_ID = "rse_fms_id"
        const val DWS = "rse_dws"
        const val DWF = "rse_dwf"
        const val LAT = "rse_lat"
        const val LON = "rse_lon"
        const val PHOTOS_TAKEN = "rse_photos_taken"
        const val ADDR_0 = "rse_addr_0"
        const val ADDR_1 = "rse_addr_1"
        const val ADDR_2 = "rse_addr_2"
        const val ADDR_3 = "rse_addr_3"
        const val ADDR_4 = "rse_addr_4"

        /**
         * stopno, subno and postcode use toInt, so non-numeric text throws NumberFormatException;
         * stopid, lat, long and photosTaken fall back to zero instead.
         */
        fun parse(attributes: XmlPullParser): RedesignStopEntity {
            var suburb = DDUtil.getAttr(attributes, "suburb")
            // Drop the trailing flag suffix from the suburb name
            if (suburb.endsWith("|a") || suburb.endsWith("|d") || suburb.endsWith("|ad")) {
                // Cuts at the last "|", so "Smithfield|ad" becomes "Smithfield"; any other suffix,
                // such as "|x", is left in place.
                suburb = suburb.substringBeforeLast("|")
            }


            val stop = RedesignStopEntity(
                id = 0,
                jobId = -1,
                stopNo = DDUtil.getAttr(attributes, "stopno").toInt(),
                suburbNo = DDUtil.getAttr(attributes, "subno").toInt(),
                suburb = suburb.trim(),
                postcode = DDUtil.getAttr(attributes, "postcode").toInt(),
                fmsId = DDUtil.getAttr(attributes, "stopid").toLongOrNull() ?: 0,
                dws = DDUtil.getAttr(attributes, "dws"),
                dwf = DDUtil.getAttr(attributes, "dwf"),
                lat = DDUtil.getAttr(attributes, "lat").toDoubleOrNull() ?: 0.0,
                lon = DDUtil.getAttr(attributes, "long").toDoubleOrNull() ?: 0.0,
                photosTaken = DDUtil.getAttr(attributes, "photosTaken").toIntOrNull() ?: 0,
                addr0 = "",
                addr1 = "",
                addr2 = "",
                addr3 = "",
                addr4 = "",
            )
            return stop
        }
    }

}
