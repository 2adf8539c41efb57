/*
 * Room access to messages that belong to a completion code through parent_id. getByParentId and
 * getPaged run the same filter, one returning a list and the other a paging source.
 */
package au.com.brarifen.data.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.CompletionCodeMessageEntity

@Dao
interface CompletionCodeMessageDao {

    @Insert
    fun insert(row: CompletionCodeMessageEntity)

    /**
     * Clears messages for every parent at once.
     */
    @Query("DELETE FROM completion_code_messages")
    fun delete()

    @Query("SELECT * FROM completion_code_messages WHERE parent_id = :parentId")
    fun getByParentId(parentId: Long): List<CompletionCodeMessageEntity>

    @Query("SELECT * FROM completion_code_messages WHERE parent_id = :parentId")
    fun getPaged(parentId: Long): PagingSource<Int, CompletionCodeMessageEntity>

}
