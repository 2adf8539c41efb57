/*
 * Adds driver menu checklist items to Room one row at a time.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert

import au.com.brarifen.data.entities.DriverMenuChecklistItemEntity

@Dao
interface DriverMenuChecklistItemDao {

    @Insert
    fun insert(row: DriverMenuChecklistItemEntity)

}
