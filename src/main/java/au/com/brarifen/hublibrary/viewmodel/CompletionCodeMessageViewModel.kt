/*
 * Pages the completion code messages of one parentId from the AppDatabase DAO, ten per page,
 * asking for a new source on each invalidation.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.daos.CompletionCodeMessageDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.entities.CompletionCodeMessageEntity

class CompletionCodeMessageViewModel(
    app: Application
): AbstractViewModel<CompletionCodeMessageEntity>(app) {
    val dao: CompletionCodeMessageDao = AppDatabase.get(app).completionCodeMessageDao()

    fun get(parentId: Long) = getFlow { dao.getPaged(parentId) }
}
