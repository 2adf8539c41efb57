/*
 * Room access to note_modifiers: single inserts, a full unordered read and a delete that clears
 * the table.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.NoteModifierEntity

@Dao
interface NoteModifierDao {

    @Insert
    fun insert(row: NoteModifierEntity)

    @Query("DELETE FROM note_modifiers")
    fun delete()

    @Query("SELECT * FROM note_modifiers")
    fun get(): List<NoteModifierEntity>

}
