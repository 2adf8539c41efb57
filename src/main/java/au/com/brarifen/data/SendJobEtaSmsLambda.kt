/*
 * Captures a stop, job, minute count, suburb and address with a context, and forwards them in that
 * order to NxDataUtil.sendJobEtaSMS when invoked, returning its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

class SendJobEtaSmsLambda(
    private val stop: NXStop,
    private val job: NXJob,
    private val minutes: Int,
    private val suburb: String,
    private val addr: String,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendJobEtaSMS(stop, job, minutes, suburb, addr, c)
}
