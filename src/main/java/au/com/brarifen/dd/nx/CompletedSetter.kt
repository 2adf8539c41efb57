package au.com.brarifen.dd.nx

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.JobEntity

internal object CompletedSetter : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        // Keeps the first eight characters; throws if dateAsString is shorter.
        val dateCompleted = DDUtil.dateAsString.substring(0, 8)
        job.dateCompleted = dateCompleted
        job.status = "completed"
    }
}
