/*
 * Defers a newArrivePickup call until an NxDataUtil is supplied, then returns its String. Context
 * comes first here, because newArrivePickup takes it before job and stop, unlike the finishStop
 * calls that take it later.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class DataBankNewArrivePickup2(
    private val context: Context,
    private val job: NXJob,
    private val stop: NXStop,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        return nxDataUtil.newArrivePickup(
            context,
            job,
            stop,
            capabilities,
            location
        )
    }
}
