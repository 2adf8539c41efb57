/*
 * Exposes the authentication XML history table as paged data: get wraps the DAO's paged source in
 * the shared pager from the base class, ten items a page with placeholders.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import androidx.paging.PagingData
import au.com.brarifen.data.daos.AuthenticationXmlHistoryDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity
import kotlinx.coroutines.flow.Flow

class AuthenticationXmlHistoryViewModel(
    app: Application
): AbstractViewModel<AuthenticationXmlHistoryEntity>(app) {
    /**
     * Fetched once when the view model is built, so every paging source the pager creates later
     * comes from this same DAO.
     */
    val dao: AuthenticationXmlHistoryDao = AppDatabase.get(app).authenticationXmlHistoryDao()

    fun get(): Flow<PagingData<AuthenticationXmlHistoryEntity>> = getFlow { dao.getPaged() }
}
