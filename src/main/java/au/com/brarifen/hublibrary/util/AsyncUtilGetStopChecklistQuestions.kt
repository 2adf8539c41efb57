/*
 * Lists one checklist's questions through AsyncUtil.tlaunch and drops null entries, so callers get
 * either null or a list with no null elements.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity

suspend fun getStopChecklistQuestions(c: Context?, checklistId: Long): List<StopChecklistQuestionEntity>? = AsyncUtil.tlaunch(c)?.stopChecklistQuestionDao()?.get(checklistId)?.filterNotNull()
