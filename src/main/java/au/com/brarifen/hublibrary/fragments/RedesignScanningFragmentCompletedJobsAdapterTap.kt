/*
 * Forwards a tap on a completed-jobs row to the fragment's shared job-tap handler.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.data.entities.joins.RedesignJob

internal class RedesignScanningFragmentCompletedJobsAdapterTap(
    private val fragment: RedesignScanningFragment
) {
    operator fun invoke(job: RedesignJob) {
        fragment.tapOnJob(job)
    }
}
