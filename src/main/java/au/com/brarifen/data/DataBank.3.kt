package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil

object DataBank {
    private suspend fun finishJob(
        job: NXJob,
        lastStop: NXStop?,
        signame: String?,
        sigstr: String?,
        mins: Int,
        wait: Boolean,
        c: Context,
        signo: String? = null,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>? = null
    ) {
        NXJob.setCompleted(c, job.id)
        // Without wait, the job is still marked completed, but no stop data is sent.
        if (!wait) {
            DDUtil.sendBroadcast(c, "refreshJobList")
            return
        }

        val stoptimes = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)
        val dbids = job.getStopIds(c)
        nxDataUtil(c, callback = finishJobCallback(job,dbids,lastStop,signame,sigstr,mins,c,stoptimes,gps,signo,strokes))
        DDUtil.sendBroadcast(c, "refreshJobList")
    }

    suspend fun finishStop(stopId: Long, pickup: String?, c: Context) {
        return finishStop(stopId, null, null, pickup, c)
    }

    suspend fun finishStopArriveLeave(stopId: Long, pickup: String?, c: Context) {
        return DataBank.finishStopArriveLeave(stopId, null, null, pickup, c)
    }

    suspend fun finishStop(
        stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?,
        pickup: String?, c: Context, rating: Int = -1, comment: String? = null,
        damage: String? = null, signedFor: String = ""
        ) {
        // A missing stop or parent job ends the call silently, with nothing finished.
        val stop: NXStop = NXStop.get(c, stopId) ?: return

        val job: NXJob = NXJob.get(c, stop.parentId) ?: return

        val stopno = stop.stopno.toInt()
        val stoptimes = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)
        val wait = AsyncUtil.getJobDataBoolOrNull(c, job.id, stop.stopno, "HAS_WAITING_TIME_SIG")

        // The wait flag, stop times and GPS are read before the stop is finished.
        NXStop.finish(c, stopId)

        // Only stops numbered other than 0 pass on signature points, name, wait flag, rating,
        // comment, damage and signedFor; stop 0 drops them all.
        if (stopno != 0) {
            nxDataUtil(c, callback = finishStopCallback4(job,stop,points,name,pickup,c,stoptimes, gps,
                wait,rating,
                comment,damage,signedFor))
            return
        }

        nxDataUtil(c,
            callback = finishStopCallback3(job,c,stop,stoptimes,gps,stopno,pickup)
        ) // stopno == 0
    }
}
