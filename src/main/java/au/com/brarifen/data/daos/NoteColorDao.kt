/*
 * Room access to note_colors: single inserts, a full read and a delete that clears the table.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.NoteColorEntity

@Dao
interface NoteColorDao {

    @Insert
    fun insert(row: NoteColorEntity)

    @Query("DELETE FROM note_colors")
    fun delete()

    @Query("SELECT * FROM note_colors")
    fun get(): List<NoteColorEntity>

}
