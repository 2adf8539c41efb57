/*
 * Keeps a Context so NxDataUtil.startBreak can be run later, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class StartBreakLambda(val c : Context) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.startBreak(c)
}
