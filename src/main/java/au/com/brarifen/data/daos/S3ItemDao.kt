/*
 * Stores S3 item rows keyed by a numeric Id. Insert returns the new row id, and rows can be
 * fetched, updated or deleted one at a time, by entity or by Id. The table can also be emptied or
 * listed by Id.
 */
package au.com.brarifen.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.data.entities.S3ItemEntity

@Dao
interface S3ItemDao {

    @Insert
    fun insert(row: S3ItemEntity): Long


    @Delete
    fun delete(row: S3ItemEntity)


    @Query("DELETE FROM S3ItemEntity WHERE Id = :id")
    fun delete(id: Long)


    @Update
    fun update(row: S3ItemEntity)

    @Query("SELECT * FROM S3ItemEntity WHERE Id = :id")
    fun get(id: Long): S3ItemEntity

    @Query("DELETE FROM S3ItemEntity")
    fun delete()

    @Query("SELECT Id FROM S3ItemEntity")
    fun getIds(): List<Long>

    /**
     * Room re-runs this count and pushes the new value to observers each time the table changes.
     */
    @Query("SELECT COUNT(*) FROM S3ItemEntity")
    fun countLive(): LiveData<Int>
}
