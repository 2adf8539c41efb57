/*
 * Batch-inserts stop display rows; a row that clashes on a key replaces the stored one, so the
 * same list can be sent again to refresh it.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import au.com.brarifen.data.entities.RedesignStopDisplayEntity

@Dao
interface RedesignStopDisplayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: List<RedesignStopDisplayEntity>)
}
