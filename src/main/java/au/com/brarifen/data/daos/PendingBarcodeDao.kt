/*
 * Room access to pending_barcodes: rows are inserted singly, read all at once and removed one by
 * one by primary key.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.PendingBarcodeEntity

@Dao
interface PendingBarcodeDao {

    @Insert
    fun insert(row: PendingBarcodeEntity)

    @Delete
    fun delete(row: PendingBarcodeEntity)

    @Query("SELECT * FROM pending_barcodes")
    fun getAll(): List<PendingBarcodeEntity>

}
