/*
 * Holds a reason, job and context, and on invocation forwards them to NxDataUtil.sendMarkAsFutile,
 * returning its string result.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

class SendMarkAsFutileLambda(
    private val reason: String,
    private val job: NXJob,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendMarkAsFutile(reason, job,c)
}
