/*
 * Records scanned barcodes under an integer Key, so callers can count scans per key or check one
 * barcode under one key. Insert replaces a clashing row instead of failing.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.com.brarifen.data.entities.ScannedBarcodesEntity

@Dao
interface ScannedBarcodesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: ScannedBarcodesEntity)

    @Query("DELETE FROM Input_Scanned_Barcodes")
    fun delete()


    @Query("SELECT COUNT(*) FROM Input_Scanned_Barcodes WHERE Key = :key")
    fun count(key: Int): Int

    /**
     * A result above zero means this barcode is already stored under that key.
     */
    @Query("SELECT COUNT(*) FROM Input_Scanned_Barcodes WHERE Barcode = :barcode AND Key = :key")
    fun count(barcode: String, key: Int): Int
}
