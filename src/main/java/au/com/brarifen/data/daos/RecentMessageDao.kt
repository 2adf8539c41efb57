/*
 * Room access to recent_messages, addressed by key and type together; get(key, type) returns null
 * when no such pair exists.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.RecentMessageEntity

@Dao
interface RecentMessageDao {

    @Insert
    fun insert(row: RecentMessageEntity)

    @Query("SELECT * FROM recent_messages WHERE key = :key AND type = :type")
    fun get(key: String, type: Int): RecentMessageEntity?

    @Query("SELECT * FROM recent_messages WHERE type = :type")
    fun get(type: Int): List<RecentMessageEntity>

    /**
     * Affects only an existing key and type pair; when none exists, nothing is written and the
     * pair must go through insert.
     */
    @Query("UPDATE recent_messages SET value = :value WHERE key = :key AND type = :type")
    fun update(key: String, value: Int, type: Int)

}
