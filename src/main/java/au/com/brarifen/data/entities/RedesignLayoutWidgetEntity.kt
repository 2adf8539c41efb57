/*
 * Holds one Room row for a widget under a layout. parse reads three flags and a weather string
 * from the current XML element, and the caller supplies the layout id.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = RedesignLayoutWidgetEntity.TABLE_NAME)
class RedesignLayoutWidgetEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long,
    @ColumnInfo(name = LAYOUT_ID)
    val layoutId: Long,
    @ColumnInfo(name = FUN)
    val isFun: Boolean,
    @ColumnInfo(name = DATE)
    val date: Boolean,
    @ColumnInfo(name = PROGRESS)
    val progress: Boolean,
    @ColumnInfo(name = WEATHER)
    val weather: String
) {
    companion object {
        const val TABLE_NAME = "RedesignLayoutWidgetEntity"
        const val ID = "rlwe_id"
        const val LAYOUT_ID = "rlwe_layout_id"
        const val FUN = "rlwe_fun"
        const val DATE = "rlwe_date"
        const val PROGRESS = "rlwe_progress"
        const val WEATHER = "rlwe_weather"

        fun parse(parser: XmlPullParser, layoutId: Long): RedesignLayoutWidgetEntity {

            return RedesignLayoutWidgetEntity(
                0,
                layoutId,
                parser.getAttributeValue(null, "fun")?.toBoolean() ?: false,
                parser.getAttributeValue(null, "date")?.toBoolean() ?: false,
                parser.getAttributeValue(null, "progress")?.toBoolean() ?: false,
                parser.getAttributeValue(null, "weather") ?: ""
            )

        }
    }
}
