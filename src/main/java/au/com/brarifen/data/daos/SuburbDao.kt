/*
 * Holds the suburb list, which is read whole, counted or wiped. Insert uses Room's default abort
 * strategy, so a duplicate key throws.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.data.entities.SuburbEntity

@Dao
interface SuburbDao {

    @Query("SELECT * FROM Suburb")
    fun get(): List<SuburbEntity>

    @Query("SELECT COUNT(*) FROM Suburb")
    fun count(): Int

    @Query("DELETE FROM Suburb")
    fun delete()

    @Insert
    fun insert(row: SuburbEntity)
}
