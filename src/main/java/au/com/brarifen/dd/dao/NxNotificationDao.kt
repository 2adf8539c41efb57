/*
 * Room access to nx_notifications, read one at a time by position in mobileNotificationId order
 * and deleted by id.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.NxNotificationEntity

@Dao
interface NxNotificationDao {
    @Query("SELECT COUNT(*) FROM nx_notifications")
    fun count(): Int

    /**
     * Offsets are positions, not ids, so after the row at offset 0 is deleted the next row takes
     * offset 0.
     */
    @Query("SELECT * FROM nx_notifications ORDER BY mobileNotificationId LIMIT 1 OFFSET :offset")
    operator fun get(offset: Int): NxNotificationEntity

    @Query("DELETE FROM nx_notifications WHERE id = :id")
    fun delete(id: Long)

    @Insert
    fun insert(row: NxNotificationEntity)
}
