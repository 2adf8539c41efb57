/*
 * Stores fmsp_auth rows; an insert whose primary key already exists replaces that row, and get
 * returns one row or null.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import au.com.brarifen.data.entities.FmspAuthEntity

@Dao
interface FmspAuthDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(row: FmspAuthEntity)

    @Query("SELECT * FROM fmsp_auth LIMIT 1")
    fun get(): FmspAuthEntity?

}
