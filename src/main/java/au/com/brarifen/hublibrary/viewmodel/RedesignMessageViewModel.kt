/*
 * Passes the NX message DAO's getFlow and getFlowDesc results straight through from the passive
 * database, with no paging.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.dao.NxMessageDao

class RedesignMessageViewModel(app: Application): AndroidViewModel(app) {
    private val dao: NxMessageDao = PassiveDatabase.get(app).nxMessageDao()

    fun getFlow() = dao.getFlow()

    fun getFlowDesc() = dao.getFlowDesc()
}
