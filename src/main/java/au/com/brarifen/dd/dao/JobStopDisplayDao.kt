/*
 * Room access to display rows for job stops, inserted, listed per stop and deleted for many stops
 * at once.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.dd.entities.JobStopDisplayEntity

@Dao
interface JobStopDisplayDao {
    @Insert
    fun insert(row: JobStopDisplayEntity?): Long

    /**
     * Removes rows for every stop in the array in a single statement.
     */
    @Query("DELETE FROM job_stop_displays WHERE stopId IN (:stopIds)")
    fun deleteByStopIds(stopIds: LongArray?)

    @Query("SELECT * FROM job_stop_displays WHERE stopId = :stopId")
    fun getByStopId(stopId: Long): List<JobStopDisplayEntity>
}
