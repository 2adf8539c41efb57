/*
 * Holds a context and query text until an NxDataUtil is supplied, then returns whatever its
 * sendMiscPrivateQuery call yields.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class SendMiscPrivateQueryLambda(
    private val c: Context,
    private val query: String
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendMiscPrivateQuery(c, query)
    }
}
