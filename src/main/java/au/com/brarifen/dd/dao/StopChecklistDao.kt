/*
 * Room access to stop_checklists rows by id or stopId, with an optional filter on a list of types.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.StopChecklistEntity

@Dao
interface StopChecklistDao {
    @Insert
    fun insert(row: StopChecklistEntity?): Long

    @Update
    fun update(row: StopChecklistEntity?)

    /**
     * Removes every checklist whose stopId is in the array, in one statement.
     */
    @Query("DELETE FROM stop_checklists WHERE stopId IN (:ids)")
    fun deleteByStops(ids: LongArray?)

    /**
     * Null when no checklist has that id.
     */
    @Query("SELECT * FROM stop_checklists WHERE id = :id")
    fun get(id: Long): StopChecklistEntity?

    @Query("SELECT * FROM stop_checklists WHERE stopId = :stopId")
    fun getAll(stopId: Long): List<StopChecklistEntity?>?

    @Query("SELECT * FROM stop_checklists WHERE stopId = :stopId AND type IN (:types)")
    operator fun get(stopId: Long, types: List<String?>?): List<StopChecklistEntity?>?
}
