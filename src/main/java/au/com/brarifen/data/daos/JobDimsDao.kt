/*
 * Room access to redesign_job_dims rows tied to a job; get and deleteByJobId both take the job_id,
 * not the row's own id, and insert returns the new row id.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.JobDimsEntity

@Dao
interface JobDimsDao {

    @Insert
    fun insert(row: JobDimsEntity): Long

    @Update
    fun update(row: JobDimsEntity)

    @Query("SELECT * FROM redesign_job_dims WHERE job_id = :id")
    fun get(id: Long): JobDimsEntity?

    @Query("DELETE FROM redesign_job_dims WHERE job_id = :id")
    fun deleteByJobId(id: Long)

}
