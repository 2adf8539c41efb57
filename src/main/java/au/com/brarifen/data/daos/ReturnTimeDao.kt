/*
 * Keeps return time rows that callers read in full, count or wipe. Insert overwrites any stored
 * row with the same key rather than failing.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.com.brarifen.data.entities.ReturnTimeEntity

@Dao
interface ReturnTimeDao {
    @Query("SELECT * FROM ReturnEntity")
    fun get(): List<ReturnTimeEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: ReturnTimeEntity)

    @Query("DELETE FROM ReturnEntity")
    fun delete()

    @Query("SELECT COUNT(*) FROM ReturnEntity")
    fun count(): Int
}
