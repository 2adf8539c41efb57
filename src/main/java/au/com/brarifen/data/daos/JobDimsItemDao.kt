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
     * The id is matched against jobDimsId, the parent dims row, not this row's own id.
     */
    @Query("SELECT * FROM JobDimsItemEntity WHERE jobDimsId = :id")
    fun get(id: Long): List<JobDimsItemEntity>

}
