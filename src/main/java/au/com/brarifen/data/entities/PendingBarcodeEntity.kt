/*
 * Room table that uses each barcode string as its own primary key, so a barcode can appear in at
 * most one row.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PendingBarcodeEntity.TABLE_NAME)
data class PendingBarcodeEntity(
        @PrimaryKey
        @ColumnInfo(name = BARCODE)
        val barcode: String
) {
    companion object {
        const val TABLE_NAME = "PendingBarcodeEntity"

        const val BARCODE = "barcode"
    }
}
