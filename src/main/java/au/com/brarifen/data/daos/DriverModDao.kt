/*
 * Room access to driver_mod rows; get yields at most one row as a list, which is empty when the
 * table holds nothing.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.DriverModEntity

@Dao
interface DriverModDao {

    @Insert
    fun insert(row: DriverModEntity)

    @Query("DELETE FROM driver_mod")
    fun delete()

    @Query("SELECT * FROM driver_mod LIMIT 1")
    fun get(): List<DriverModEntity>

    @Query("SELECT COUNT(id) FROM driver_mod")
    fun count(): Int

}
