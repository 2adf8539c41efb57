/*
 * Holds one action attached to a job. It is built either directly or from the attributes of the
 * XML element the parser is on. The caller supplies the job id, the position and the menu position
 * rather than reading them from XML. The companion gives the two type values and the table and
 * column names used to store an action.
 */
package au.com.brarifen.dd.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class JobActionEntity(
    val jobId: Long,
    val index: Int,
    val type: String,
    val bId: Int,
    val title: String,
    val command: String,
    val sequence: Int,
    val bgColor: String,
    val fgColor: String,
    var timestamp: String ,
    val complete: Boolean,
    val repeatable: Boolean,
    val icon: String,
    val menuIndex: Int
    ) {

    /**
     * Reads from the parser's current element, so the parser must sit on that start tag. A bid or
     * sequence that is missing or not an integer becomes 0; for example, sequence "x3" gives 0.
     * complete and repeatable are true only for "true" in any letter case.
     */
    constructor(jobId: Long, index: Int, menuIndex: Int, parser: XmlPullParser):this(
        jobId,
        index,
        DDUtil.getAttr(parser, "type"),
        DDUtil.getAttr(parser,"bid").toIntOrNull() ?: 0,
        DDUtil.getAttr(parser,"title"),
        DDUtil.getAttr(parser,"command"),
        DDUtil.getAttr(parser,"sequence").toIntOrNull() ?: 0,
        DDUtil.getAttr(parser,"bgcolor"),
        DDUtil.getAttr(parser,"fgcolor"),
        DDUtil.getAttr(parser,"timestamp"),
        DDUtil.getAttr(parser,"complete").toBoolean(),
        DDUtil.getAttr(parser,"repeatable").toBoolean(),
        DDUtil.getAttr(parser,"icon"),
        menuIndex
    )
    companion object {
        const val TYPE_MENU="menu"
        const val TYPE_BUTTON="button"

        // table name
        const val TABLE_NAME = "JobActionEntity"

        // columns
        const val JOB_ID = "jae_job_id"
        const val INDEX = "jae_index"
        const val TYPE = "jae_type"
        const val TITLE = "jae_title"
        const val TIMESTAMP = "jae_timestamp"
        const val COMMAND = "jae_command"
        const val SEQUENCE = "jae_sequence"
        const val BG_COLOR = "jae_bg_color"
        const val FG_COLOR = "jae_fg_color"
        const val COMPLETE = "jae_complete"
        const val B_ID = "jae_b_id"
        const val REPEATABLE = "jae_repeatable"
        const val ICON = "jae_icon"
        const val MENU_INDEX = "jae_menu_index"
    }


}
