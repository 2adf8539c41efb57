/*
 * Lists the job actions the DAO holds for one job id, or returns null when the database or action
 * DAO is missing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.JobActionEntity

suspend fun getJobActions(context: Context, jobId: Long): List<JobActionEntity>? {
    val db = AsyncUtil.tlaunch(context)

    if (db != null) {
        val dao = db.jobActionDao()

        if (dao != null) {
            val result: List<JobActionEntity> = dao.getByJobId(jobId)

            return result
        }
    }

    return null
}
