/*
 * Wraps a job and context so that invoking with an NxDataUtil calls sendPresented and returns its
 * string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class SendPresentedLambda(
    private val c: Context,
    private val job: NXJob
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendPresented(c, job)
    }
}
