/*
 * Defers a job rejection: the job and context are stored, then passed to NxDataUtil.rejectJob when
 * the function is invoked.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

class RejectJobFunction(val job: NXJob, val context: Context): (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        return nxUtil.rejectJob(job, context)
    }
}
