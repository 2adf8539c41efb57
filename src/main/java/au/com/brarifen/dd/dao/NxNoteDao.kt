/*
 * Room access to nx_notes rows grouped by jobId and filtered by code or content.
 * getNotIncludingSpecial drops the codes SIG, POD and RTS. Because NOT IN on a NULL code is not
 * true, notes with no code are dropped as well.
 */
package au.com.brarifen.dd.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.NxNoteEntity

@Dao
interface NxNoteDao {
    @Query("SELECT COUNT(*) FROM nx_notes")
    fun count(): Int

    /**
     * Walks all notes by position. Offset 0 is the lowest id, and an offset at or past count()
     * gives null.
     */
    @Query("SELECT * FROM nx_notes ORDER BY id LIMIT 1 OFFSET :offset")
    operator fun get(offset: Int): NxNoteEntity?

    @Query("SELECT * FROM nx_notes WHERE jobId = :id ORDER BY id")
    fun getByJobId(id: Long): List<NxNoteEntity?>?

    @Query("SELECT * FROM nx_notes WHERE jobId = :id AND code IN (:code) ORDER BY id")
    fun getByJobIdAndCodes(id: Long, code: List<String?>?): List<NxNoteEntity?>?

    @Query("SELECT * FROM nx_notes WHERE code NOT IN ('SIG', 'POD', 'RTS') AND jobId = :id ORDER BY id")
    fun getNotIncludingSpecial(id: Long): List<NxNoteEntity?>?

    @Query("SELECT * FROM nx_notes WHERE jobId = :id AND code = :code ORDER BY id")
    fun getByJobIdAndCode(id: Long, code: String?): List<NxNoteEntity?>?

    @Query("SELECT * FROM nx_notes WHERE jobId = :id AND content = :content ORDER BY id")
    fun getByJobIdAndContent(id: Long, content: String?): List<NxNoteEntity?>?

    @Query("SELECT * FROM nx_notes WHERE jobId = :id ORDER BY id")
    fun getPagedByJobId(id: Long): PagingSource<Int, NxNoteEntity>?

    @Query("SELECT COUNT(*) FROM nx_notes WHERE jobId = :id AND code = :code")
    fun countByJobIdAndCode(id: Long, code: String?): Int

    @Insert
    fun insert(row: NxNoteEntity?)

    /**
     * Empties the table for every job, whereas deleteByJobId keeps other jobs' notes.
     */
    @Query("DELETE FROM nx_notes")
    fun delete()

    @Query("DELETE FROM nx_notes WHERE jobId = :id")
    fun deleteByJobId(id: Long)
}
