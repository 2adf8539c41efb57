/*
 * Room access to job_stops. A job's stops are read in jobSequenceNumber order. Incomplete stops
 * are those whose completedAt text does not begin with '20', and rows with a NULL completedAt fail
 * NOT LIKE and are left out.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.JobStopEntity

@Dao
interface JobStopDao {
    @Query("SELECT COUNT(*) FROM job_stops")
    fun count(): Int

    /**
     * Uses the same order as getByJobId, so positions in the two lists line up.
     */
    @Query("SELECT id FROM job_stops WHERE jobId = :jobId ORDER BY jobSequenceNumber")
    fun getIdsByJobId(jobId: Long): List<Long>?

    @Query("SELECT * FROM job_stops WHERE jobId = :jobId ORDER BY jobSequenceNumber")
    fun getByJobId(jobId: Long): List<JobStopEntity?>?

    @Insert
    fun insert(row: JobStopEntity): Long

    @Delete
    fun delete(row: JobStopEntity)

    @Update
    fun update(row: JobStopEntity)

    @Query("SELECT * FROM job_stops WHERE id LIKE :id")
    fun get(id: Long): JobStopEntity?

    @Query("SELECT * FROM job_stops WHERE completedAt NOT LIKE '20%'")
    fun getIncomplete(): List<JobStopEntity?>?
}
