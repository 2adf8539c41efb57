/*
 * Packages a stop, job, reference string and context so that a later holder of an NxDataUtil can
 * run addLeg and get its string back.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class AddLegLambda(
        private val stop: NXStop,
        private val job: NXJob,
        private val ref: String,
        private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.addLeg(stop, job, ref, c)
    }
}
