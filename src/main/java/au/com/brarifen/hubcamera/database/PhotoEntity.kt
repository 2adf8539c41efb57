/*
 * One row per saved photo, holding a file string and a thumbnail string under the column names
 * defined below.
 */
package au.com.brarifen.hubcamera.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = PhotoEntity.TABLE_NAME
)
data class PhotoEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long,
        @ColumnInfo(name = FILE)
        val file: String,
        @ColumnInfo(name = THUMB)
        val thumb: String,
) {
        /**
         * The DAO queries use these constants, so the table name stays in step with them.
         */
        companion object {
                const val TABLE_NAME = "PhotoEntity"
                const val FILE = "file"
                const val THUMB = "thumb"
        }
}
