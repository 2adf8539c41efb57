/*
 * Holds one job for the team load check, parsed from the attributes of the current XML element.
 * parse reads every field as a required attribute through the private attr helper, converts
 * numbers with toInt and flags with toBoolean. A missing attribute or a bad number throws, and
 * parse catches it, prints the stack trace and returns null, so one bad field drops the whole job.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class TeamLoadCheckJobEntity(
    val id: Long,
    val date: String,
    val jobNo: Int,
    val customer: String,
    val customerName: String,
    val customerPhone: String,
    val operator: String,
    val ref2: String,
    val ref1: String,
    val userno: String,
    val caller: String,
    val pieces: Int,
    val weight: Int,
    val returnJob: Boolean,
    val cashJob: Boolean,
    val immediate: Boolean,
    val required: String,
    val eta: String
){
    companion object {
        const val TABLE_NAME = "TeamLoadCheckJobEntity"
        /**
         * parse never reads this name from the XML and always sets id to 0.
         */
        const val ID = "job_id"
        const val DATE = "date"
        const val JOB = "job"
        const val CUSTOMER = "customer"
        const val CUSTOMER_NAME = "customerName"
        const val CUSTOMER_PHONE = "customerPhone"
        const val OPERATOR = "operator"
        const val REF_2 = "ref2"
        const val REF_1 = "ref1"
        const val USER_NO = "userno"
        const val CALLER = "caller"
        const val PIECES = "pieces"
        const val WEIGHT = "weight"
        const val RETURN_JOB = "returnjob"
        const val CASH_JOB = "cashjob"
        const val IMMEDIATE = "immediate"
        const val REQUIRED = "required"
        const val ETA = "eta"

        /**
         * Example: job="12" gives jobNo 12, but job="12a" throws NumberFormatException and the
         * result is null. returnjob="TRUE" gives true, while "yes" or "1" gives false, since
         * toBoolean only accepts "true" ignoring case.
         */
        fun parse(parser: XmlPullParser): TeamLoadCheckJobEntity? {
            return try {
                TeamLoadCheckJobEntity(
                    id = 0,
                    date = parser.attr("date"),
                    jobNo = parser.attr("job").toInt(),
                    customer = parser.attr("customer"),
                    customerName = parser.attr("customerName"),
                    customerPhone = parser.attr("customerPhone"),
                    operator = parser.attr("operator"),
                    ref2 = parser.attr("ref2"),
                    ref1 = parser.attr("ref1"),
                    userno = parser.attr("userno"),
                    caller = parser.attr("caller"),
                    pieces = parser.attr("pieces").toInt(),
                    weight = parser.attr("weight").toInt(),
                    returnJob = parser.attr("returnjob").toBoolean(),
                    cashJob = parser.attr("cashjob").toBoolean(),
                    immediate = parser.attr("immediate").toBoolean(),
                    required = parser.attr("required"),
                    eta = parser.attr("eta")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        // reads a required attribute, failing when it is missing
        @Throws(IOException::class)
        private fun XmlPullParser.attr(name: String): String {
            // A null from DDUtil.getAttrOrNull counts as missing, and the IOException names the
            // attribute before parse catches it.
            return DDUtil.getAttrOrNull(this, name) ?: throw IOException("$name is null")
        }

    }
}
