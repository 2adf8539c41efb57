/*
 * Job action that adds one to the job's scanTotal on each call.
 */
package au.com.brarifen.dd.nx

import au.com.brarifen.dd.entities.JobEntity

internal object ScanIncrement : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        job.scanTotal++
    }
}
