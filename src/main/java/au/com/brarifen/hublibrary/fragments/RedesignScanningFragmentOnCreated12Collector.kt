package au.com.brarifen.hublibrary.fragments

import android.view.View

import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.hublibrary.adapters.redesign.RedesignJobBarcodeScanAdapter

import kotlinx.coroutines.flow.FlowCollector

internal class RedesignScanningFragmentOnCreated12Collector(
    private val fragment: RedesignScanningFragment,
    private val type: String,
    private val completedJobsAdapter: RedesignJobBarcodeScanAdapter,
    private val pendingJobsAdapter: RedesignJobBarcodeScanAdapter
) : FlowCollector<List<RedesignJob>> {
    override suspend fun emit(value: List<RedesignJob>) {
        // Show this section if there are ANY stamped scans — regardless of type.
        val completedRows = value
            .flatMap { it.scans }
            .filter { it.stamp.isNotEmpty() }

        // With no stamped scans, the label is hidden and the completed adapter is given an
        // empty list.
        if (completedRows.isEmpty()) {
            completedJobsAdapter.submitList(emptyList())
            fragment.binding.lblCompleted.visibility = View.GONE
        } else {
            // The count covers every fully scanned job, though at most one job is listed below.
            val trulyComplete = value
                .filter { it.isScannedAll(type) }
                .distinctBy { it.job.id }
            val jobCount = trulyComplete.size

            // Default label.
            var label = "Completed Scanning ($jobCount jobs)"
            var completedList: List<RedesignJob> = emptyList()

            // Find the most‑recent row across all stamped scans.
            val latestCompletedScan = completedRows.maxByOrNull { it.stamp }
            // Example: A fully scanned, B partly scanned with the newest stamp gives "Completed
            // Scanning (1 jobs)" and an empty list.
            if (latestCompletedScan != null) {
                // Find the job that owns this scan.
                val relatedJob = value.firstOrNull { it.job.id == latestCompletedScan.jobId }

                if (relatedJob != null) {
                    // Only jobs fully scanned for this type are shown.
                    if (relatedJob.isScannedAll(type)) {
                        label = "Last Completed Job ($jobCount jobs completed)"
                        completedList = listOf(relatedJob)
                    }
                }
            }

            completedJobsAdapter.submitList(completedList)
            fragment.binding.lblCompleted.text = label
            fragment.binding.lblCompleted.visibility = View.VISIBLE
        }

        // Pending holds jobs not fully scanned, one per job id; both views hide when it is empty.
        val pendingList = value
            .filter { !it.isScannedAll(fragment.args.type) }
            .distinctBy { it.job.id }
        pendingJobsAdapter.submitList(pendingList)
        fragment.binding.lblPending.visibility = if (pendingList.isNotEmpty()) View.VISIBLE else View.GONE
        fragment.binding.rvPending.visibility = if (pendingList.isNotEmpty()) View.VISIBLE else View.GONE

    }
}
