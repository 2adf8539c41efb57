/*
 * Maps a service code to its stored colour row. get looks up one code, insert overwrites the row
 * with the same key, and delete clears the table.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import au.com.brarifen.data.entities.ServiceColorEntity

@Dao
interface ServiceColorDao {
    @Query("SELECT * FROM ServiceColorEntity WHERE ServiceCode = :serviceCode")
    fun get(serviceCode: String): ServiceColorEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: ServiceColorEntity)

    @Query("DELETE FROM ServiceColorEntity")
    fun delete()
}
