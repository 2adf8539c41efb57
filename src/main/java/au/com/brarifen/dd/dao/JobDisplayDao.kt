/*
 * Room access to JobDisplayEntity rows, inserted, listed and deleted by their jde_job_id column.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.JobDisplayEntity

@Dao
interface JobDisplayDao {
    @Insert
    fun insert(row: JobDisplayEntity?): Long

    @Query("DELETE FROM JobDisplayEntity WHERE jde_job_id = :jobId")
    fun deleteByJobId(jobId: Long)

    /**
     * Returns an empty list when the job has no display rows.
     */
    @Query("SELECT * FROM JobDisplayEntity WHERE jde_job_id = :jobId")
    fun getByJobId(jobId: Long): List<JobDisplayEntity>
}
