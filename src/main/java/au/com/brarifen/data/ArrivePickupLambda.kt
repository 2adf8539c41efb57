/*
 * Stores the arguments of an arrivePickup call and replays them on invoke against the given
 * NxDataUtil, returning that call's string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class ArrivePickupLambda(
        private val job: NXJob,
        private val stop: NXStop,
        private val c: Context,
        private val capabilities: List<CapabilityEntity>,
        private val l: GpsLocationEntity?,
        private val pickupTime: String
) : (NxDataUtil) -> String {
    /**
     * Only l may be null. pickupTime is non-null, so it must be supplied when the object is built.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.arrivePickup(job, stop, c, capabilities, l, pickupTime)
    }
}
