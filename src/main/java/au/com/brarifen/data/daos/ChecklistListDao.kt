/*
 * Room access to checklist_list rows: clearing the table, single inserts, and reads of either
 * every row or only the rows whose tag equals the argument.
 */
package au.com.brarifen.data.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import au.com.brarifen.data.entities.ChecklistListItemEntity

@Dao
interface ChecklistListDao {

    @Insert
    fun insert(row: ChecklistListItemEntity)

    @Query("DELETE FROM checklist_list")
    fun delete()

    @Query("SELECT * FROM checklist_list")
    fun get(): List<ChecklistListItemEntity>

    @Query("SELECT * FROM checklist_list WHERE tag = :tag")
    fun get(tag: String): List<ChecklistListItemEntity>

}
