/*
 * Pages completion codes for a menu string through one of three DAO queries, getPaged,
 * getPagedPickup or getPagedDelivery, all under the same ten-item pager.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.daos.CompletionCodeDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.entities.CompletionCodeEntity

class CompletionCodeViewModel(
    app: Application
): AbstractViewModel<CompletionCodeEntity>(app) {
    val dao: CompletionCodeDao = AppDatabase.get(app).completionCodeDao()

    fun get(menu: String) = getFlow { dao.getPaged(menu) }

    fun getPickup(menu: String) = getFlow { dao.getPagedPickup(menu) }

    fun getDelivery(menu: String) = getFlow { dao.getPagedDelivery(menu) }
}
