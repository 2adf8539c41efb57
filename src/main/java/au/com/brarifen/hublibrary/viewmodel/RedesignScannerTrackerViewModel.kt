/*
 * Returns tracker barcode scans for a type as a flow through get or as a list through getList,
 * both taken directly from the passive database DAO rather than through the paging base.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity

class RedesignScannerTrackerViewModel(
    app: Application
): AbstractViewModel<RedesignTrackerBarcodeScanEntity>(app) {
    private val dao: RedesignTrackerBarcodeScanDao = PassiveDatabase.get(app).redesignTrackerBarcodeScanDao()

    operator fun get(type: String) = dao.getFlow(type)

    fun getList(type: String) = dao.getList(type)
}
