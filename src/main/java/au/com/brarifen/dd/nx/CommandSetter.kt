/*
 * Job action that overwrites the job's command with the string given at construction.
 */
package au.com.brarifen.dd.nx

import au.com.brarifen.dd.entities.JobEntity

internal class CommandSetter(private val newCommand: String) : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        job.command = newCommand
    }
}
