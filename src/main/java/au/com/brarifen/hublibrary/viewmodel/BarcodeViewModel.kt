/*
 * Pages barcode rows from the passive database for a cId, optionally narrowed by one or two keys,
 * or for a key and connote.
 */
package au.com.brarifen.hublibrary.viewmodel

import android.app.Application
import androidx.paging.PagingData
import au.com.brarifen.data.daos.BarcodeDao
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity
import kotlinx.coroutines.flow.Flow

/**
 * This class is for the view model of paged list of BarcodeEntity.
 */
class BarcodeViewModel(
    application: Application
): AbstractViewModel<BarcodeEntity>(application) {
    val dao: BarcodeDao = PassiveDatabase.get(application).barcodeDao()
    /**
     * Read inside the source factory, so a change takes effect only when the pager next builds a
     * source, such as after invalidation; get(cId) and get(key, connote) never read it.
     */
    var reverse = false

    operator fun get(cId: Long) = getFlow { dao.getAll(cId) }

    operator fun get(cId: Long, key: Int): Flow<PagingData<BarcodeEntity>> {
        return getFlow {
            if (reverse)
                dao.getAllReversed(cId, key)
            else
                dao.getAll(cId, key)
        }
    }

    /**
     * Same choice as the single-key overload, passing key0 and key1 through to the DAO.
     */
    operator fun get(cId: Long, key0: Int, key1: Int): Flow<PagingData<BarcodeEntity>> {
        return getFlow {
            if (reverse)
                dao.getAllReversed(cId, key0, key1)
            else
                dao.getAll(cId, key0, key1)
        }
    }

    operator fun get(key: Int, connote: String) = getFlow { dao.getAll(key, connote) }
}
