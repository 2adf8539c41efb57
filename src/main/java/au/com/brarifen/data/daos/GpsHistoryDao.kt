/*
 * Room access to gps_stamps: single inserts, an unordered read of every stamp, and a delete that
 * clears them all.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.GpsHistoryEntity

@Dao
interface GpsHistoryDao {

    @Insert
    fun insert(row: GpsHistoryEntity)

    @Query("SELECT * FROM gps_stamps")
    fun get(): List<GpsHistoryEntity>

    @Query("DELETE FROM gps_stamps")
    fun delete()

}
