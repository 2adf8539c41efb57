/*
 * Room access to exceptions, filtered on read by the method column, whose value get receives under
 * the parameter name type.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.ExceptionEntity

@Dao
interface ExceptionDao {

    @Insert
    fun insert(row: ExceptionEntity)

    @Query("DELETE FROM exceptions")
    fun delete()

    @Query("SELECT * FROM exceptions WHERE method = :type")
    fun get(type: String): List<ExceptionEntity>

}
