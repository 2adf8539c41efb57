/*
 * Holds one stop of a job. The caller supplies the job id, and every other field is read as a
 * required attribute of the current XML element. parse converts stopno, subno, stopid and postcode
 * with toInt. A missing attribute or an unparsable number is caught, printed and turned into null,
 * unlike SuburbEntity, where a bad postcode becomes 0.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class TeamLoadCheckStopEntity(
        val jobId: Long,
        val stopno: Int,
        val subno: Int,
        val stopid: Int,
        val suburb: String,
        val postcode: Int,
        val company: String,
        val address: String,
        val contact: String,
        val instr1: String,
        val instr2: String
){
    companion object {
        const val TABLE_NAME = "TeamLoadCheckStopEntity"
        const val JOB_ID = "stop_jobid"
        const val STOP_NO = "stopno"
        const val SUB_NO = "subno"
        const val STOP_ID = "stopid"
        const val SUBURB = "suburb"
        const val POSTCODE = "postcode"
        const val COMPANY = "company"
        const val ADDRESS = "address"
        const val CONTACT = "contact"
        const val INSTR_1 = "instr1"
        const val INSTR_2 = "instr2"

        /**
         * Example: stopno="3" and subno="0" parse to 3 and 0, while postcode="NSW" throws
         * NumberFormatException and the stop is returned as null.
         */
        fun parse(jobId: Long, parser: XmlPullParser): TeamLoadCheckStopEntity? {
            return try {
                TeamLoadCheckStopEntity(
                    jobId = jobId,
                    stopno = parser.attr("stopno").toInt(),
                    subno = parser.attr("subno").toInt(),
                    stopid = parser.attr("stopid").toInt(),
                    suburb = parser.attr("suburb"),
                    postcode = parser.attr("postcode").toInt(),
                    company = parser.attr("company"),
                    address = parser.attr("address"),
                    contact = parser.attr("contact"),
                    instr1 = parser.attr("instr1"),
                    instr2 = parser.attr("instr2")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // reads a required attribute, failing when it is missing
        @Throws(IOException::class)
        private fun XmlPullParser.attr(name: String): String {
            // Throws IOException instead of returning a default, so that parse rejects the stop.
            return DDUtil.getAttrOrNull(this, name) ?: throw IOException("$name is null")
        }
    }
}
