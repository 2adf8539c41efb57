/*
 * Captures context, job and a list of connote strings; invoking it with an NxDataUtil calls
 * attachConnotes and returns its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class AttachConnotesToJobLambda(
        private val c: Context,
        private val job: NXJob,
        private val connotes: List<String>
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.attachConnotes(c, job, connotes)
    }
}
