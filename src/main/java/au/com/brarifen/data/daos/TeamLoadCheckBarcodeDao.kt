/*
 * Saves one team load check barcode row, replacing any stored row with the same key.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity

@Dao
interface TeamLoadCheckBarcodeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: TeamLoadCheckBarcodeEntity)
}
