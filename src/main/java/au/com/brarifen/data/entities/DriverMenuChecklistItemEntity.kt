/*
 * Stores one checklist question or heading as a Room row, built from the attributes of the XML
 * element the parser is currently on. parse copies the element's attributes and fills defaults for
 * absent ones. createHeading makes a heading row whose text comes from a name attribute, with its
 * other text fields empty. Both pass 0 as the id so Room assigns one on insert, and both link the
 * row to the checklistId the caller supplies. The kind string set here is what the is* predicates
 * test to tell row types apart.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = DriverMenuChecklistItemEntity.TABLE_NAME)
class DriverMenuChecklistItemEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = DriverMenuChecklistItemEntity.ID)
    var id: Long,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.CHECKLIST_ID)
    val checklistId: Long,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.KIND)
    var kind: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.DESCRIPTION)
    var description: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.PLACEHOLDER)
    var placeholder: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.LIST_NAME)
    var listName: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.REQUIRE)
    var require: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.YES)
    var yes: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.NO)
    var no: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.Q_ID)
    var qid: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.SHOW_IF_NO)
    var showIfNo: String,
    @ColumnInfo(name = DriverMenuChecklistItemEntity.SHOW_IF_YES)
    var showIfYes: String
) {
    /**
     * Each predicate is an exact, case-sensitive match on kind, so any other kind value makes all
     * five return false.
     */
    fun isRadioGroup(): Boolean = kind == "yesno"
    fun isHeading(): Boolean = kind == "heading"
    fun isEditText(): Boolean = kind == "text"
    fun isList(): Boolean = kind == "list"
    fun isInteger(): Boolean = kind == "numeric"

    companion object {
        private const val DEFAULT_EMPTY_STRING = ""
        private const val DEFAULT_ALERT_FAULT = "false"
        private const val DEFAULT_YES = "YES"
        private const val DEFAULT_NO = "NO"
        private const val DEFAULT_NA = "N/A"
        const val ID = "dmcie_id"
        const val CHECKLIST_ID = "dmcie_checklist_id"
        const val KIND = "dmcie_kind"
        const val DESCRIPTION = "dmcie_description"
        const val PLACEHOLDER = "dmcie_placeholder"
        const val LIST_NAME = "dmcie_list_name"
        const val REQUIRE = "dmcie_require"
        const val YES = "dmcie_yes"
        const val NO = "dmcie_no"
        const val Q_ID = "dmcie_q_id"
        const val SHOW_IF_NO = "dmcie_show_if_no"
        const val SHOW_IF_YES = "dmcie_show_if_yes"
        const val TABLE_NAME = "DriverMenuChecklistItemEntity"
        const val REPEATEDCHECKLISTID = "dmcie_checklist_id"

        /**
         * Reads only the name attribute; the eight remaining text columns, yes and no included,
         * become empty strings rather than the YES/NO defaults that parse uses.
         */
        fun createHeading(checklistId: Long, parser: XmlPullParser): DriverMenuChecklistItemEntity =
            DriverMenuChecklistItemEntity(
                0,
                checklistId,
                "heading",
                DDUtil.getAttr(parser, "name"),
                DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING, DEFAULT_EMPTY_STRING
            )

        fun parse(checklistId: Long, parser: XmlPullParser): DriverMenuChecklistItemEntity {
            // kind is read first because the require default below depends on it.
            val kind = DDUtil.getAttr(parser, "kind")
            // Require cases: kind yesno with an empty require gives "true"; kind yesnona with
            // require "false" keeps "false"; kind text with an empty require keeps the empty
            // string. yes and no fall back to YES and NO only when getAttrOrNull returns null, and
            // qid, showIfNo and showIfYes fall back to empty strings.
            return DriverMenuChecklistItemEntity(
                0,
                checklistId,
                kind,
                DDUtil.getAttr(parser, "description"),
                DDUtil.getAttr(parser, "placeholder"),
                DDUtil.getAttr(parser, "listName"),
                // Yes/no questions are required unless the XML says otherwise
                DDUtil.getAttr(parser, "require").takeIf { it.isNotEmpty() || !arrayOf("yesno", "yesnona").contains(kind) } ?: "true",
                DDUtil.getAttrOrNull(parser, "yes") ?: DEFAULT_YES,
                DDUtil.getAttrOrNull(parser, "no") ?: DEFAULT_NO,
                DDUtil.getAttrOrNull(parser, "qid") ?: DEFAULT_EMPTY_STRING,
                DDUtil.getAttrOrNull(parser, "showIfNo") ?: DEFAULT_EMPTY_STRING,
                DDUtil.getAttrOrNull(parser, "showIfYes") ?: DEFAULT_EMPTY_STRING
            )
        }
    }
}
