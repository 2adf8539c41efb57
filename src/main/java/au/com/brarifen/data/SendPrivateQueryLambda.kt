/*
 * Bundles a private-query flag, context, optional location and count for
 * NxDataUtil.sendPrivateQuery, which receives them in that order.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil

internal class SendPrivateQueryLambda(
    private val isPrivateQuery: Boolean,
    private val c: Context,
    private val l: GpsLocationEntity?,
    private val count: Int
) : (NxDataUtil) -> String {
    /**
     * The location may be null and is forwarded without a check.
     */
    override fun invoke(p1: NxDataUtil): String {
        return p1.sendPrivateQuery(isPrivateQuery, c, l, count)
    }
}
