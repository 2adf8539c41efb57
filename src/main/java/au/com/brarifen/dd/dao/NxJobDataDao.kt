/*
 * Room access to nx_job_data rows. Rows are addressed either by code alone across all jobs, or by
 * job number, date, stop number and code together.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.NxJobDataEntity

@Dao
interface NxJobDataDao {
    /**
     * Returns rows with this code from every job and stop.
     */
    @Query("SELECT * FROM nx_job_data WHERE code = :key")
    operator fun get(key: String): List<NxJobDataEntity>

    /**
     * Null when no row matches all four values. If several do, the first returned is used.
     */
    @Query("SELECT * FROM nx_job_data WHERE jobNumber = :jobNo AND date = :jobDate AND jobStopNumber = :stopNo AND code = :key")
    operator fun get(jobNo: String, jobDate: String, stopNo: String, key: String): NxJobDataEntity?

    @Query("DELETE FROM nx_job_data WHERE code = :key")
    fun delete(key: String)

    /**
     * Deletes only rows for that job stop and code, unlike delete(key), which spans all jobs.
     */
    @Query("DELETE FROM nx_job_data WHERE jobNumber = :jobNo AND date = :jobDate AND jobStopNumber = :stopNo AND code = :key")
    fun delete(jobNo: String, jobDate: String, stopNo: String, key: String)

    @Insert
    fun insert(row: NxJobDataEntity)

    @Insert
    fun insert(row: List<NxJobDataEntity>)
}
