/*
 * Room access to job_stop_action rows, each tied to a stop id and a business rule id.
 */
package au.com.brarifen.dd.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.JobStopActionEntity

@Dao
interface JobStopActionDao {
    @Insert
    fun insert(row: JobStopActionEntity?): Long

    @Update
    fun update(row: JobStopActionEntity?)

    /**
     * One statement covers all given stops, because Room expands the array into the IN list.
     */
    @Query("DELETE FROM job_stop_action WHERE stopId IN (:stopIds)")
    fun deleteByStopIds(stopIds: LongArray?)

    @Query("SELECT * FROM job_stop_action WHERE stopId = :stopId")
    fun getByStopId(stopId: Long): List<JobStopActionEntity>

    /**
     * The LiveData re-queries whenever job_stop_action changes and delivers the row for that stop
     * and rule.
     */
    @Query("SELECT * FROM job_stop_action WHERE stopId = :stopId AND businessRuleId = :bId")
    fun getLive(stopId: Long, bId: Int): LiveData<JobStopActionEntity>
}
