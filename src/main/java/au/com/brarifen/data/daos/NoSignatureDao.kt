/*
 * Room access to no_signatures rows: single inserts, a full unordered read and a delete that
 * clears every row.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.NoSignatureEntity

@Dao
interface NoSignatureDao {

    @Insert
    fun insert(row: NoSignatureEntity)

    @Query("DELETE FROM no_signatures")
    fun delete()

    @Query("SELECT * FROM no_signatures")
    fun get(): List<NoSignatureEntity>

}
