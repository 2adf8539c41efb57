/*
 * Room access to the AsyncHttpEntity table: rows are added singly, read back all together in no
 * set order, and deleted individually by primary key.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.AsyncHttpEntity

@Dao
interface AsyncHttpDao {

    @Insert
    fun insert(row: AsyncHttpEntity)

    @Delete
    fun delete(row: AsyncHttpEntity)

    @Query("SELECT * FROM AsyncHttpEntity")
    fun get(): List<AsyncHttpEntity>

}
