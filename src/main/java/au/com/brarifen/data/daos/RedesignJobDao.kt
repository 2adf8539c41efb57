/*
 * Room access to redesign jobs, selected mostly by state and by safe_on_site_time split around a
 * timestamp string. The same filters come as plain counts, LiveData and Flow, and Room re-runs the
 * observable forms when any table in their query changes. Full RedesignJob results come from the
 * join type, while insert, update and single-row get use RedesignJobEntity.
 */
package au.com.brarifen.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.joins.RedesignJob

import kotlinx.coroutines.flow.Flow

@Dao
interface RedesignJobDao {

    /**
     * Returns the new row id, which get, getFull and updateState accept.
     */
    @Insert
    fun insert(row: RedesignJobEntity): Long

    @Update
    fun update(row: RedesignJobEntity)

    @Update
    fun update(row: List<RedesignJobEntity>)

    @Delete
    fun delete(row: RedesignJobEntity)

    @Query("SELECT COUNT(id) FROM redesign_jobs WHERE state = :state")
    fun countLive(state: Int): LiveData<Int>

    @Query("SELECT COUNT(id) FROM redesign_jobs WHERE state = :state")
    fun count(state: Int): Int

    /**
     * safe_on_site_time is compared with the timestamp exactly as given, so the split relies on
     * both using one sortable format. Rows with a NULL time fall into neither countAfter nor
     * countBefore: for 10 jobs in a state, 6 before and 3 after leaves 1 job with no time.
     */
    @Query("SELECT COUNT(id) FROM redesign_jobs WHERE state = :state AND safe_on_site_time >= :timestamp")
    fun countAfter(state: Int, timestamp: String): Int

    @Query("SELECT COUNT(id) FROM redesign_jobs WHERE state = :state AND safe_on_site_time < :timestamp")
    fun countBefore(state: Int, timestamp: String): Int

    @Query("SELECT COUNT(id) FROM redesign_jobs WHERE state = :state AND safe_on_site_time < :timestamp")
    fun countBeforeLive(state: Int, timestamp: String): LiveData<Int>

    @Query("SELECT COUNT(id) FROM redesign_jobs WHERE state = :state AND safe_on_site_time >= :timestamp")
    fun countAfterLive(state: Int, timestamp: String): LiveData<Int>

    /**
     * Uses the same cut as countBeforeLive: safe_on_site_time strictly earlier than the argument.
     */
    @Query("SELECT * FROM redesign_jobs WHERE state = :state AND safe_on_site_time < :tomorrow")
    fun getLiveBeforeDate(state: Int, tomorrow: String): LiveData<List<RedesignJob>>

    @Query("DELETE FROM redesign_jobs WHERE state = :state")
    fun delete(state: Int)

    /**
     * An empty array deletes nothing.
     */
    @Query("DELETE FROM redesign_jobs WHERE id IN (:ids)")
    fun delete(ids: LongArray)

    @Query("SELECT * FROM redesign_jobs WHERE id = :id")
    fun get(id: Long): RedesignJobEntity?

    @Query("SELECT * FROM redesign_jobs")
    fun getFlow(): Flow<List<RedesignJob>>

    @Query("SELECT * FROM redesign_jobs WHERE state = :state")
    fun getFlow(state: Int): Flow<List<RedesignJob>>

    @Query("SELECT * FROM redesign_jobs WHERE state = :state AND safe_on_site_time < :tomorrow")
    fun getFlowBeforeDate(state: Int, tomorrow: String): Flow<List<RedesignJob>>

    @Query("SELECT * FROM redesign_jobs WHERE state = :state AND safe_on_site_time >= :tomorrow")
    fun getFlowAfterDate(state: Int, tomorrow: String): Flow<List<RedesignJob>>

    /**
     * LIMIT 1 picks a single row when several jobs share the number and date.
     */
    @Query("SELECT * FROM redesign_jobs WHERE state = :state AND job_no = :jobNo AND job_date = :jobDate LIMIT 1")
    fun getFull(state: Int, jobNo: Int, jobDate: String): RedesignJob

    @Query("SELECT * FROM redesign_jobs WHERE job_no = :jobNo AND job_date = :jobDate LIMIT 1")
    fun getFull(jobNo: Int, jobDate: String): RedesignJob

    @Query("SELECT * FROM redesign_jobs WHERE id = :id LIMIT 1")
    fun getFull(id: Long): RedesignJob

    /**
     * The number is tried against both job_no and booking_number, so a job whose booking number
     * equals another job's number also matches; results span every date and state.
     */
    @Query("SELECT * FROM redesign_jobs WHERE job_no = :job OR booking_number = :job")
    fun getByNumber(job: Int): List<RedesignJobEntity>

    @Query("SELECT * FROM redesign_jobs WHERE state = :state")
    fun getByState(state: Int): List<RedesignJob>

    /**
     * Like getByNumber, but limited to one job_date and returning the join type.
     */
    @Query("SELECT * FROM redesign_jobs WHERE (job_no = :jobNo OR booking_number = :jobNo) AND job_date = :jobDate")
    fun getAll(jobNo: Int, jobDate: String): List<RedesignJob>

    /**
     * Ids that are not present are skipped, so the list can be shorter than the array.
     */
    @Query("SELECT * FROM redesign_jobs WHERE id IN(:ids)")
    fun get(ids: LongArray): List<RedesignJob>

    /**
     * Lowest id among pending (not yet accepted) jobs; null when there is none.
     */
    @Query("SELECT id FROM redesign_jobs WHERE state = 0 ORDER BY id LIMIT 1")
    fun getIdFirstUnaccepted(): Long?

    @Query("DELETE FROM redesign_jobs WHERE state = 3 AND job_date < :today")
    fun deleteCompletedBeforeToday(today: String)

    /**
     * Only active (state 1) jobs that have at least one scan of the given type.
     */
    @Query("SELECT * FROM redesign_jobs WHERE state = 1 AND id IN (SELECT job_id FROM redesign_job_barcode_scans WHERE type = :type)")
    fun getListByBarcodeScanType(type: String): List<RedesignJob>

    /**
     * Same query as getListByBarcodeScanType, as a Flow that Room re-runs when either
     * redesign_jobs or redesign_job_barcode_scans changes.
     */
    @Query("SELECT * FROM redesign_jobs WHERE state = 1 AND id IN (SELECT job_id FROM redesign_job_barcode_scans WHERE type = :type)")
    fun getFlowByBarcodeScanType(type: String): Flow<List<RedesignJob>>

    /**
     * Changes only the state column, so the job's other fields stay as stored; an unknown id
     * writes nothing.
     */
    @Query(value = "UPDATE redesign_jobs SET state = :state WHERE id = :id")
    fun updateState(id: Long, state: Int)

}
