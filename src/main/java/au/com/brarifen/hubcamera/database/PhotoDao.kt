/*
 * Room queries on the photo table: a paging source for lists, a full read, insert-or-replace, and
 * deleting one row or all rows.
 */
package au.com.brarifen.hubcamera.database

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PhotoDao {

    @Query("select * from ${PhotoEntity.TABLE_NAME}")
    fun getLive(): PagingSource<Int, PhotoEntity>

    /**
     * Not a suspend function, and the builder does not allow main-thread queries, so calling it on
     * the main thread throws.
     */
    @Query("select * from ${PhotoEntity.TABLE_NAME}")
    fun get(): MutableList<PhotoEntity>

    /**
     * A row whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: PhotoEntity)

    @Delete
    fun delete(entity: PhotoEntity)

    @Query("delete from ${PhotoEntity.TABLE_NAME}")
    fun delete()
}
