/*
 * Supplies a job's messages from the passive database as flows, in the DAO's two orderings, keyed
 * by job number and job date. Each emission is mapped so that a null list arrives as an empty
 * list.
 */
package au.com.brarifen.hublibrary.viewholder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.dao.NxMessageDao
import au.com.brarifen.dd.entities.NxMessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RedesignQueryViewModel(app: Application): AndroidViewModel(app) {

    private val dao: NxMessageDao

    init {
        val database = PassiveDatabase.get(app)
        // The DAO is fetched once and shared by both queries for the life of the view model.
        dao = database.nxMessageDao()
    }

    fun get(jobno: Int, jobdate: Long): Flow<List<NxMessageEntity>> {
        return dao.getFlow(jobno, jobdate).map { it.orEmpty() }
    }

    fun getDesc(jobno: Int, jobdate: Long): Flow<List<NxMessageEntity>> {
        return dao.getFlowDesc(jobno, jobdate).map { it.orEmpty() }
    }
}
