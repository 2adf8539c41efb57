package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil

// This file is an excerpt of the DataBank object. It holds the stop-finishing
// operations that fetch job and stop details, look up the GPS fix and the
// waiting-time flag, then hand the results to the data utility.
// Members used here but declared elsewhere in the object:
//   private suspend fun getGPS(c: Context): GpsLocationEntity
//   private suspend fun nxDataUtil(context: Context, z: Boolean, integer: Int?, z1: Boolean, function: (NxDataUtil) -> String): Any?
//     (z, integer and z1 have default values)
object DataBank {

    suspend fun finishStop(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>, name: String, pickup: String, startTime: String, finishTime: String, c: Context){
        // If the stop or its parent job cannot be found, the method returns before marking the
        // stop finished or passing anything to the data utility.
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val stopCap = CapabilityUtil.getStopTimes(c)
        val loc = getGPS(c)

        val hasWaitingTimeSig = AsyncUtil.getJobDataBoolOrNull(c, job.id, stop.stopno, "HAS_WAITING_TIME_SIG")

        // All lookups run before the stop is marked finished, so the data utility receives the
        // values read beforehand.
        NXStop.finish(c, stopId)

        nxDataUtil(c)  { it.finishStop(job, stop, points, name, pickup, startTime, finishTime, c, stopCap, loc, hasWaitingTimeSig) }
    }

    /**
     * Unlike finishStop, points may be null; rating defaults to -1 and comment to null.
     */
    suspend fun finishStopArriveLeave(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String, pickup: String, c: Context, rating: Int = -1, comment: String? = null){
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val stopCap = CapabilityUtil.getStopTimes(c)
        val loc = getGPS(c)
        val hasWaitingTimeSig = AsyncUtil.getJobDataBoolOrNull(c, job.id, stop.stopno, "HAS_WAITING_TIME_SIG")
        // Pick-up is recorded first, then finish.
        NXStop.pickUp(c, stopId)
        NXStop.finish(c, stopId)

        nxDataUtil(c) {
            it.finishStopArriveLeave(job, stop, points, name, pickup, c, stopCap, loc, hasWaitingTimeSig, rating, comment)
        }
    }
}
