/*
 * Room access to nx_queue_item. Rows are read lowest id first or by priority value. Counts are
 * split around a given priority, and LiveData views cover the count and the first row.
 */
package au.com.brarifen.dd.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.NxQueueItemPrioritized

@Dao
interface NxQueueItemDao {
    @Query("SELECT COUNT(*) FROM nx_queue_item")
    fun count(): Int

    /**
     * Counts rows at or below the value. Priorities 1, 2, 3, 3 give count(2) = 2 and countNot(3) =
     * 2.
     */
    @Query("SELECT COUNT(*) FROM nx_queue_item WHERE priority <= :priority")
    fun count(priority: Int): Int

    @Query("SELECT COUNT(*) FROM nx_queue_item WHERE priority != :priority")
    fun countNot(priority: Int): Int

    @Query("SELECT COUNT(*) FROM nx_queue_item")
    fun countLive(): LiveData<Int>

    /**
     * Null when the table is empty. The lowest id comes first regardless of priority.
     */
    @Query("SELECT * FROM nx_queue_item ORDER BY id LIMIT 1")
    fun getFirst(): NxQueueItemPrioritized?

    @Query("SELECT * FROM nx_queue_item ORDER BY id LIMIT 1")
    fun getFirstLive(): LiveData<NxQueueItemPrioritized>

    /**
     * Picks the item with the lowest priority value among those whose priority differs from the
     * given one. Rows with equal priority have no set order.
     */
    @Query("SELECT * FROM nx_queue_item WHERE priority != :priority ORDER BY priority LIMIT 1")
    fun getFirstNotPriority(priority: Int): NxQueueItemPrioritized

    @Insert
    fun insert(row: NxQueueItemPrioritized): Long

    @Update
    fun update(row: NxQueueItemPrioritized)

    /**
     * Deletes by the id column alone, while delete(row) matches on the row's primary key.
     */
    @Query("DELETE FROM nx_queue_item WHERE id = :id")
    fun delete(id: Int)

    @Delete
    fun delete(row: NxQueueItemPrioritized)
}
