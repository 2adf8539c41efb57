/*
 * Inserts a batch of dims items; a conflict on any of them aborts the whole batch.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import au.com.brarifen.data.entities.RedesignJobDimsItemEntity

@Dao
interface RedesignJobDimsItemDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: List<RedesignJobDimsItemEntity>)

}
