package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil

// Suspend operations that push job and stop updates through the NX data layer
// and then update the local job state.
object DataBank {

    suspend fun sendToDropbox(nxJobId: Long, c: Context) {
        val job = NXJob.get(c, nxJobId)
        // An unknown job id does nothing: no payload and no local flag.
        job?.let {
            nxDataUtil(c) {
                it.jobDropboxPayload()
            }
            // The local in_dropbox flag is set only after the payload step returns.
            AsyncUtil.setJobData(c, nxJobId, "0", "in_dropbox", true)
        }
    }

    suspend fun apdNoPickup(c: Context, jobId: Long, reason: String) {
        val job = NXJob.get(c, jobId)
        job?.let {
            nxDataUtil(c) {
                it.apdNoPickupPayload(reason)
            }

            NXJob.setCompleted(c, jobId)
        }
    }

    suspend fun apdNotMyJob(c: Context, jobId: Long, msg: String) {
        val job = NXJob.get(c, jobId)

        job?.let {
            nxDataUtil(c) {
                it.apdNotMyJobPayload(msg)
            }

            NXJob.setCompleted(c, jobId)
        }
    }

    suspend fun apdPickup(c: Context, jobId: Long, barcodeString: String, barcodes: List<String>) {
        // The GPS fix is requested before the job lookup, so it runs even when the job does not
        // exist.
        val gps = getGPS(c)

        NXJob.get(c, jobId)?.let { job ->
            nxDataUtil(c) {
                job.apdPickupPayload(barcodeString, barcodes, gps)
            }

            NXJob.setCompleted(c, job.id)
        }
    }

    suspend fun sendPresented(c: Context, nxJobId: Long) {
        NXJob.get(c, nxJobId)?.let { job ->
            nxDataUtil(c) {
                job.presentedPayload()
            }
        }
    }

    suspend fun sendMiscPrivateQuery(c: Context, query: String) {
        nxDataUtil(c) {
            query.miscPrivateQuery()
        }
    }

    // Requests a one-time GPS fix, then reads the stored location.
    private suspend fun getGPS(c: Context): GpsLocationEntity {
        BeepService.getGpsOneTime(c)

        return AsyncUtil.getGpsLocation(c)
    }

    suspend fun writeDriverAlert(
        c: Context,
        speed: Int,
        limit: Int,
        stamp: String,
        kind: String
    ) {
        nxDataUtil(c) {
            speed.driverAlertPayload(limit, stamp, kind)
        }
    }

    suspend fun newArrivePickup(
        c: Context,
        stop: NXStop
    ) : NXStop = run {
        // A missing parent job returns the passed stop unchanged, so nothing is sent and no GPS
        // fix is requested.
        val job = NXJob.get(c, stop.parentId) ?: return stop
        val stopTimes = CapabilityUtil.getStopTimes(c)

        val gps = getGPS(c)
        // The stop is marked picked up locally before the payload is built, not after it is sent.
        NXStop.pickUp(c, stop.id)
        nxDataUtil(c) {
            job.newJobArrivePickupPayload(stop, stopTimes, gps)
        }

        // The stop is read again so the caller gets the state written by pickUp, not the stale
        // argument.
        NXStop.get(c, stop.id)
    }

    suspend fun newLeavePickup(
        c: Context,
        stop: NXStop
    ) : NXStop = run {
        val job = NXJob.get(c, stop.parentId) ?: return stop
        val stopTimes = CapabilityUtil.getStopTimes(c)

        val gps = getGPS(c)
        // Same order as newArrivePickup: the stop is finished locally first, then the leave
        // payload is sent.
        NXStop.finish(c, stop.id)
        nxDataUtil(c) {
            job.newJobLeavePickupPayload(stop, stopTimes, gps)
        }

        NXStop.get(c, stop.id)
    }
}
