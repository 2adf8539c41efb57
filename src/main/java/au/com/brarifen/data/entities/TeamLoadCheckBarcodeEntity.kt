/*
 * Holds a barcode code tied to a job id that the caller supplies, parsed from the current XML
 * element. parse reads the required code attribute through the private attr helper. A missing
 * attribute throws IOException, which parse catches, prints and turns into null, so callers must
 * check for null.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import java.io.IOException
import org.xmlpull.v1.XmlPullParser

class TeamLoadCheckBarcodeEntity(
        val jobId: Long,
        val code: String
) {
    companion object {
        const val TABLE_NAME = "TeamLoadCheckBarcodeEntity"
        const val JOB_ID = "barcode_jobid"
        const val CODE = "code"

        fun parse(jobId: Long, parser: XmlPullParser): TeamLoadCheckBarcodeEntity? {
            return try {
                TeamLoadCheckBarcodeEntity(
                    jobId = jobId,
                    code = parser.attr("code")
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
