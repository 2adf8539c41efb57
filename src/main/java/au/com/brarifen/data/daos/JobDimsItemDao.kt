package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.JobDimsItemEntity

@Dao
interface JobDimsItemDao {

    @Insert
    fun insert(row: JobDimsItemEntity): Long

    @Update
    fun update(row: JobDimsItemEntity)

    /**
     * The id is matched against job_dims_id, the parent dims row, not this row's own id.
     */
    @Query("SELECT * FROM redesign_job_dims_item WHERE job_dims_id = :id")
    fun get(id: Long): List<JobDimsItemEntity>

}
