/*
 * Room access to job_action rows keyed by job id, plus a LiveData lookup of the row for one job
 * and business rule.
 */
package au.com.brarifen.dd.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.JobActionEntity

@Dao
interface JobActionDao {
    @Insert
    fun insert(row: JobActionEntity?): Long

    @Update
    fun update(row: JobActionEntity?)

    @Query("DELETE FROM job_action WHERE jobId = :jobId")
    fun deleteByJobId(jobId: Long)

    @Query("SELECT * FROM job_action WHERE jobId = :jobId")
    fun getByJobId(jobId: Long): List<JobActionEntity>

    /**
     * The LiveData re-queries when job_action changes. If several rows share the job and rule,
     * only the first returned is delivered.
     */
    @Query("SELECT * FROM job_action WHERE jobId = :jobId AND businessRuleId = :bId")
    fun getLive(jobId: Long, bId: Int): LiveData<JobActionEntity>
}
