/*
 * Room access to despatch messages; get returns only the message text, newest stamp first, and
 * delete clears all messages.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.DespatchMessageEntity

@Dao
interface DespatchMessageDao {

    @Insert
    fun insert(row: DespatchMessageEntity)

    @Query("DELETE FROM despatch_messages")
    fun delete()

    @Query("SELECT msg FROM despatch_messages ORDER BY stamp DESC")
    fun get(): List<String>
}
