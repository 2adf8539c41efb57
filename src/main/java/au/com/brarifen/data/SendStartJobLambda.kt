/*
 * Holds the data for starting a job at a stop; on invoke the job, stop, context and nullable
 * location are passed to NxDataUtil.sendStartJob, and its string is returned.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendStartJobLambda(
    private val job: NXJob,
    private val stop: NXStop,
    private val c: Context,
    private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendStartJob(job, stop, c, l)
    }
}
