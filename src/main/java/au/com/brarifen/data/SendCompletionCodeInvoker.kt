/*
 * Defers a sendCompletionCode call for a stop and a job, which carries the code, its message and a
 * free-text message.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendCompletionCodeInvoker(
    private val c: Context,
    private val stop: NXStop,
    private val job: NXJob,
    private val code: String,
    private val ccodeMsg: String,
    private val msg: String
) : Function1<NxDataUtil, String> {
    /**
     * Passes stop before job, which is the reverse of the constructor order.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendCompletionCode(c, stop, job, code, ccodeMsg, msg)
    }
}
