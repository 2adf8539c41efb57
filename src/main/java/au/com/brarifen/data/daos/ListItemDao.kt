/*
 * Room access to list_items grouped by type: rows can be cleared all at once or for one type, and
 * read either in full or for one type.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.ListItemEntity

@Dao
interface ListItemDao {

    @Insert
    fun insert(row: ListItemEntity)

    @Query("DELETE FROM list_items")
    fun delete()

    @Query("DELETE FROM list_items WHERE type = :type")
    fun delete(type: String)

    @Query("SELECT * FROM list_items")
    fun get(): List<ListItemEntity>

    @Query("SELECT * FROM list_items WHERE type = :tag")
    fun get(tag: String): List<ListItemEntity>

}
