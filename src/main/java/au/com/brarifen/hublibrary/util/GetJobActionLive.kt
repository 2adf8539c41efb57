/*
 * Gives LiveData for the job action that matches a job id and bId, or null when no database or DAO
 * is available.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.lifecycle.LiveData
import au.com.brarifen.dd.entities.JobActionEntity

suspend fun getJobActionLive(context: Context, jobId: Long, bId: Int): LiveData<JobActionEntity>?
{
    val db = AsyncUtil.tlaunch(context)

    if (db != null)
    {
        val dao = db.jobActionDao()

        if (dao != null)
        {
            // Nothing observes this yet, so callers must observe it to get values.
            val result = dao.getLive(jobId, bId)

            return result
        }
    }

    return null
}
