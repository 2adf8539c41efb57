/*
 * Stores per-job action records, one Room row each, built either from column values or directly
 * from an XML element. The XML constructor copies each attribute into a field, while the caller
 * supplies jobId, index and menuIndex, which are not read from the element. jobId, index,
 * timestamp and menuIndex are var, so they can be reassigned after parsing.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

/**
 * Rows are keyed by jobId plus index, so index must differ among a job's actions, and a repeated
 * pair is a key conflict.
 */
@Entity(
    tableName = RedesignJobActionEntity.TABLE_NAME,
    primaryKeys = [RedesignJobActionEntity.JOB_ID, RedesignJobActionEntity.INDEX]
)
class RedesignJobActionEntity(
    @ColumnInfo(name = JOB_ID) var jobId: Long,
    @ColumnInfo(name = INDEX) var index: Int,
    @ColumnInfo(name = TYPE) val type: String,
    @ColumnInfo(name = B_ID) val bId: Int,
    @ColumnInfo(name = TITLE) val title: String,
    @ColumnInfo(name = COMMAND) val command: String,
    @ColumnInfo(name = SEQUENCE) val sequence: Int,
    @ColumnInfo(name = BG_COLOR) val bgColor: String,
    @ColumnInfo(name = FG_COLOR) val fgColor: String,
    @ColumnInfo(name = TIMESTAMP) var timestamp: String,
    @ColumnInfo(name = COMPLETE) val complete: Boolean,
    @ColumnInfo(name = REPEATABLE) val repeatable: Boolean,
    @ColumnInfo(name = ICON) val icon: String,
    @ColumnInfo(name = MENU_INDEX) var menuIndex: Int,
    @ColumnInfo(name = REQUIRE) val require: Int,
    @ColumnInfo(name = AUTO_ACCEPT) val autoAccept: Boolean
) {
    /**
     * Any bid, sequence or require text that is not an integer becomes 0; for example, "abc" or
     * "1.5" gives 0. The boolean fields use String.toBoolean, so only "true" in any letter case
     * gives true, while "yes" or "1" gives false.
     */
    constructor(jobId: Long, index: Int, menuIndex: Int, parser: XmlPullParser) : this(
        jobId,
        index,
        DDUtil.getAttr(parser, "type"),
        DDUtil.getAttr(parser, "bid").toIntOrNull() ?: 0,
        DDUtil.getAttr(parser, "title"),
        DDUtil.getAttr(parser, "command"),
        DDUtil.getAttr(parser, "sequence").toIntOrNull() ?: 0,
        DDUtil.getAttr(parser, "bgcolor"),
        DDUtil.getAttr(parser, "fgcolor"),
        DDUtil.getAttr(parser, "timestamp"),
        DDUtil.getAttr(parser, "complete").toBoolean(),
        DDUtil.getAttr(parser, "repeatable").toBoolean(),
        DDUtil.getAttr(parser, "icon"),
        menuIndex,
        DDUtil.getAttr(parser, "require").toIntOrNull() ?: 0,
        DDUtil.getAttr(parser, "autoaccept").toBoolean()
    )

    companion object {
        const val TYPE_BUTTON = "button"
        const val TYPE_MENU = "menu"

        // Known command attribute values, held in the command field as the raw parsed strings.
        const val COMMAND_ACCEPT_JOB = "acceptjob"
        const val COMMAND_QUERY_JOB = "queryjob"
        const val COMMAND_START_JOB = "startjob"
        const val COMMAND_COMPLETE_JOB = "completejob"
        const val COMMAND_TAKE_PHOTO = "takephoto"
        const val COMMAND_ADD_PHOTO = "addphoto"

        const val TABLE_NAME = "RedesignJobActionEntity"
        // Column names carry an rjae_ prefix, which keeps them distinct from other tables' columns
        // in joined queries.
        const val JOB_ID = "rjae_job_id"
        const val INDEX = "rjae_index"
        const val TYPE = "rjae_type"
        const val B_ID = "rjae_b_id"
        const val TITLE = "rjae_title"
        const val COMMAND = "rjae_command"
        const val SEQUENCE = "rjae_sequence"
        const val BG_COLOR = "rjae_bg_color"
        const val FG_COLOR = "rjae_fg_color"
        const val TIMESTAMP = "rjae_timestamp"
        const val COMPLETE = "rjae_complete"
        const val REPEATABLE = "rjae_repeatable"
        const val ICON = "rjae_icon"
        const val MENU_INDEX = "rjae_menu_index"
        const val REQUIRE = "rjae_require"
        const val AUTO_ACCEPT = "rjae_auto_accept"
    }
}
