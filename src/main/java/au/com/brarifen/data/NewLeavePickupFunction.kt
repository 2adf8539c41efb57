/*
 * Packages a pickup-leave request as a deferred call: the constructor captures everything the
 * request needs, and invoking it with an NxDataUtil hands all of it over in one call.
 */
package au.com.brarifen.data

import android.content.Context

import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class NewLeavePickupFunction(private val context: Context, private val job: NXJob, private val stop: NXStop, private val capabilities: List<CapabilityEntity>, private val location: GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(nxUtil: NxDataUtil): String {
        // The location may be null and is forwarded without a check.
        return nxUtil.newLeavePickup(context, job, stop, capabilities, location)
    }
}
