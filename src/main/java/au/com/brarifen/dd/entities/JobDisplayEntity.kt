/*
 * Holds one display line of a job, built directly or from the parser's current XML element, with
 * the job id and position given by the caller. The companion lists the type values and the storage
 * table and column names.
 */
package au.com.brarifen.dd.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class JobDisplayEntity(
    val jobId: Long,
    val index: Int,
    val type: String,
    val title: String,
    val data : String,
    val sequence: Int
    ) {

        /**
         * The parser must sit on the element's start tag, and a sequence that is absent or not an
         * integer becomes 0.
         */
        constructor(jobId: Long, index: Int, parser: XmlPullParser):this(
            jobId,
            index,
            DDUtil.getAttr(parser,"type"),
            DDUtil.getAttr(parser, "title"),
            DDUtil.getAttr(parser,"data"),
            DDUtil.getAttr(parser,"sequence").toIntOrNull() ?: 0
        )

    companion object {
        const val TYPE_INFO = "info"
        const val TYPE_CAPTION = "caption"
        const val TYPE_HEADER = "header"

        // table name
        const val TABLE_NAME = "JobDisplayEntity"

        // columns
        const val JOB_ID = "jde_job_id"
        const val INDEX = "jde_index"
        const val TYPE = "jde_type"
        const val TITLE = "jde_title"
        const val DATA = "jde_data"
        const val SEQUENCE = "jde_sequence"
    }

}
