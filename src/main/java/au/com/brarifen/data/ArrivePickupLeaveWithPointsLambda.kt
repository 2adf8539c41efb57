/*
 * Defers the nine-argument arrivePickupLeave overload. Besides job, stop, context, capabilities
 * and location, it carries points as lists of integer pairs, a name, and pickup and finish times.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class ArrivePickupLeaveWithPointsLambda(
        private val job: NXJob,
        private val points: ArrayList<ArrayList<Pair<Int, Int>>>?,
        private val name: String?,
        private val stop: NXStop,
        private val pickupTime: String?,
        private val finishTime: String?,
        private val c: Context,
        private val capabilities: List<CapabilityEntity>,
        private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    /**
     * The points, name, both times and l may be null and pass through unchecked, in constructor
     * order.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.arrivePickupLeave(job, points, name, stop, pickupTime, finishTime, c, capabilities, l)
    }
}
