/*
 * Wraps a connote adapter in a suspend callable, so paged consignment-with-count snapshots can be
 * passed to it like a function.
 */
package au.com.brarifen.hublibrary.scanning

import androidx.paging.PagingData

import au.com.brarifen.data.entities.joins.ConsignmentWithCount
import au.com.brarifen.hublibrary.adapters.ConnoteAdapter

class ConsignmentSubmitter(private val receiver: ConnoteAdapter) {

    suspend operator fun invoke(pagedList: PagingData<ConsignmentWithCount>) {
        receiver.submitData(pagedList)
    }
}
