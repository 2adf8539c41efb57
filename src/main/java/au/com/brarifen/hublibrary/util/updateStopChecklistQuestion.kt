/*
 * Saves one stop checklist question row through its dao; a null AsyncUtil.tlaunch result skips the
 * write.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistQuestionEntity

suspend fun updateStopChecklistQuestion(
    c: Context,
    q: StopChecklistQuestionEntity,
) {
    val db = AsyncUtil.tlaunch(c)?.stopChecklistQuestionDao()
    db?.update(q)
}
