/*
 * Holds one action attached to a job stop: a button or menu entry with its title, command,
 * colours, icon and completion flags. It is built either directly or from the attributes of the
 * current XML element. The parser constructor reads each attribute through DDUtil.getAttr, so the
 * parser must already be on the action's element. The caller supplies the stop id, the index and
 * the menu index. The companion gives the table name, the column names and the two type values.
 */
package au.com.brarifen.dd.entities

import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

class JobStopActionEntity(val stopId: Long, val index: Int, val type: String, val bId: Int, val title: String,
                          val command: String, val sequence: Int, val bgColor: String, val fgColor: String,
                          var timestamp: String, val complete: Boolean, val repeatable: Boolean,
                          val icon: String, val menuIndex: Int) {
    /**
     * A numeric attribute that fails to parse becomes 0, so a sequence of "2a" gives 0. A flag is
     * true only for "true" in any letter case, so "yes" or "1" gives false.
     */
    constructor(stopId: Long, index: Int, menuIndex: Int, parser: XmlPullParser) : this(stopId, index, DDUtil.getAttr(parser, "type"),
            DDUtil.getAttr(parser, "bid").toIntOrNull() ?: 0, DDUtil.getAttr(parser, "title"),
            DDUtil.getAttr(parser, "command"), DDUtil.getAttr(parser, "sequence").toIntOrNull() ?: 0,
            DDUtil.getAttr(parser, "bgcolor"), DDUtil.getAttr(parser, "fgcolor"),
            DDUtil.getAttr(parser, "timestamp"), DDUtil.getAttr(parser, "complete").toBoolean(),
            DDUtil.getAttr(parser, "repeatable").toBoolean(), DDUtil.getAttr(parser, "icon"), menuIndex)

    companion object {
        const val TABLE_NAME = "JobStopActionEntity"
        // Fields
        const val STOP_ID = "jsae_stop_id"
        const val INDEX = "jsae_index"
        const val TYPE = "jsae_type"
        const val B_ID = "jsae_b_id"
        const val TITLE = "jsae_title"
        const val COMMAND = "jsae_command"
        const val SEQUENCE = "jsae_sequence"
        const val BG_COLOR = "jsae_bg_color"
        const val FG_COLOR = "jsae_fg_color"
        const val TIMESTAMP = "jsae_timestamp"
        const val COMPLETE = "jsae_complete"
        const val REPEATABLE = "jsae_repeatable"
        const val ICON = "jsae_icon"
        const val MENU_INDEX = "jsae_menu_index"
        // Constants
        const val TYPE_BUTTON = "button"
        const val TYPE_MENU = "menu"
    }
}
