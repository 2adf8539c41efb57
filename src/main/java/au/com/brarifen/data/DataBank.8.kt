package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.hublibrary.util.AsyncUtil

object DataBank {

    
    // 1. Arrive Active Job
    suspend fun arriveActiveJob(
        stopId: Long,
        pallets: String,
        safe: Boolean,
        c: Context
    ) {
        // If the stop or its parent job is not found, return silently: the stop is not changed and
        // nxDataUtil is never called.
        val stop = au.com.brarifen.dd.nx.NXStop.get(c, stopId) ?: return
        val parentJob = au.com.brarifen.dd.nx.NXJob.get(c, stop.parentId) ?: return
        val stopTimes =
            au.com.brarifen.hublibrary.util.CapabilityUtil.getStopTimes(c)
        val gpsLocation = getGPS(c)

        // Stop times and GPS are read first, then the stop is marked picked up before nxDataUtil
        // runs.
        au.com.brarifen.dd.nx.NXStop.pickUp(c, stopId)

        nxDataUtil(c) { nx ->
            nx.arriveActiveJob(parentJob, stop, pallets, safe, c, stopTimes, gpsLocation)
        }
    }

    // 2. Leave Active Job
    suspend fun leaveActiveJob(
        stopId: Long,
        wgt: String,
        pallets: String,
        c: Context
    ) {
        val stop = au.com.brarifen.dd.nx.NXStop.get(c, stopId) ?: return
        val parentJob = au.com.brarifen.dd.nx.NXJob.get(c, stop.parentId) ?: return
        val stopTimes =
            au.com.brarifen.hublibrary.util.CapabilityUtil.getStopTimes(c)
        val gpsLocation = getGPS(c)

        // Same order as arriveActiveJob: the stop is finished locally before nxDataUtil is called.
        au.com.brarifen.dd.nx.NXStop.finish(c, stopId)

        nxDataUtil(c) { nx ->
            nx.leaveActiveJob(parentJob, stop, wgt, pallets, c, stopTimes, gpsLocation)
        }
    }

    // 3. Finish Work
    suspend fun finishWork(odo: Int?, problems: Boolean?, c: Context) {
        // These three values are read before nxDataUtil and passed on unchanged.
        val breakTotal = AsyncUtil.getBreakTotalSeconds(c)
        val workStarted = au.com.brarifen.data.sqlite.SessionSQL.getWorkStartedSeconds(c)
        val workInitial = au.com.brarifen.data.sqlite.SessionSQL.getWorkInitiallyStartedSeconds(c)

        nxDataUtil(c, integer = 0) { nx ->
            nx.finishWork(odo, problems, breakTotal, c, workStarted, workInitial)
        }
    }

    // 4. Announce Break Due
    suspend fun announceBreakDue(c: Context, msg: String) {
        nxDataUtil(c, integer = 0) { nx ->
            nx.announceBreakDue(c, msg)
        }
    }

}
