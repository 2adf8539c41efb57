/*
 * Defers the eleven-argument finishJob overload. Besides the job, last stop, context,
 * capabilities, location, name and strokes, it takes an array of stop ids, start and finish times,
 * and a total minute count.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop

internal class FinishJobWithStrokesLambda(
        private val job: NXJob,
        private val stopIds: LongArray,
        private val lastStop: NXStop,
        private val startTime: String?,
        private val finishTime: String?,
        private val totalMinutes: Int,
        private val c: Context,
        private val capabilities: List<CapabilityEntity>,
        private val l: GpsLocationEntity?,
        private val name: String?,
        private val strokes: ArrayList<ArrayList<Pair<Int, Int>>>?
) : (NxDataUtil) -> String {
    /**
     * startTime, finishTime, l, name and strokes may all be null and are passed through without
     * checks, in the order the constructor declares them.
     */
    override fun invoke(nxDataUtil: NxDataUtil): String {
        return nxDataUtil.finishJob(job, stopIds, lastStop, startTime, finishTime, totalMinutes, c, capabilities, l, name, strokes)
    }
}
