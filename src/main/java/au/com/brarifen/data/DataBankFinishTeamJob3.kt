/*
 * Despite the class name, invoke calls finishTeamStop rather than finishTeamJob, passing job,
 * context, stop, capabilities and the optional location, and returns that String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class DataBankFinishTeamJob3(
    private val job: NXJob,
    private val context: Context,
    private val stop: NXStop,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        // This is the five-argument form; the stop wrapper uses the same method but adds stopNo
        // and pickup.
        return nxDataUtil.finishTeamStop(
            job,
            context,
            stop,
            capabilities,
            location
        )
    }
}
