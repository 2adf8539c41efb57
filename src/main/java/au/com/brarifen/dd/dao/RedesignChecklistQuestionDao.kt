/*
 * Room access to checklist_questions rows, listed by checklist, read by id, inserted in bulk and
 * updated one at a time.
 */
package au.com.brarifen.dd.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

@Dao
interface RedesignChecklistQuestionDao {
    @Query("SELECT * FROM checklist_questions WHERE checklistId = :id")
    fun getByChecklistId(id: Long): List<RedesignChecklistQuestionEntity>

    @Query("SELECT * FROM checklist_questions WHERE id = :id")
    fun getById(id: Long): RedesignChecklistQuestionEntity

    /**
     * Inserts the whole list through one call.
     */
    @Insert
    fun insert(row: List<RedesignChecklistQuestionEntity?>?)

    @Update
    fun update(row: RedesignChecklistQuestionEntity?)
}
