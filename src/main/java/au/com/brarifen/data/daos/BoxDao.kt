/*
 * Room access to the boxes table, with clearing, single inserts, a full read, and a count that
 * skips rows whose barcode is NULL.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.BoxEntity

@Dao
interface BoxDao {

    @Insert
    fun insert(row: BoxEntity)

    @Query("DELETE FROM boxes")
    fun delete()

    @Query("SELECT * FROM boxes")
    fun get(): List<BoxEntity>

    @Query("SELECT COUNT(barcode) FROM boxes")
    fun count(): Int

}
