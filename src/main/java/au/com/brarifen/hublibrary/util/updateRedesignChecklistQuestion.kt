/*
 * Saves one changed redesign checklist question row through its dao from AsyncUtil.tlaunch; the
 * block wrapper lets AsyncUtil run the same call.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

suspend fun updateRedesignChecklistQuestion(
    c: Context,
    row: RedesignChecklistQuestionEntity,
) {
    // If tlaunch yields null, db stays null and the update is skipped.
    val db = AsyncUtil.tlaunch(c)?.redesignChecklistQuestionDao()
    db?.update(row)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun updateRedesignChecklistQuestionBlock(c: Context, row: RedesignChecklistQuestionEntity) = suspend { updateRedesignChecklistQuestion(c, row) }
