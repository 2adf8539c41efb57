/*
 * Acts as a job predicate that accepts a job only when its id is in the list given at
 * construction.
 */
package au.com.brarifen.hublibrary.message

import au.com.brarifen.dd.nx.NXJob

internal class JobListActivityActiveJobListBtnMultiDeliverFilter constructor(
  private val jobsWhichRequireScanning: List<Long>
) : Function1<NXJob, Boolean> {
  override fun invoke(job: NXJob): Boolean {
    // Duplicates in the list don't change the result, and an empty list rejects every job.
    return jobsWhichRequireScanning.contains(job.id)
  }
}
