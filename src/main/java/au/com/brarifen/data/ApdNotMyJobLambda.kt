/*
 * Captures context, job and message; invoking it with an NxDataUtil runs apdNotMyJob on those
 * values and returns its string as is.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class ApdNotMyJobLambda(
        private val c: Context,
        private val job: NXJob,
        private val msg: String
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.apdNotMyJob(c, job, msg)
    }
}
