/*
 * Room access to query messages; get returns only the msg text with the newest stamp first, and
 * delete clears them all.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.QueryMessageEntity

@Dao
interface QueryMessageDao {

    @Insert
    fun insert(row: QueryMessageEntity)

    @Query("DELETE FROM query_messages")
    fun delete()

    @Query("SELECT msg FROM query_messages ORDER BY stamp DESC")
    fun get(): List<String>
}
