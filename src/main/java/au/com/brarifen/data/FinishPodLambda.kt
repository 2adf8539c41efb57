/*
 * Captures a job, stop, context and optional location; invoking it with an NxDataUtil calls
 * sendFinishPod on them and returns its string unchanged.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class FinishPodLambda(
        private val job: NXJob,
        private val stop: NXStop,
        private val c: Context,
        private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    /**
     * A null l is passed on as null.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.sendFinishPod(job, stop, c, l)
    }
}
