/*
 * Suspends while collecting the jobs view model's flow for the given scan type. One collector,
 * built with that type and both adapters, splits each emitted job list into completed and pending
 * sections.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobBarcodeScanAdapter
import au.com.brarifen.hublibrary.viewmodel.RedesignScannerJobViewModel

internal class RedesignScanningFragmentOnCreated12(
    private val jobsViewModel: RedesignScannerJobViewModel,
    private val type: String,
    private val fragment: RedesignScanningFragment,
    private val completedJobsAdapter: RedesignJobBarcodeScanAdapter,
    private val pendingJobsAdapter: RedesignJobBarcodeScanAdapter
) {
    suspend operator fun invoke() {
      jobsViewModel.getFlowByScanType(type).collect(
          RedesignScanningFragmentOnCreated12Collector(fragment, type, completedJobsAdapter, pendingJobsAdapter)
      )
    }
}
