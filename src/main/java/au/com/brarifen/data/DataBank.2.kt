package au.com.brarifen.data

import android.content.Context
import android.content.Intent
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.CapabilityUtil

object DataBank {
    /**====================================================================
     *                        Job Methods
     *====================================================================*/

    /** ====================================================================
     * call this when the user acknowledges a new job
     * ====================================================================*/
    suspend fun acceptJob(job: NXJob, c: Context) {
        // The job is accepted before the count below is read, so the pending total shown includes
        // this acceptance.
        setJobAccepted(job, c)

        if (ConfigSQL.isNewJobToTop(c)) {
            val jobNumbers = readNxOrderFromCacheFile(c)
            jobNumbers.add(0, job.getJobNumber()) //put this job number at the front
            writeNxOrderToCacheFile(jobNumbers, c)
        }
        // Uses the same count query as hasAcks.
        BeepService.staticShowPendingJobs(c, NXJob.getTotalJobs(c, false, true, false))
    }

    suspend fun hasAcks(c: Context): Boolean = NXJob.getTotalJobs(c, false, true, false) > 0


    /** ====================================================================
     * call this when the user completes a job
     * if the signature intent is non-null then we need to attach a signature
     * ====================================================================*/
    suspend fun finishJob(
        jobId: Long,
        startTime: String,
        finishTime: String,
        totalMinutes: Int,
        c: Context,
        data: Intent? = null  // if there is a signature, this is passed in, containing the SignaturePad field "name" and "points"
    ) {
        val job = NXJob.get(c, jobId) ?: return
        val stopIds = job.getStopIds(c)
        // The job's last stop is the one finished. A missing job, no stops or a missing stop
        // returns silently, so nothing is recorded.
        val stopId = stopIds.lastOrNull() ?: return // if there are no stops then ignore
        val stop = NXStop.get(c, stopId) ?: return

        var name: String? = null
        var points: ArrayList<*>? = null
        // Without an intent, name and points stay null and the job finishes with no signature.
        if (data != null) {
            name =SignaturePad.getName (data)
            points = SignaturePad.getPoints (data)
        }

        finishJob(job, stop, startTime, finishTime, totalMinutes, true,  c, name, points)
    }

    /** ====================================================================
     * call this when the user completes a job
     * it has to attach barcodes too
     * ====================================================================*/
    suspend fun finishJob(
        job: NXJob,
        c: Context,
        data: Intent,
        barcodes: List<BarcodeEntity>) {
        // With no stops or a missing stop this returns before the job is marked completed, so it
        // stays open.
        val stopId = job.getStopIds(c).lastOrNull() ?: return
        val stop = NXStop.get(c, stopId) ?: return
        val name = SignaturePad.getName(data)
        val points = SignaturePad.getPoints(data)
        val jobProfile = CapabilityUtil.getStopTimes(c)
        val gpsLocation = getGPS(c)

        NXJob.setCompleted(c, job.id)
        nxDataUtil(c) { util: NxDataUtil ->
            util.finishJob(job, stop, c, jobProfile, gpsLocation, name, points, barcodes)
        }

        // Sent last, so the refreshed list already sees the completed job.
        DDUtil.sendBroadcast(c, "refreshJobList")
    }

}
