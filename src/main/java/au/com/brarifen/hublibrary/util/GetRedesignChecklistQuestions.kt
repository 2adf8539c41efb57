package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistQuestionEntity

/**
 * Returns null when tlaunch yields null.
 */
suspend fun getRedesignChecklistQuestions(c: Context, id: Long): List<RedesignChecklistQuestionEntity>? =
    AsyncUtil.tlaunch(c)?.redesignChecklistQuestionDao()?.getByChecklistId(id)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getRedesignChecklistQuestionsBlock(c: Context, id: Long) = suspend { getRedesignChecklistQuestions(c, id) }
