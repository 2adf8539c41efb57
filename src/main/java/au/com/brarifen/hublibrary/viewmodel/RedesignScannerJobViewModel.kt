/*
 * Looks up redesign jobs by barcode scan type, as a flow or as a list, straight from the DAO;
 * although it extends the paging base class, neither method goes through getFlow.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.joins.RedesignJob

class RedesignScannerJobViewModel(
    app: Application
): AbstractViewModel<RedesignJob>(app) {
    private val dao: RedesignJobDao = PassiveDatabase.get(app).redesignJobDao()

    fun getFlowByScanType(type: String) = dao.getFlowByBarcodeScanType(type)

    fun getListByScanType(type: String) = dao.getListByBarcodeScanType(type)
}
