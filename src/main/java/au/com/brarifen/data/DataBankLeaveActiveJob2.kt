/*
 * Captures a job, stop, weight and pallet strings, capabilities and location and hands them to
 * leaveActiveJob when invoke receives an NxDataUtil, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class DataBankLeaveActiveJob2(
    private val job: NXJob,
    private val stop: NXStop,
    private val wgt: String?,
    private val pallets: String?,
    private val context: Context,
    private val capabilities: List<CapabilityEntity>,
    private val location: GpsLocationEntity?
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        // wgt and pallets are nullable and passed unchanged, so how a null is treated is left to
        // leaveActiveJob.
        return nxDataUtil.leaveActiveJob(
            job,
            stop,
            wgt,
            pallets,
            context,
            capabilities,
            location
        )
    }
}
