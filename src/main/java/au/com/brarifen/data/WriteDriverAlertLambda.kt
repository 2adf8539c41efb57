/*
 * Stores a speed, limit, timestamp and data with a Context, and on invoke passes them to
 * NxDataUtil.writeDriverAlert, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class WriteDriverAlertLambda(
    val c: Context, val speed: Int, val limit: Int, val timestamp: String, val data: String,
) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.writeDriverAlert(c, speed, limit, timestamp, data)
}
