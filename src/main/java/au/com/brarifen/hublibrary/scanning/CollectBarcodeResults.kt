/*
 * Pushes each paging snapshot of barcode entities from a flow into the tracking adapter.
 */
package au.com.brarifen.hublibrary.scanning

import androidx.paging.PagingData

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.hublibrary.adapters.TrackingBarcodeAdapter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun collectBarcodeResults(
    results: Flow<PagingData<BarcodeEntity>>,
    trackingBarcodeAdapter: TrackingBarcodeAdapter
) {

    // collectLatest cancels a pending submitData when a newer snapshot arrives.
    results.collectLatest(trackingBarcodeAdapter::submitData)
}
