/*
 * Stores a toll, its description, a job and a Context, then, when invoked with an NxDataUtil,
 * passes them unchanged to sendTollCharge and returns its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob

internal class SendTollChargeLambda(val toll: String, val description: String, val job: NXJob, val c: Context) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.sendTollCharge(toll, description, job, c)
}
