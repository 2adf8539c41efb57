package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.CapabilityUtil
import kotlin.Pair

// Suspending entry points that record pickups, leaves and connote attachments,
// and pass the resulting work to nxDataUtil.
object DataBank {

    suspend fun arrivePickupLeave(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>, name: String, pickupTime: String, finishTime: String, c: Context) {
        // A missing stop or parent job ends the call silently, so nothing is marked locally and
        // nothing is passed to nxDataUtil.
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        // Stop times and GPS are read before the stop is marked locally.
        val times = CapabilityUtil.getStopTimes(c)
        val gpsLoc = getGPS(c)
        // Marked picked up before finished, following the arrive, pickup, leave order.
        NXStop.pickUp(c, stopId)
        NXStop.finish(c, stopId)

        nxDataUtil(c) { it.arrivePickupLeave(stop, job, points, name, times, gpsLoc, pickupTime, finishTime) }
    }

    suspend fun arrivePickupLeave(stopId: Long, c: Context) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gpsLoc = getGPS(c)
        NXStop.pickUp(c, stopId)
        NXStop.finish(c, stopId)

        nxDataUtil(c) { it.arrivePickupLeave(stop, job, times, gpsLoc) }
    }

    suspend fun arrivePickup(stopId: Long, c: Context, pickupTime: String) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gpsLoc = getGPS(c)
        // Unlike arrivePickupLeave, the stop is not finished here.
        NXStop.pickUp(c, stopId, pickupTime)

        nxDataUtil(c) { it.arrivePickup(stop, job, times, gpsLoc, pickupTime) }
    }

    suspend fun sendModifyPickupPieces(c: Context, jobNo: Int, stopNo: Int, newPieces: Int, newWeight: Int) {
        nxDataUtil(c) { it.modifyPickupPieces(stopNo, jobNo, newPieces, newWeight) }
    }

    /**
     * Attaches a list of connote numbers to a job.
     */
    suspend fun attachConnotesToJob(c: Context, jobId: Long, connotes: List<String>) {
        // An unknown job id sends nothing.
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) { it.attachConnotesToJob(job.id, connotes) }
    }

}
