/*
 * Wraps a stop finish that carries explicit start and finish times, deferring the finishStop call
 * until an NxDataUtil reaches invoke, whose String result is passed straight back.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class DataBankFinishStop6(
    private val job: NXJob,
    private val stop: NXStop,
    private val points: ArrayList<ArrayList<Pair<Int, Int>>>?,
    private val name: String?,
    private val pickup: String?,
    private val startTime: String?,
    private val finishTime: String?,
    private val context: Context,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?,
    private val hasWaitingTimeSig: Boolean?
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        // Ends at hasWaitingTimeSig, leaving out the rating, comment, damage and signedFor that
        // the fifteen-argument call adds; each nullable field is forwarded as is, null included.
        return nxDataUtil.finishStop(
            job,
            stop,
            points,
            name,
            pickup,
            startTime,
            finishTime,
            context,
            capabilities,
            location,
            hasWaitingTimeSig
        )
    }
}
