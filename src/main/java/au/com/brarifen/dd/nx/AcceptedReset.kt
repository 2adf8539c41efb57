/*
 * Job action that clears the job's command to an empty string.
 */
package au.com.brarifen.dd.nx

import au.com.brarifen.dd.entities.JobEntity

internal object AcceptedReset : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        job.command = ""
    }
}
