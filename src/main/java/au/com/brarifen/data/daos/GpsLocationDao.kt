/*
 * Room access to gps_locations; get returns the row with the latest time, or null when the table
 * is empty.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.GpsLocationEntity

@Dao
interface GpsLocationDao {

    @Insert
    fun insert(row: GpsLocationEntity)

    @Query("SELECT * FROM gps_locations ORDER BY time DESC LIMIT 1")
    fun get(): GpsLocationEntity?

    @Query("DELETE FROM gps_locations")
    fun delete()

}
