/*
 * Pages consignments joined with a count for a key from the passive database; each get call builds
 * its own Pager, so two calls give two independent streams.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.daos.ConsignmentDao
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.joins.ConsignmentWithCount

class ConsignmentViewModel(
    application: Application
): AbstractViewModel<ConsignmentWithCount>(application) {
    val dao: ConsignmentDao = PassiveDatabase.get(application).consignmentDao()

    operator fun get(key: Int) = getFlow { dao.getAllWithCount(key) }
}
