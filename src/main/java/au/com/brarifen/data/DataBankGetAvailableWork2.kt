/*
 * Holds a position report as strings and passes lat, lon, speed, heading and stamp, in that order,
 * to getAvailableWork when invoked, returning the String reply.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class DataBankGetAvailableWork2(
    private val context: Context,
    private val lat: String,
    private val lon: String,
    private val speed: String,
    private val heading: String,
    private val stamp: String
): (NxDataUtil) -> String {
    override fun invoke(
        nxDataUtil: NxDataUtil
    ): String {
        return nxDataUtil.getAvailableWork(
            context,
            lat,
            lon,
            speed,
            heading,
            stamp
        )
    }
}
