/*
 * Inserts one layout action group row; a conflicting row makes the insert fail.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import au.com.brarifen.data.entities.RedesignLayoutActionGroupEntity

@Dao
interface RedesignLayoutActionGroupDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: RedesignLayoutActionGroupEntity)

}
