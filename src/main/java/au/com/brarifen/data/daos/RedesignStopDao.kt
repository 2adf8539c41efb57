/*
 * Gives Room access to stored stops: single-row insert and update, a batch update, and lookup by
 * stop id, either as the bare entity or as the joined RedesignStop. A third query finds stops by
 * exact address.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignStop

@Dao
interface RedesignStopDao {

    @Insert
    fun insert(row: RedesignStopEntity) : Long

    @Update
    fun update(row: RedesignStopEntity)

    /**
     * REPLACE turns the batch into UPDATE OR REPLACE. A row whose new values clash with a unique
     * constraint removes the clashing row instead of aborting the whole list.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(row: List<RedesignStopEntity>)

    @Transaction @Query("SELECT * FROM RedesignStopEntity WHERE StopId = :id")
    fun get(id: Long): RedesignStopEntity

    @Transaction @Query("SELECT * FROM RedesignStopEntity WHERE StopId = :id")
    fun getFull(id: Long): RedesignStop

    /**
     * All four columns must be equal to the arguments. A stop with NULL in any of them never
     * matches, since SQL equality is never true against NULL. Several stops can share an address,
     * so a list comes back.
     */
    @Transaction @Query("SELECT * FROM RedesignStopEntity WHERE Address1 = :addr0 AND Address2 = :addr1 AND Suburb = :suburb AND PostCode = :postcode")
    fun getByAddress(addr0: String, addr1: String, suburb: String, postcode: Int): List<RedesignStop>


}
