/*
 * Room access to colours per customer code; get returns null when no colour is stored for the
 * code, and delete clears every entry.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.CustomerColorEntity

@Dao
interface CustomerColorDao {

    @Insert
    fun insert(row: CustomerColorEntity)

    @Query("DELETE FROM customer_colors")
    fun delete()

    @Query("SELECT * FROM customer_colors WHERE customer_code = :customerCode")
    fun get(customerCode: String): CustomerColorEntity?

}
