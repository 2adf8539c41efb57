/*
 * Holds one Room row for an action offered at a stop, built from an XML element's attributes by
 * the secondary constructor. The caller supplies stopId, index and menuIndex, and DDUtil.getAttr
 * reads every other field. The type and command constants are plain strings that canShow compares
 * with ==, so their letter case must match exactly.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = RedesignStopActionEntity.TABLE_NAME)
class RedesignStopActionEntity(
        @ColumnInfo(name = STOP_ID)
        var stopId: Long,
        @ColumnInfo(name = INDEX)
        var index: Int,
        @ColumnInfo(name = TYPE)
        val type: String, // button / hidden / menu
        @ColumnInfo(name = B_ID)
        val bId: Int,
        @ColumnInfo(name = TITLE)
        val title: String,
        @ColumnInfo(name = COMMAND)
        val command: String, // e.g. itemscan / addphoto / leavestop / stopdone
        @ColumnInfo(name = SEQUENCE)
        val sequence: Int,
        @ColumnInfo(name = BG_COLOR)
        val bgColor: String,
        @ColumnInfo(name = FG_COLOR)
        val fgColor: String,
        @ColumnInfo(name = TIMESTAMP)
        var timestamp: String,
        @ColumnInfo(name = COMPLETE)
        val complete: Boolean,
        @ColumnInfo(name = REPEATABLE)
        val repeatable: Boolean,
        @ColumnInfo(name = ICON)
        val icon: String,
        @ColumnInfo(name = MENU_INDEX)
        val menuIndex: Int,
        @ColumnInfo(name = REQUIRE)
        val require: Int,
        @ColumnInfo(name = DATA)
        val data: String
) {
    /**
     * The numeric attributes bid, sequence and require fall back to 0 when their text is not a
     * valid Int; for example, require="" or "x" gives 0. complete and repeatable are true only
     * when their text is "true" in any letter case. The named arguments title and command are
     * mixed with positional ones, which Kotlin accepts because every argument still sits in
     * declaration order.
     */
    constructor(stopId: Long, index: Int, menuIndex: Int, parser: XmlPullParser) : this(
            stopId,
            index,
            DDUtil.getAttr(parser, "type"),
            DDUtil.getAttr(parser, "bid").toIntOrNull()
                    ?: 0,
            title = DDUtil.getAttr(parser, "title"),
            command = DDUtil.getAttr(parser, "command"),
            DDUtil.getAttr(parser, "sequence").toIntOrNull()
                    ?: 0,
            DDUtil.getAttr(parser, "bgcolor"),
            DDUtil.getAttr(parser, "fgcolor"),
            DDUtil.getAttr(parser, "timestamp"),
            DDUtil.getAttr(parser, "complete").toBoolean(),
            DDUtil.getAttr(parser, "repeatable").toBoolean(),
            DDUtil.getAttr(parser, "icon"),
            menuIndex,
            DDUtil.getAttr(parser, "require").toIntOrNull()
                    ?: 0,
            DDUtil.getAttr(parser, "data")
    )

    companion object {

        const val TABLE_NAME = "RedesignStopActionEntity"
        const val STOP_ID = "rsae_stop_id"
        const val INDEX = "rsae_index"
        const val TYPE = "rsae_type"
        const val B_ID = "rsae_b_id"
        const val TITLE = "rsae_title"
        const val COMMAND = "rsae_command"
        const val SEQUENCE = "rsae_sequence"
        const val BG_COLOR = "rsae_bg_color"
        const val FG_COLOR = "rsae_fg_color"
        const val TIMESTAMP = "rsae_timestamp"
        const val COMPLETE = "rsae_complete"
        const val REPEATABLE = "rsae_repeatable"
        const val ICON = "rsae_icon"
        const val MENU_INDEX = "rsae_menu_index"
        const val REQUIRE = "rsae_require"
        const val DATA = "rsae_data"

        // Of these type values, canShow checks only TYPE_HIDDEN; button and menu are not compared
        // anywhere in this class.
        const val TYPE_BUTTON = "button"
        const val TYPE_MENU = "menu"
        const val TYPE_HIDDEN = "hidden"

        // command list
        const val COMMAND_ITEM_SCAN = "itemscan"
        // Among the commands, canShow gives special treatment only to COMMAND_ITEM_SCAN.
        const val COMMAND_QUERY_JOB = "queryjob"
        const val COMMAND_EVENT_CODE = "eventcode"
        const val COMMAND_ADD_PHOTO = "addphoto"
        const val COMMAND_TAKE_PHOTO = "takephoto"
        const val COMMAND_LEAVE_STOP = "leavestop"
        const val COMMAND_STOP_DONE = "stopdone"
        const val COMMAND_POD = "pod"
        const val COMMAND_ARRIVE_STOP = "arrivestop"
        const val COMMAND_CHECKLIST = "checklist"
        const val COMMAND_SMS_ETA = "smseta"
    }

    /**
     * Hides hidden actions, and item-scan actions whose require is not 1. For example, type
     * "button" with command "itemscan" gives false when require is 0 and true when require is 1.
     * Any other command with a non-hidden type gives true. The comparisons are case-sensitive, so
     * a type of "Hidden" is still shown.
     */
    fun canShow(): Boolean {
        if (type == TYPE_HIDDEN) return false
        if (command == COMMAND_ITEM_SCAN && require != 1) return false
        return true
    }
}
