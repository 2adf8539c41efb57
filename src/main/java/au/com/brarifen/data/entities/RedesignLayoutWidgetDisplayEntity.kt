/*
 * Holds one Room row for a display entry under a widget. parse fills the row from the current XML
 * element's bid, type, title and data attributes, and the caller supplies the widget id.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

/**
 * Keys are generated, so several rows may share the same widgetId and bid.
 */
@Entity(tableName = RedesignLayoutWidgetDisplayEntity.TABLE_NAME)
 class RedesignLayoutWidgetDisplayEntity(
     @PrimaryKey(autoGenerate = true)
     @ColumnInfo(name = ID)
     val id: Long,
     @ColumnInfo(name = WIDGET_ID)
     val widgetId: Long,
     @ColumnInfo(name = B_ID)
     val bId: String,
     @ColumnInfo(name = TYPE)
     val type: String,
     @ColumnInfo(name = TITLE)
     val title: String,
     @ColumnInfo(name = DATA)
     val data: String,
 ){
    companion object {
        const val TABLE_NAME = "RedesignLayoutWidgetDisplayEntity"
        const val ID = "rlwde_id"
        const val WIDGET_ID = "rlwde_widget_id"
        const val B_ID = "rlwde_b_id"
        const val TYPE = "rlwde_type"
        const val TITLE = "rlwde_title"
        const val DATA = "rlwde_data"

        fun parse(parser: XmlPullParser, widgetId: Long): RedesignLayoutWidgetDisplayEntity {
            // An id of 0 lets Room's autoGenerate assign a fresh key on insert, and widgetId ties
            // the row to its parent widget. Each missing attribute becomes an empty string rather
            // than null.
            return RedesignLayoutWidgetDisplayEntity(
                0,
                widgetId,
                parser.getAttributeValue(null, "bid")?: "",
                parser.getAttributeValue(null, "type")?:"",
                parser.getAttributeValue(null, "title")?:"",
                parser.getAttributeValue(null, "data")?: ""
            )
        }

    }
}
