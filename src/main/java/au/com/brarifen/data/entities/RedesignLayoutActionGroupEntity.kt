/*
 * Holds one Room row per action group, keyed only by its tag and linked to a layout id. parse
 * builds the row from the current XML element's expandActive attribute.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import org.xmlpull.v1.XmlPullParser

/**
 * The tag alone is the primary key, so one tag cannot have two rows, even under different layout
 * ids.
 */
@Entity(
    tableName = RedesignLayoutActionGroupEntity.TABLE_NAME,
    primaryKeys = [RedesignLayoutActionGroupEntity.TAG]
)
class RedesignLayoutActionGroupEntity(
    @ColumnInfo(name = TAG)
    val tag: String,
    @ColumnInfo(name = LAYOUT_ID)
    val layoutId: Long,
    @ColumnInfo(name = EXPAND_ACTIVE)
    val expandActive: Boolean
) {
    companion object {
        const val TABLE_NAME = "RedesignLayoutActionGroupEntity"
        const val TAG = "rlage_tag"
        const val LAYOUT_ID = "rlage_layout_id"
        const val EXPAND_ACTIVE = "rlage_expand_active"

        const val TAG_DASHBOARD = "dashboard"

        fun parse(parser: XmlPullParser, tag: String, layoutId: Long): RedesignLayoutActionGroupEntity {
            val expandActive = parser.getAttributeValue(null, "expandActive")
            // A missing attribute gives false, and toBoolean is true only for "true" in any letter
            // case, so "1" or "yes" also give false.
            return RedesignLayoutActionGroupEntity(tag, layoutId, expandActive?.toBoolean() ?: false)
        }
    }
}
