/*
 * Defers accepting a job until invoked with an NxDataUtil.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

class SendAcceptJobMessageFunction(val job: NXJob, val context: Context, val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // Only the job's job and date fields reach acceptJob, not the whole NXJob.
        return nxUtil.acceptJob(job.job, job.date, context, location)
    }
}
