/*
 * Holds only a context; invoking with an NxDataUtil calls sendRankInfoRequest and returns its
 * string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class SendRankInfoRequestLambda(
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendRankInfoRequest(c)
    }
}
