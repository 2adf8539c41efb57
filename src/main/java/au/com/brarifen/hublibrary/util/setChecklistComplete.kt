/*
 * Marks a stop checklist complete, saves it, then clears the answers stored under its id.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistEntity

suspend fun AsyncUtil.setChecklistComplete( csl: StopChecklistEntity, c: Context )
{
    // This is set before the database check, so the caller's object changes even when nothing is
    // saved.
    csl.isCompleted = true

    ( AsyncUtil.tlaunch( c ) ?: return ).let {
        it.stopChecklistDao().update( csl )
        it.stopChecklistQuestionDao().clearAnswers( csl.id )
    }
}
