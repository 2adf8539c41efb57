/*
 * Holds scan reasons in the Scan_Reason table, read per Type. Insert replaces a row with the same
 * key, and delete clears every type at once.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.com.brarifen.data.entities.ScanReasonEntity

@Dao
interface ScanReasonDao {
    @Query("SELECT * FROM Scan_Reason WHERE Type = :type")
    fun getAll(type: String): List<ScanReasonEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: ScanReasonEntity)

    @Query("DELETE FROM Scan_Reason")
    fun delete()

}
