/*
 * Wraps a context so that invoking it calls NxDataUtil.sendLogoffRequest and returns its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class SendLogoffRequestLambda(
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendLogoffRequest(c)
}
