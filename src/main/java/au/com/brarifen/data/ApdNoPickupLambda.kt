/*
 * Captures context, job and reason; invoking it with an NxDataUtil runs apdNoPickup on those
 * values and returns that call's string unchanged.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class ApdNoPickupLambda(
        private val c: Context,
        private val job: NXJob,
        private val reason: String
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.apdNoPickup(c, job, reason)
    }
}
