/*
 * Carries two integer second counts, for last started work and last started break, into
 * finishBreak on the NxDataUtil passed to invoke.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class FinishBreakLambda(
        private val c: Context,
        private val lastStartedWorkSeconds: Int,
        private val lastStartedBreakSeconds: Int
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.finishBreak(c, lastStartedWorkSeconds, lastStartedBreakSeconds)
    }
}
