/*
 * Holds one service line of a job stop. The job id and stop number are passed in by the caller,
 * and the rest is read from the current XML element. parse needs all five attributes, and a
 * missing one or a non-integer servno or units makes it print the error and return null.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class TeamLoadCheckServiceEntity(
        val jobId: Long,
        val stopNo: Int,
        val servno: Int,
        val units: Int,
        val code: String,
        val name: String,
        val basis: String
){
    companion object {
        const val TABLE_NAME = "TeamLoadCheckServiceEntity"
        const val JOB_ID = "srv_jobid"
        const val STOP_NO = "srv_stopno"
        const val SERV_NO = "servno"
        const val UNITS = "units"
        const val CODE = "code"
        const val NAME = "name"
        const val BASIS = "basis"

        /**
         * Example: units="2" gives 2, while units="" throws NumberFormatException and the whole
         * service comes back as null.
         */
        fun parse(jobId: Long, stopNo: Int, parser: XmlPullParser): TeamLoadCheckServiceEntity? {
            return try {
                TeamLoadCheckServiceEntity(
                    jobId = jobId,
                    stopNo = stopNo,
                    servno = parser.attr("servno").toInt(),
                    units = parser.attr("units").toInt(),
                    code = parser.attr("code"),
                    name = parser.attr("name"),
                    basis = parser.attr("basis")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // reads a required attribute, failing when it is missing
        @Throws(IOException::class)
        private fun XmlPullParser.attr(name: String): String {
            return DDUtil.getAttrOrNull(this, name) ?: throw IOException("$name is null")
        }

    }
}
