package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.DDUtil

class RedesignJobViewModel(
    app: Application
): AndroidViewModel(app) {
    private val dao: RedesignJobDao = PassiveDatabase.get(app).redesignJobDao()

    fun getFlow(state: Int) = dao.getFlow(state)

    /**
     * DDUtil.getTomorrowAsString() is read once per call, so a flow kept past midnight keeps the old
     * date.
     */
    fun getFlowTomorrow() = dao.getFlowAfterDate(1, DDUtil.getTomorrowAsString())
}
