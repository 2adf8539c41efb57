/*
 * Stores one completion code per row, read from the attributes of one XML element. Its columns
 * start with cc_, unlike the ccm_ columns of the message table. As a plain class, not a data
 * class, two instances are equal only if they are the same object.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = CompletionCodeEntity.TABLE_NAME)
class CompletionCodeEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = ID) val id: Long,
    @ColumnInfo(name = CODE) val code: String,
    @ColumnInfo(name = NAME) val name: String,
    @ColumnInfo(name = MENU) val menu: String,
    @ColumnInfo(name = IS_FAIL) val isFail: Boolean,
    @ColumnInfo(name = IS_AUTO_COMPLETE) val isAutoComplete: Boolean,
    @ColumnInfo(name = ONLY_IF) val onlyIf: String

) {

    /**
     * toBoolean() gives true only for "true" in any letter case, so "1" or "yes" gives false. The
     * XML attribute autoComplete fills isAutoComplete, and id 0 lets Room generate the key.
     */
    constructor(parser: XmlPullParser) : this(
        id = 0,
        code = DDUtil.getAttr(parser, "code"),
        name = DDUtil.getAttr(parser, "name"),
        menu = DDUtil.getAttr(parser, "menu"),
        isFail = DDUtil.getAttr(parser, "isFail").toBoolean(),
        isAutoComplete = DDUtil.getAttr(parser, "autoComplete").toBoolean(),
        onlyIf = DDUtil.getAttr(parser, "onlyIf")
    )

    companion object {
        const val TABLE_NAME = "CompletionCodeEntity"
        const val ID = "cc_id"
        const val CODE = "cc_code"
        const val NAME = "cc_name"
        const val MENU = "cc_menu"
        const val IS_FAIL = "cc_is_fail"
        const val IS_AUTO_COMPLETE = "cc_is_auto_complete"
        const val ONLY_IF = "cc_only_if"
    }
}
