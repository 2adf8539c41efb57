/*
 * Room queries over the jobs table that sort jobs into buckets by statusCode, callbackAt and
 * jobDate, plus writes and paged sources. Available jobs need callbackAt to equal the literal
 * '3000-01-01' and a status from a list that includes 'N' and 'C'. Active jobs are any status
 * outside a list that omits 'N', so an 'N' job can be both available and active. Date arguments
 * are strings compared as text.
 */
package au.com.brarifen.dd.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.data.daos.PagedDao
import au.com.brarifen.dd.entities.JobEntity

@Dao
interface JobDao: PagedDao<JobEntity> {
    @Query("SELECT COUNT(*) FROM jobs")
    fun count(): Int

    /**
     * Returns the available job with the highest id, or null when none match.
     */
    @Query("SELECT id FROM jobs WHERE callbackAt == '3000-01-01' AND statusCode IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'N', 'C') ORDER BY id DESC LIMIT 1")
    fun getIdFirstUnaccepted(): Long?

    @Query("SELECT id FROM jobs WHERE callbackAt == '3000-01-01' AND statusCode IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'N', 'C')")
    fun getIdsAvailable(): List<Long>

    @Query("SELECT id FROM jobs WHERE statusCode NOT IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'C') ORDER BY id")
    fun getIdsActive(): List<Long>

    /**
     * jobDate is compared as text, so dates must be stored in a form whose text order matches date
     * order. Because the test is <, jobs dated tomorrow itself are excluded.
     */
    @Query("SELECT id FROM jobs WHERE statusCode NOT IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'C') AND (jobDate < :tomorrow) ORDER BY id")
    fun getIdsActiveOnlyForToday(tomorrow: String?): List<Long>

    /**
     * A job with a NULL jobDate fails both < and >=. countActive counts it, but neither this query
     * nor countActiveOnlyForTomorrow does.
     */
    @Query("SELECT COUNT(id) FROM jobs WHERE statusCode NOT IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'C') AND (jobDate < :tomorrow)")
    fun countActiveOnlyForToday(tomorrow: String?): Int

    /**
     * Because the test is >=, jobs dated tomorrow or later are counted here and not in
     * countActiveOnlyForToday.
     */
    @Query("SELECT COUNT(id) FROM jobs WHERE statusCode NOT IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'C') AND (jobDate >= :tomorrow)")
    fun countActiveOnlyForTomorrow(tomorrow: String?): Int

    @Query("SELECT COUNT(id) FROM jobs WHERE statusCode IN ('C')")
    fun countComplete(): Int

    @Query("SELECT COUNT(id) FROM jobs WHERE statusCode NOT IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'C')")
    fun countActive(): Int

    @Query("SELECT id FROM jobs WHERE statusCode IN ('C') ORDER BY id")
    fun getIdsComplete(): List<Long>

    /**
     * A null customer matches nothing, because = NULL is never true. Status 'N' is excluded here,
     * unlike in getIdsActive.
     */
    @Query("SELECT id FROM jobs WHERE statusCode NOT IN ('', 'NACPT', 'OS', 'R', 'AB', 'AI', 'N', 'C') AND (deliveries = :customer OR collections = :customer) ORDER BY id")
    fun getIdsByCustomer(customer: String?): List<Long>

    /**
     * Requires callbackAt to differ from the literal the available queries need, so no id here
     * also comes from getIdsAvailable. A NULL callbackAt fails <> and is left out.
     */
    @Query("SELECT id FROM jobs WHERE statusCode IN ('AB', 'AI', 'N') AND (callbackAt <> '3000-01-01') ORDER BY id")
    fun getIdsNotAccepted(): List<Long?>?

    @Query("SELECT id FROM jobs WHERE jobDate = :tomorrow ORDER BY id")
    fun getIdsForTomorrow(tomorrow: String?): List<Long>

    /**
     * 'DAE' is outside the active NOT IN list, so these jobs also appear in getIdsActive and
     * countActive.
     */
    @Query("SELECT id FROM jobs WHERE statusCode IN ('DAE') ORDER BY id")
    fun getIdsHistoric(): List<Long?>?

    @Query("SELECT id FROM jobs WHERE (deliveryBarcode = :barcode1 OR deliveryBarcode = :barcode2 OR deliveryBarcode = :barcode3 OR deliveryBarcode = :barcode4)")
    fun getIdByBarcode(barcode1: String?, barcode2: String?, barcode3: String?, barcode4: String?): Long?

    @Query("SELECT id FROM jobs WHERE jobNumber = :job ORDER BY jobNumber")
    fun getByNumber(job: Int): List<Long>

    /**
     * May return several ids, since nothing here makes number and date unique. The list is empty
     * when none match.
     */
    @Query("SELECT id FROM jobs WHERE jobNumber = :job AND jobDate = :date")
    fun getByNumberAndDate(job: Int, date: String?): List<Long>

    @Insert
    fun insert(row: JobEntity): Long

    @Update
    fun update(row: JobEntity)

    @Delete
    fun delete(row: JobEntity)

    /**
     * Deletes jobs dated before the given day whose deliveries equals collections.
     */
    @Query("DELETE FROM jobs WHERE jobDate < :today AND deliveries == collections")
    fun deleteCompletedBeforeToday(today: String?)

    @Query("SELECT * FROM jobs WHERE id LIKE :id")
    fun get(id: Long): JobEntity

    @Query("SELECT * FROM jobs WHERE statusCode = :status ORDER BY createdAt")
    fun getPagedByStatus(status: String?): PagingSource<Int, JobEntity>?

    @Query("SELECT * FROM jobs WHERE command = :command ORDER BY createdAt")
    fun getPagedByCommand(command: String?): PagingSource<Int, JobEntity>?

    @Query("SELECT * FROM jobs ORDER BY id")
    override fun getPaged(): PagingSource<Int, JobEntity>


    /**
     * Compares jobDate exactly and applies no status filter. There is no ORDER BY, so page order
     * is not fixed.
     */
    @Query("SELECT * FROM jobs WHERE jobDate == :tomorrow")
    fun getPagedTomorrow(tomorrow: String?): PagingSource<Int, JobEntity>?
}
