/*
 * Holds a job, stop, lists of integer point pairs, name, rating and comment and passes them to
 * finishStopArriveLeave when invoke receives an NxDataUtil, returning that String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

/**
 * Unlike the finishStop wrappers, points, name, pickup and comment are non-null here, so callers
 * must supply values before construction; only location and hasWaitingTimeSig may be null.
 */
class DataBankFinishStopArriveLeave3(
    private val job: NXJob,
    private val stop: NXStop,
    private val points: ArrayList<ArrayList<Pair<Int, Int>>>,
    private val name: String,
    private val pickup: String,
    private val context: Context,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?,
    private val hasWaitingTimeSig: Boolean?,
    private val rating: Int,
    private val comment: String
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        return nxDataUtil.finishStopArriveLeave(
            job,
            stop,
            points,
            name,
            pickup,
            context,
            capabilities,
            location,
            hasWaitingTimeSig,
            rating,
            comment
        )
    }
}
