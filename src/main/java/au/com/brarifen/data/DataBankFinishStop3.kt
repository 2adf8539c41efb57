/*
 * Holds the inputs for finishing a team stop and, when invoked with an NxDataUtil, forwards them
 * to finishTeamStop and returns that String unchanged.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class DataBankFinishStop3(
    private val job: NXJob,
    private val context: Context,
    private val stop: NXStop,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?,
    private val stopNo: Int,
    private val pickup: String?
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        // This is the seven-argument form; the team-job wrapper calls the same method without
        // stopNo and pickup.
        return nxDataUtil.finishTeamStop(
            job,
            context,
            stop,
            capabilities,
            location,
            stopNo,
            pickup
        )
    }
}
