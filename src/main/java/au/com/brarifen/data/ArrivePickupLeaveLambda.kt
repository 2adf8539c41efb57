/*
 * Stores the arguments of the five-argument arrivePickupLeave overload, which takes no pickup
 * time, and calls it on whichever NxDataUtil is passed to invoke.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class ArrivePickupLeaveLambda(
        private val job: NXJob,
        private val stop: NXStop,
        private val c: Context,
        private val capabilities: List<CapabilityEntity>,
        private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    /**
     * A null l is forwarded unchanged, and the resulting string is returned as is.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.arrivePickupLeave(job, stop, c, capabilities, l)
    }
}
