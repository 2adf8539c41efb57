/*
 * Defers an arriveActiveJob call: the constructor stores every argument, and invoke passes them to
 * the supplied NxDataUtil and returns its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class ArriveActiveJobLambda(
        private val job: NXJob,
        private val stop: NXStop,
        private val pallets: String?,
        private val safe: Boolean,
        private val c: Context,
        private val capabilities: List<CapabilityEntity>,
        private val l: GpsLocationEntity?
) : (NxDataUtil) -> String {
    /**
     * The nullable pallets and l are forwarded here without any check, in the same order the
     * constructor declares them.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.arriveActiveJob(job, stop, pallets, safe, c, capabilities, l)
    }
}
