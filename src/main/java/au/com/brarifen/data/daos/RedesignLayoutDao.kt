/*
 * Room access to layouts keyed by source; get loads the RedesignLayout join for a source, or null,
 * and delete removes every layout row with that source.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import au.com.brarifen.data.entities.RedesignLayoutEntity
import au.com.brarifen.data.entities.joins.RedesignLayout

@Dao
interface RedesignLayoutDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: RedesignLayoutEntity): Long

    @Query("SELECT * FROM redesign_layout WHERE source = :source")
    fun get(source: String): RedesignLayout?

    @Query("DELETE FROM redesign_layout WHERE source = :source")
    fun delete(source: String)

}
