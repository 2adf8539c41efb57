/*
 * Holds one display row belonging to a job, such as a header, caption or info line, together with
 * the column names of its table. The secondary constructor fills every field except jobId and
 * index from the attributes of the parser's current element via DDUtil.getAttr, while jobId and
 * index are passed in by the caller.
 */
package au.com.brarifen.data.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class RedesignJobDisplayEntity(
    var jobId: Long,
    var index: Int,
    /**
     * Display type, e.g. one of:
     * TYPE_HEADER = "header"
     * TYPE_CAPTION = "caption"
     * TYPE_JOB_BANNER = "jobbanner"
     * TYPE_AWCENTRE = "awcentre"
     * TYPE_INFO = "info"
     */
    val type: String,
    val title: String,
    val data: String,
    val sequence: Int,
    val value: String,
    val bId: String,
    val bgColor: String,
    val fgColor: String,
    val icon: String
) {

    /**
     * The column-name constants share the rjde__ prefix, and the TYPE_ constants are the strings
     * expected in the type field.
     */
    companion object {
        const val TABLE_NAME = "RedesignJobDisplayEntity"
        const val JOB_ID = "rjde__job_id"
        const val INDEX = "rjde__index"
        const val TYPE = "rjde__type"
        const val TITLE = "rjde__title"
        const val DATA = "rjde__data"
        const val B_ID = "rjde__b_id"
        const val SEQUENCE = "rjde__sequence"
        const val VALUE = "rjde__value"
        const val BG_COLOR = "rjde__bg_color"
        const val FG_COLOR = "rjde__fg_color"
        const val ICON = "rjde__icon"

        const val TYPE_HEADER = "header"
        const val TYPE_CAPTION = "caption"
        const val TYPE_JOB_BANNER = "jobbanner"
        const val TYPE_AWCENTRE = "awcentre"
        const val TYPE_INFO = "info"
    }

    /**
     * Attribute names are read in lowercase, e.g. bid and bgcolor; a sequence that is missing or
     * not an integer, such as "x", becomes 0 instead of failing.
     */
    constructor(jobId: Long, index: Int, parser: XmlPullParser) : this(
        jobId,
        index,
        DDUtil.getAttr(parser, "type"),
        DDUtil.getAttr(parser, "title"),
        DDUtil.getAttr(parser, "data"),
        DDUtil.getAttr(parser, "sequence").toIntOrNull() ?: 0,
        DDUtil.getAttr(parser, "value"),
        DDUtil.getAttr(parser, "bid"),
        DDUtil.getAttr(parser, "bgcolor"),
        DDUtil.getAttr(parser, "fgcolor"),
        DDUtil.getAttr(parser, "icon")
    )

}
