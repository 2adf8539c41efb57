package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 0, so Room generates the key on insert; bytes go in the data column.
 */
@Entity(tableName = NxQueueItemEntity.TABLE_NAME)
data class NxQueueItemEntity(
        @ColumnInfo(name = DATA) val bytes: ByteArray,
        @ColumnInfo(name = ID) @PrimaryKey(autoGenerate = true) val id: Long = 0L
) {
    companion object {
        const val TABLE_NAME = "NxQueueItemApi21"
        const val ID = "id"
        private const val DATA = "data"
    }
}
