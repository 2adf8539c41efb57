/*
 * Room access to the auth_xml_history table, with single inserts, primary-key updates, a one-row
 * read and a paging source over every row.
 */
package au.com.brarifen.data.daos

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity

@Dao
interface AuthenticationXmlHistoryDao {

    @Insert
    fun insert(row: AuthenticationXmlHistoryEntity)

    @Update
    fun update(row: AuthenticationXmlHistoryEntity)

    /**
     * LIMIT 1 with no ORDER BY, so the list holds at most one row and is empty when the table is.
     */
    @Query("SELECT * FROM auth_xml_history LIMIT 1")
    fun get(): List<AuthenticationXmlHistoryEntity>

    @Query("SELECT * FROM auth_xml_history")
    fun getPaged(): PagingSource<Int, AuthenticationXmlHistoryEntity>

}
