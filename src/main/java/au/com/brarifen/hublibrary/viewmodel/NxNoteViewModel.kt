/*
 * Pages the notes of one job id from the passive database.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.dd.dao.NxNoteDao
import au.com.brarifen.dd.entities.NxNoteEntity

class NxNoteViewModel(
    application: Application
): AbstractViewModel<NxNoteEntity>(application) {
    val dao: NxNoteDao = PassiveDatabase.get(application).nxNoteDao()

    /**
     * The !! throws NullPointerException when the DAO returns null, raised when the pager invokes
     * the factory rather than when get is called.
     */
    operator fun get(jobId: Long) = getFlow { dao.getPagedByJobId(jobId)!! }
}
