/*
 * Job action that stores the value given at construction in the job's requiredbat field.
 */
package au.com.brarifen.dd.nx

import au.com.brarifen.dd.entities.JobEntity

internal class BarcodeSetter(private val value: String) : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        job.requiredbat = value
    }
}
