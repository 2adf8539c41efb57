/*
 * Receives each tracker list the flow emits and hands it to the tracker adapter. It shows the
 * trackers label and list only when that list has entries.
 */
package au.com.brarifen.hublibrary.fragments

import android.view.View

import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity
import au.com.brarifen.hublibrary.adapters.redesign.RedesignTrackerBarcodeScanAdapter

import kotlinx.coroutines.flow.FlowCollector

internal class RedesignScanningFragmentOnCreated11Collector(
    private val trackerAdapter: RedesignTrackerBarcodeScanAdapter,
    private val fragment: RedesignScanningFragment
) : FlowCollector<List<RedesignTrackerBarcodeScanEntity>> {
    override suspend fun emit(value: List<RedesignTrackerBarcodeScanEntity>) {
        trackerAdapter.submitList(value)
        // An empty list sets both views to GONE, so they take up no layout space until a non-empty
        // list arrives.
        fragment.binding.lblTrackers.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.binding.rvTrackers.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE

    }
}
