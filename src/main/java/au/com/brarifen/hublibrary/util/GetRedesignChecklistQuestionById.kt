/*
 * Fetches one redesign checklist question by id, or returns null when the handle, DAO or row is
 * absent. The block form waits until it is invoked to run the lookup.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

suspend fun getRedesignChecklistQuestionById(c: Context, id: Long): RedesignChecklistQuestionEntity? {
    return AsyncUtil.tlaunch(c)?.redesignChecklistQuestionDao()?.getById(id)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getRedesignChecklistQuestionByIdBlock(c: Context, id: Long) = suspend { getRedesignChecklistQuestionById(c, id) }
