/*
 * Stores a job, stop, Context and optional location, then on invoke calls NxDataUtil.sendStartPod
 * with them and returns its String.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

/**
 * l may be null and is passed on unchanged, so sendStartPod handles the case with no location.
 */
internal class StartPodLambda(val job: NXJob, val stop: NXStop, val c : Context, val l : GpsLocationEntity?) : (NxDataUtil) -> String {
    override fun invoke(p0: NxDataUtil) = p0.sendStartPod(job, stop, c, l)
}
