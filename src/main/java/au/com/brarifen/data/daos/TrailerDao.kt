/*
 * Holds the trailer list, read in full or wiped. Insert has no conflict strategy, so a duplicate
 * key aborts with an exception.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.data.entities.TrailerEntity

@Dao
interface TrailerDao {

    @Query("SELECT * FROM Trailer")
    fun get(): List<TrailerEntity>

    @Query("DELETE FROM Trailer")
    fun delete()

    @Insert
    fun insert(row: TrailerEntity)
}
