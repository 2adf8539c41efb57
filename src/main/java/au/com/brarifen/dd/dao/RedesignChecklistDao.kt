/*
 * Room access to the checklists table by stop, id or templateKey. Lookups by stop and key read
 * only four columns, while get(id) and getFull read the whole row.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.RedesignChecklistEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklist

@Dao
interface RedesignChecklistDao {
    @Insert
    fun insert(row: RedesignChecklistEntity?): Long

    @Update
    fun update(row: RedesignChecklistEntity?)

    @Query("DELETE FROM checklists WHERE stopId IN (:stopIds)")
    fun deleteByStops(stopIds: LongArray?)

    /**
     * Selects only id, jobStopId, templateKey and completedAt, and skips checklists without a
     * templateKey. The oldest createdAt comes first.
     */
    @Query("SELECT id, jobStopId, templateKey, completedAt FROM checklists WHERE stopId = :stopId AND templateKey IS NOT NULL ORDER BY createdAt")
    fun getByStop(stopId: Long): List<RedesignChecklistEntity>

    @Query("SELECT * FROM checklists WHERE id = :id")
    fun get(id: Long): RedesignChecklistEntity

    /**
     * Maps the full row into RedesignChecklist instead of the entity.
     */
    @Query("SELECT * FROM checklists WHERE id = :id")
    fun getFull(id: Long): RedesignChecklist

    /**
     * Deletes every checklist with that key. A null key matches none, because = NULL is never
     * true.
     */
    @Query("DELETE FROM checklists WHERE templateKey = :key")
    fun delete(key: String?)

    /**
     * When several checklists share the key, returns the one with the earliest createdAt. Returns
     * null when none match.
     */
    @Query("SELECT id, jobStopId, templateKey, completedAt FROM checklists WHERE templateKey = :key ORDER BY createdAt LIMIT 1")
    fun get(key: String?): RedesignChecklistEntity?
}
