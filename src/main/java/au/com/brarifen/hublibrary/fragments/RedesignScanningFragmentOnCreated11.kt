/*
 * Suspends while collecting the tracker view model's flow for the given type. Each emitted list
 * goes to a collector that updates the tracker adapter and the tracker section's visibility.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.hublibrary.adapters.redesign.RedesignTrackerBarcodeScanAdapter
import au.com.brarifen.hublibrary.viewmodel.RedesignScannerTrackerViewModel

internal class RedesignScanningFragmentOnCreated11(
    private val trackerViewModel: RedesignScannerTrackerViewModel,
    private val type: String,
    private val trackerAdapter: RedesignTrackerBarcodeScanAdapter,
    private val fragment: RedesignScanningFragment
) {
    suspend operator fun invoke() {
        trackerViewModel.get(type).collect(RedesignScanningFragmentOnCreated11Collector(trackerAdapter, fragment))
    }
}
