/*
 * Holds a list of GPS history entries and a context, and sends them through NxDataUtil.sendGPS
 * when invoked, yielding its string result.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsHistoryEntity
import au.com.brarifen.data.nat.NxDataUtil

class SendGpsLambda(
    private val locs: ArrayList<GpsHistoryEntity>,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.sendGPS(locs, c)
}
