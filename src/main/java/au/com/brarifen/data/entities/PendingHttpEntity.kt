/*
 * Defines a Room table of XML text rows, each given a generated Long id on insert when the id
 * passed in is 0.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PendingHttpEntity.TABLE_NAME)
data class PendingHttpEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = XML) val xml: String
) {
    companion object {
        const val TABLE_NAME = "PendingHttpEntity"
        const val ID = "id"
        private const val XML = "xml"
    }
}
