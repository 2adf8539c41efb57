/*
 * Reads and writes team load check jobs. getAll returns the joined TeamLoadCheckJob type, insert
 * returns the new row id, and delete clears the table.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import au.com.brarifen.data.entities.TeamLoadCheckJobEntity
import au.com.brarifen.data.entities.joins.TeamLoadCheckJob

@Dao
interface TeamLoadCheckJobDao {

    @Query("SELECT * FROM TeamLoadCheckJob")
    fun getAll(): List<TeamLoadCheckJob>


    @Insert
    fun insert(row: TeamLoadCheckJobEntity): Long

    @Query("DELETE FROM TeamLoadCheckJob")
    fun delete()
}
