/*
 * Forwards a tap on a pending-jobs row to the same fragment handler that completed rows use.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.data.entities.joins.RedesignJob

internal class RedesignScanningFragmentPendingJobsAdapterTap(
    private val fragment: RedesignScanningFragment
) {
    operator fun invoke(job: RedesignJob) {
        fragment.tapOnJob(job)
    }
}
