/*
 * Job action that sets the job's scanPickups flag to the value given at construction.
 */
package au.com.brarifen.dd.nx

import au.com.brarifen.dd.entities.JobEntity

internal class ScanPickupsSetter(private val enabled: Boolean) : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        job.scanPickups = enabled
    }
}
