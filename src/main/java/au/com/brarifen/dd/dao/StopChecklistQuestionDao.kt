/*
 * Room access to stop_checklist_questions: reads by one or many checklists, a filtered read of
 * questions that should show now, answer updates and clearing. clearAnswers sets every answer to
 * '', so afterwards getFull treats the whole checklist as unanswered.
 */
package au.com.brarifen.dd.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity

@Dao
interface StopChecklistQuestionDao {
    @Insert
    fun insert(row: StopChecklistQuestionEntity): Long

    @Update
    fun update(q: StopChecklistQuestionEntity?)

    /**
     * Returns unanswered questions whose show condition is met, then every answered one. The first
     * part needs answer = '' and the second answer != '', so UNION ALL yields no duplicates, but
     * there is no ORDER BY, so row order is not fixed. An unanswered question qualifies in three
     * cases: showIfNo or showIfYes is 'notempty' with showIfAnswered 'dependency'; showIfNo names
     * a question answered 'No' (or showIfYes one answered 'Yes') with 'dependency'; or
     * showIfAnswered names any answered question.
     */
    @Query("SELECT * FROM stop_checklist_questions WHERE answer = '' AND checklistId IN (:checklistId) AND (((showIfNo LIKE 'notempty' OR showIfYes LIKE 'notempty') AND showIfAnswered LIKE 'dependency') OR (showIfNo IN (SELECT DISTINCT id FROM stop_checklist_questions q2 WHERE q2.checklistId IN (:checklistId) AND q2.answer = 'No') AND showIfAnswered LIKE 'dependency') OR (showIfYes IN (SELECT DISTINCT id FROM stop_checklist_questions q2 WHERE q2.checklistId IN (:checklistId) AND q2.answer = 'Yes') AND showIfAnswered LIKE 'dependency') OR (showIfAnswered IN (SELECT DISTINCT id FROM stop_checklist_questions q2 WHERE q2.checklistId IN (:checklistId) AND q2.answer != ''))) UNION ALL SELECT * FROM stop_checklist_questions WHERE answer != '' AND checklistId IN (:checklistId)")
    fun getFull(checklistId: Long): List<StopChecklistQuestionItemChain?>?

    @Query("UPDATE stop_checklist_questions SET answer = '' WHERE checklistId = :checklistId")
    fun clearAnswers(checklistId: Long)

    /**
     * The two get overloads differ only in matching one checklist or several.
     */
    @Query("SELECT * FROM stop_checklist_questions WHERE checklistId = :checklistId")
    fun get(checklistId: Long): List<StopChecklistQuestionEntity?>?

    @Query("SELECT * FROM stop_checklist_questions WHERE checklistId IN (:checklistIds)")
    operator fun get(checklistIds: LongArray?): List<StopChecklistQuestionEntity?>?

    @Query("SELECT * FROM stop_checklist_questions WHERE checklistId = :checklistId")
    fun getPaged(checklistId: Long): PagingSource<Int, StopChecklistQuestionItemChain>?

    @Query("SELECT * FROM stop_checklist_questions WHERE checklistId IN (:checklistIds)")
    fun getPaged(checklistIds: LongArray?): PagingSource<Int, StopChecklistQuestionItemChain>?


    @Query("SELECT * FROM stop_checklist_questions WHERE id = :questionId")
    fun getById(questionId: Long): StopChecklistQuestionEntity?

    @Query("UPDATE stop_checklist_questions SET answer = :answer WHERE checklistId IN (:checklistIds) AND id = :qId")
    fun update(checklistIds: List<Long?>?, qId: String?, answer: String?)
}
