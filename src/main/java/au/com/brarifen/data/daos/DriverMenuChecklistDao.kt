/*
 * Room access to driver menu checklists, read back as the DriverMenuChecklist join type; insert
 * returns the new row id, which get(id) accepts.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.DriverMenuChecklistEntity
import au.com.brarifen.data.entities.joins.DriverMenuChecklist

@Dao
interface DriverMenuChecklistDao {

    @Insert
    fun insert(row: DriverMenuChecklistEntity): Long

    /**
     * Removes only the row with id 1, not the whole table.
     */
    @Query("DELETE FROM driver_menu_checklists WHERE id = 1")
    fun delete()

    @Query("SELECT * FROM driver_menu_checklists WHERE id = :id")
    fun get(id: Long): DriverMenuChecklist?

    @Query("SELECT * FROM driver_menu_checklists")
    fun get(): List<DriverMenuChecklist>

}
