/*
 * Holds a job, stop, context, capability list and optional location, and replays them as one
 * sendBarcodesPickup call on the NxDataUtil given to invoke.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendBarcodesPickupJobInvoker(
    private val job: NXJob,
    private val stop: NXStop,
    private val c: Context,
    private val capabilities: List<CapabilityEntity>,
    private val l: GpsLocationEntity?
) : Function1<NxDataUtil, String> {
    /**
     * Each call to invoke calls sendBarcodesPickup again with the same captured values.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendBarcodesPickup(job, stop, c, capabilities, l)
    }
}
