/*
 * Room access to nx_message through paged sources, Flows and single rows. Reads target either one
 * jobNumber and jobDate pair, or rows whose jobNumber and jobDate both equal the literal 99999.
 * Flows and PagingSources re-run when the table changes, so inserts and deletes made here show up
 * in open lists.
 */
package au.com.brarifen.dd.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.data.daos.PagedDao
import au.com.brarifen.dd.entities.NxMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface NxMessageDao : PagedDao<NxMessageEntity> {
    @Query("SELECT COUNT(*) FROM nx_message")
    fun count(): Int

    @Query("DELETE FROM nx_message")
    fun delete()

    /**
     * The test is inclusive: a row whose date equals the argument is deleted too.
     */
    @Query("DELETE FROM nx_message WHERE date <= :oneWeekAgo")
    fun deleteExcess(oneWeekAgo: Long)

    @Query("SELECT * FROM nx_message ORDER BY date")
    fun getAll(): PagingSource<Int, NxMessageEntity>

    /**
     * Returns the row with the highest id, whatever job it belongs to.
     */
    @Query("SELECT * FROM nx_message ORDER BY id DESC LIMIT 1")
    fun getLast(): NxMessageEntity

    /**
     * getFlow, getFlowDesc and the no-argument getPaged all read the same 99999 rows. They differ
     * only in order or in being paged.
     */
    @Query("SELECT * FROM nx_message WHERE jobNumber = 99999 AND jobDate = 99999 ORDER BY id")
    fun getFlow(): Flow<List<NxMessageEntity>?>

    @Query("SELECT * FROM nx_message WHERE jobNumber = 99999 AND jobDate = 99999 ORDER BY id DESC")
    fun getFlowDesc(): Flow<List<NxMessageEntity>?>

    @JvmSuppressWildcards
    @Query("SELECT * FROM nx_message WHERE jobNumber = :jobNo AND jobDate = :jobDate ORDER BY id DESC")
    fun getFlowDesc(jobNo: Int, jobDate: Long): Flow<List<NxMessageEntity>?>

    /**
     * Same rows as getFlow(jobNo, jobDate), but paged.
     */
    @JvmSuppressWildcards
    @Query("SELECT * FROM nx_message WHERE jobNumber = :jobNo AND jobDate = :jobDate ORDER BY id")
    operator fun get(jobNo: Int, jobDate: Long): PagingSource<Int, NxMessageEntity>

    @JvmSuppressWildcards
    @Query("SELECT * FROM nx_message WHERE jobNumber = :jobNo AND jobDate = :jobDate ORDER BY id")
    fun getFlow(jobNo: Int, jobDate: Long): Flow<List<NxMessageEntity>?>

    @Query("SELECT * FROM nx_message WHERE id = :id")
    fun getById(id: Long): NxMessageEntity

    /**
     * Matches rows with no code whose splitContent text contains "fromMobileId":"<jobNo>" and
     * whose date is strictly later than jobDate. It returns the highest matching id, or null. The
     * closing quote in the pattern keeps jobNo 12 from matching a value of 123.
     */
    @Query("SELECT id FROM nx_message WHERE code IS NULL AND splitContent LIKE '%\"fromMobileId\":\"'||:jobNo||'\"%' AND date > :jobDate ORDER BY id DESC LIMIT 1")
    fun getLastIdFromSelf(jobNo: Int, jobDate: Long): Long?

    @Insert
    fun insert(row: List<NxMessageEntity?>?)

    @Insert
    fun insert(row: NxMessageEntity?): Long

    /**
     * Changes nothing if no row has that id.
     */
    @Query("UPDATE nx_message SET queryId = :queryId WHERE id = :msgId")
    fun updateQueryId(msgId: Long, queryId: Int)

    /**
     * Removes every message for that job pair, whereas delete(id) removes one row.
     */
    @Query("DELETE FROM nx_message WHERE jobNumber = :jobNo AND jobDate = :jobDate")
    fun delete(jobNo: Int, jobDate: Long)

    @Query("DELETE FROM nx_message WHERE id = :id")
    fun delete(id: Long)

    @Query("SELECT * FROM nx_message WHERE jobNumber = 99999 AND jobDate = 99999 ORDER BY id")
    override fun getPaged(): PagingSource<Int, NxMessageEntity>

    @Query("SELECT * FROM nx_message WHERE jobNumber = :jobNo AND jobDate = :jobDate ORDER BY id")
    fun getPaged(jobNo: Int, jobDate: Long): PagingSource<Int, NxMessageEntity>
}
