/*
 * Stores a stop, job, location string and Context, and on invoke passes them in that order to
 * NxDataUtil.updateLocation, returning its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class UpdateLocationLambda(val stop: NXStop, val job: NXJob, val loc: String, val c: Context) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.updateLocation(stop, job, loc, c)
}
