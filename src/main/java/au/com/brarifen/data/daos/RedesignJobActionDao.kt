/*
 * Room access to the actions of redesign jobs; the list insert aborts on any conflict, and getLive
 * watches one action of a job by function id.
 */
package au.com.brarifen.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.RedesignJobActionEntity

@Dao
interface RedesignJobActionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: List<RedesignJobActionEntity>)

    /**
     * With REPLACE, a constraint clash during the update replaces the conflicting row instead of
     * failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(row: RedesignJobActionEntity)

    @Query("SELECT * from redesign_job_actions WHERE job_id = :jobId AND function_id = :bId LIMIT 1")
    fun getLive(jobId: Long, bId: Int): LiveData<RedesignJobActionEntity?>

    @Query("DELETE FROM redesign_job_actions WHERE job_id = :jobId")
    fun deleteByJobId(jobId: Long)

}
