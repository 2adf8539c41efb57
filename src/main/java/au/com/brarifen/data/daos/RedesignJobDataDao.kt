/*
 * Room access to redesign_job_data rows identified by job and type; get returns null when the pair
 * is absent, and count spans every job for one type.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.RedesignJobDataEntity

@Dao
interface RedesignJobDataDao {

    @Insert
    fun insert(row: RedesignJobDataEntity)

    @Update
    fun update(row: RedesignJobDataEntity)

    @Query("SELECT * FROM redesign_job_data WHERE job = :job AND type = :key")
    fun get(job: Int, key: String): RedesignJobDataEntity?

    @Query("SELECT COUNT(id) FROM redesign_job_data WHERE type = :key")
    fun count(key: String): Int


}
