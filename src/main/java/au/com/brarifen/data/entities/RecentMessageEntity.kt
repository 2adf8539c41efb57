/*
 * Defines a Room table of message texts, each with a usage count and a type code.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RecentMessageEntity.TABLE_NAME)
data class RecentMessageEntity(
    @PrimaryKey @ColumnInfo(name = MESSAGE) val message: String,
    @ColumnInfo(name = COUNT) val count: Int,
    @ColumnInfo(name = TYPE) val type: Int
) {
    companion object {
        /**
         * Codes for type. Since message alone is the key, one text keeps a single type across all
         * its uses.
         */
        const val TYPE_MESSAGE = 0
        const val TYPE_NOTE = 1
        const val TYPE_NAME = 2
        const val TABLE_NAME = "RecentMessageEntity"
        const val MESSAGE = "message"
        const val COUNT = "count"
        const val TYPE = "type"
    }
}
