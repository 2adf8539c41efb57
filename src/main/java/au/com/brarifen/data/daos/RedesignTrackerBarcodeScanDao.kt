/*
 * Stores tracker barcode scans grouped by a Type string. Scans are inserted one at a time, and a
 * type's scans can be read as a one-off list or as a Flow that emits again whenever the table
 * changes. Scans are cleared by barcode, by type, or by passing the entity rows themselves.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RedesignTrackerBarcodeScanDao {

@Insert
fun insert(row: RedesignTrackerBarcodeScanEntity) : Long
    @Delete
    fun delete(row: List<RedesignTrackerBarcodeScanEntity>)

    /**
     * Removes the barcode under every type, unlike delete(type), which clears one whole type
     * whatever the barcodes.
     */
    @Query("DELETE FROM RedesignTrackerBarcodeScanEntity WHERE Barcode = :barcode")
    fun deleteByValue(barcode: String)

    @Query("DELETE FROM RedesignTrackerBarcodeScanEntity WHERE Type = :type")
    fun delete(type: String)



    @Query("SELECT * FROM RedesignTrackerBarcodeScanEntity WHERE Type = :type")
    fun getFlow(type: String): Flow<List<RedesignTrackerBarcodeScanEntity>>

    @Query("SELECT * FROM RedesignTrackerBarcodeScanEntity WHERE Type = :type")
    fun getList(type: String): List<RedesignTrackerBarcodeScanEntity>


    @Query("SELECT * FROM RedesignTrackerBarcodeScanEntity WHERE Barcode = :barcode AND Type = :type")
    fun get(barcode: String, type: String): RedesignTrackerBarcodeScanEntity


    /**
     * Oldest scan first across all types, by the timestamp column.
     */
    @Query("SELECT * FROM RedesignTrackerBarcodeScanEntity ORDER BY timestamp ASC")
    fun getAll(): List<RedesignTrackerBarcodeScanEntity>


}
