/*
 * Room access to nx_job_requirement rows keyed by jobNumber and date text. They are read as one
 * value by key or as a whole list, and deleted as a set per job.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.NxJobRequirementEntity

@Dao
interface NxJobRequirementDao {
    /**
     * Backticks quote key as a column name in the SQL. If several rows match, the first value
     * returned is used.
     */
    @Query("SELECT value FROM nx_job_requirement WHERE jobNumber = :jobNo AND date = :jobDate AND `key` = :key")
    operator fun get(jobNo: String, jobDate: String, key: String): String

    @Query("SELECT * FROM nx_job_requirement WHERE jobNumber = :jobNo AND date = :jobDate")
    operator fun get(jobNo: String, jobDate: String): List<NxJobRequirementEntity>

    /**
     * Removes every requirement row for that job number and date at once.
     */
    @Query("DELETE FROM nx_job_requirement WHERE jobNumber = :jobNo AND date = :jobDate")
    fun delete(jobNo: String, jobDate: String)

    @Insert
    fun insert(row: NxJobRequirementEntity)

    @Insert
    fun insert(row: List<NxJobRequirementEntity>)
}
