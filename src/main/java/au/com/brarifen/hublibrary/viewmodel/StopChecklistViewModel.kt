/*
 * Serves stop checklist questions from the passive database's DAO, either as paged streams built
 * through the inherited getFlow for one or many checklist ids, or as a list read in one direct
 * call.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application

import androidx.paging.PagingData

import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.dao.StopChecklistQuestionDao
import au.com.brarifen.dd.entities.StopChecklistQuestionEntity

import kotlinx.coroutines.flow.Flow

class StopChecklistViewModel(app: Application) : AbstractViewModel<StopChecklistQuestionItemChain>(app) {

    val dao: StopChecklistQuestionDao = PassiveDatabase.get(app).stopChecklistQuestionDao()

    fun get(checklistId: Long): Flow<PagingData<StopChecklistQuestionItemChain>> = getFlow { dao.getPaged(checklistId)!! }

    fun get(checklistIds: LongArray): Flow<PagingData<StopChecklistQuestionItemChain>> = getFlow { dao.getPaged(checklistIds)!! }

    /**
     * A null result becomes an empty list and null rows are dropped, so callers never get a null
     * list or null entities.
     */
    fun getAll(checklistIds: LongArray): List<StopChecklistQuestionEntity> = dao.get(checklistIds).orEmpty().filterNotNull()
}
