/*
 * Room access to pending_http_requests, with rows read by id or through getFirst and removed
 * singly by primary key or all at once. getFirst has no ORDER BY, so it yields whichever row
 * SQLite returns first, or null when the table is empty.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.PendingHttpEntity

@Dao
interface PendingHttpDao {

    @Insert
    fun insert(row: PendingHttpEntity)

    @Delete
    fun delete(row: PendingHttpEntity)

    @Query("DELETE FROM pending_http_requests")
    fun delete()

    @Query("SELECT * FROM pending_http_requests WHERE id = :id")
    fun get(id: Long): PendingHttpEntity?

    @Query("SELECT * FROM pending_http_requests LIMIT 1 ")
    fun getFirst(): PendingHttpEntity?

}
