/*
 * Holds a pallet note for a given stop and job; invoking with an NxDataUtil passes them, plus the
 * context, to sendPalletInfo and returns its result.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class SendPalletInfoLambda(
    private val stop: NXStop,
    private val job: NXJob,
    private val note: String,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendPalletInfo(stop, job, note, c)
    }
}
