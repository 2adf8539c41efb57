/*
 * Captures a context and a message so that applying the object to an NxDataUtil calls
 * announceBreakDue with them.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class AnnounceBreakDueLambda(
        private val c: Context,
        private val msg: String
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.announceBreakDue(c, msg)
    }
}
