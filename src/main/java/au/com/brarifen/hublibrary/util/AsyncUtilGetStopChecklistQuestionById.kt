/*
 * Fetches one checklist question by its id through AsyncUtil.tlaunch; a null launcher, DAO or
 * lookup result all come back as null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity

suspend fun getStopChecklistQuestionById(c: Context?, questionId: Long): StopChecklistQuestionEntity? = AsyncUtil.tlaunch(c)?.stopChecklistQuestionDao()?.getById(questionId)
