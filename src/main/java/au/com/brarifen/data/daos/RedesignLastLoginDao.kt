/*
 * Room access to redesign_last_login; get reads any one row or null, update matches by primary
 * key, and delete clears the table.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.RedesignLastLoginEntity

@Dao
interface RedesignLastLoginDao {

    @Insert
    fun insert(row: RedesignLastLoginEntity)

    @Update
    fun update(row: RedesignLastLoginEntity)

    @Query("SELECT * FROM redesign_last_login LIMIT 1")
    fun get(): RedesignLastLoginEntity?

    @Query("DELETE FROM redesign_last_login")
    fun delete()

}
