/*
 * Room access to driver_mod_items; get returns the items of one mod number sorted by reference
 * ascending, while count spans every mod.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.DriverModItemEntity

@Dao
interface DriverModItemDao {

    @Insert
    fun insert(row: DriverModItemEntity)

    @Query("DELETE FROM driver_mod_items")
    fun delete()

    @Query("SELECT * FROM driver_mod_items WHERE mod_no = :modNo ORDER BY reference ASC")
    fun get(modNo: Int): List<DriverModItemEntity>

    @Query("SELECT COUNT(id) FROM driver_mod_items")
    fun count(): Int

}
