/*
 * Describes one action of a layout action group, such as a menu, button or info button, with its
 * title, icon, command, order and extra data, plus the column names of its table. parse builds one
 * from the attributes of the XML element the parser is on. parentTag and menuId come from the
 * caller, not the XML, and tie the action to its group and menu.
 */
package au.com.brarifen.data.entities

import org.xmlpull.v1.XmlPullParser

class RedesignLayoutActionGroupActionEntity(
    val id: Long,
    val parentTag: String,
    val menuId: Long,
    val type: String,
    val size: Int,
    val title: String,
    val icon: String,
    val command: String,
    val sequence: Int,
    val url: String,
    val enabled: String,
    val data: String,
    val detail: String
) {
    companion object {
        const val TABLE_NAME = "RedesignLayoutActionGroupActionEntity"
        const val ID = "rlagae_id"
        const val PARENT_TAG = "rlagae_parent_tag"
        const val MENU_ID = "rlagae_menu_id"
        const val TYPE = "rlagae_type"
        const val SIZE = "rlagae_size"
        const val TITLE = "rlagae_title"
        const val ICON = "rlagae_icon"
        const val COMMAND = "rlagae_command"
        const val SEQUENCE = "rlagae_sequence"
        const val URL = "rlagae_url"
        const val ENABLED = "rlagae_enabled"
        const val DATA = "rlagae_data"
        const val DETAIL = "rlagae_detail"

        /**
         * Known values of the enabled, type and command attributes, kept as the raw lowercase text
         * read from the XML.
         */
        const val ENABLED_WHEN_WORKING = "whenWorking"

        const val TYPE_MENU = "menu"
        const val TYPE_BUTTON = "button"
        const val TYPE_INFO_BUTTON = "infobutton"

        const val COMMAND_MENU = "menu"
        const val COMMAND_BARCODE_SCAN = "barcodescan"
        const val COMMAND_ITEM_SCAN = "itemscan"
        const val COMMAND_BULK_ARRIVE = "bulkarrive"
        const val COMMAND_BULK_PICKUP = "bulkpickup"
        const val COMMAND_BULK_DELIVERY = "bulkdelivery"
        const val COMMAND_OPEN = "open"
        const val COMMAND_RUNSHEET = "runsheet"
        const val COMMAND_COMPLETED_WORK = "completedwork"
        const val COMMAND_TOMORROWS_WORK = "tomorrowswork"
        const val COMMAND_ABOUT_APP = "aboutapp"
        const val COMMAND_SETTINGS = "appsettings"
        const val COMMAND_WORK_HISTORY = "workhistory"

        /**
         * Attributes are read with no namespace; any missing text attribute becomes an empty
         * string, and id is always 0L.
         */
        fun parse(parser: XmlPullParser, parentTag: String, menuId: Long): RedesignLayoutActionGroupActionEntity {
            val id = 0L

            val type = parser.getAttributeValue(null, "type") ?: ""
            // A missing or non-numeric size falls back to 1: size="wide" or no size gives 1,
            // size="2" gives 2. sequence below follows the same rule.
            val size = parser.getAttributeValue(null, "size").let { it?.toIntOrNull() ?: 1 }
            val title = parser.getAttributeValue(null, "title") ?: ""
            val icon = parser.getAttributeValue(null, "icon") ?: ""
            val command = parser.getAttributeValue(null, "command") ?: ""
            val sequence = parser.getAttributeValue(null, "sequence").let { it?.toIntOrNull() ?: 1 }
            val url = parser.getAttributeValue(null, "url") ?: ""
            val enabled = parser.getAttributeValue(null, "enabled") ?: ""
            val data = parser.getAttributeValue(null, "data") ?: ""
            val detail = parser.getAttributeValue(null, "detail") ?: ""

            return RedesignLayoutActionGroupActionEntity(id, parentTag, menuId, type, size, title, icon, command, sequence, url, enabled, data, detail)
        }
    }
}
