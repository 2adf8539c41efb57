/*
 * Room access to stop actions: a batch insert that aborts on conflict, an update by primary key
 * that replaces on conflict, and getLive, which lists a stop's actions for one function id and
 * refreshes when the table changes.
 */
package au.com.brarifen.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.RedesignStopActionEntity

@Dao
interface RedesignStopActionDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(row: List<RedesignStopActionEntity>,)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(row: RedesignStopActionEntity)

    @Query("SELECT * from redesign_stop_actions WHERE stop_id = :stopId AND function_id = :bId")
    fun getLive(stopId: Long, bId: Int): LiveData<List<RedesignStopActionEntity>>

}
