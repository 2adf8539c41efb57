package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.dao.NxMessageDao
import au.com.brarifen.dd.entities.NxMessageEntity

/**
 * This class is for the view model of paged list of NxMessageEntity.
 */
class NxMessageViewModel(application: Application)
    : AbstractViewModel<NxMessageEntity>(application) {
    val dao: NxMessageDao = PassiveDatabase.get(application).nxMessageDao()
    
    /**
     * Both lambdas read the DAO each time a source is built, so every refresh gets a fresh
     * PagingSource.
     */
    operator fun get(jobNo: Int, jobDate: Long) = getFlow { dao[jobNo, jobDate] }
    fun get() = getFlow { dao.getAll() }
}
