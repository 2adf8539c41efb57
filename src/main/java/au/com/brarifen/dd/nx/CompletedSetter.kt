package au.com.brarifen.dd.nx

import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.entities.JobEntity

internal object CompletedSetter : (JobEntity) -> Unit {
    override fun invoke(job: JobEntity) {
        // Keeps the first eight characters; throws if the date string is shorter.
        val dateCompleted = DDUtil.getDateAsString().substring(0, 8)
        job.dateCompleted = dateCompleted
        job.status = "completed"
    }
}
