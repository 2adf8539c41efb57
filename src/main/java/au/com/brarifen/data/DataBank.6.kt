package au.com.brarifen.data

import android.content.Context
import android.net.Uri
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.checklist.Question
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil
import au.com.brarifen.hublibrary.util.Util
import java.io.File

object DataBank {

    suspend fun sendGPS(c: Context) {
        // GPS history is not sent while non-priority queue items are pending or the device is
        // offline; it is left for a later call.
        val queue = AsyncUtil.getNxQueueItemCountNotPriority(c, 9999)
        val internetConnected = Util.isInternetConnected(c)
        if (queue > 0 || !internetConnected) {
            return
        }

        val gpsList = AsyncUtil.getGpsHistory(c)
        if (gpsList.isEmpty()) {
            return
        }

        val nxData = sendGPSBody(gpsList, c)

        nxDataUtil(c, integer = 2, nxData = nxData)
        Util.Log(c, "LatLong", "Sending LatLong")

    }

    suspend fun sendQuery(jobId: Long, stopNo: Int, queryId: Int?, query: String, c: Context) {
        val job = NXJob.get(c, jobId) ?: return

        val gps = getGPS(c)

        val nxData = sendQueryBody(job, stopNo, queryId, query, c, gps)

        nxDataUtil(c, nxData = nxData)
    }

    suspend fun finishTeamJob(driverId: String?, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val stopIds = job.getStopIds(c)
        // last() throws if the job has no stops; the final stop is the one the team job is
        // finished against.
        val stopId = stopIds.last()
        val stop = NXStop.get(c, stopId) ?: return

        // Stop times and GPS are read once before sending, so the second message and finishJob
        // work from the same values.
        val prefs = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)

        // The two messages are queued in this order before the job is finished locally.
        nxDataUtil(c, nxData = finishTeamJobFirst(driverId, job, c))

        nxDataUtil(c, nxData = finishTeamJobSecond(job, c, stop, prefs, gps))

        finishJob(job, stop, null, null, 0, false, c)
    }

    suspend fun sendGeneralMessage(job: Int, query: String, jobDate: String, c: Context) {
        nxDataUtil(c, nxData = sendGeneralMessageBody(job, query, jobDate, c))

    }

    suspend fun sendChecklistData(
        jobNo: Int?,
        jobDate: String,
        stopNo: Int?,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: ArrayList<Question>,
        c: Context,
    ) {
        val gps = AsyncUtil.getGpsLocation(c)

        val nxData = sendChecklistDataBody(gps, jobNo, jobDate, stopNo, name, strokes, questions, c)

        nxDataUtil(c, nxData = nxData)
    }

    suspend fun sendDriverMenuChecklistData(
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: ArrayList<Pair<String, String>>,
        c: Context,
    ) {
        val gps = AsyncUtil.getGpsLocation(c)

        val nxData = sendDriverMenuChecklistDataBody(gps, name, strokes, questions, c)

        nxDataUtil(c, nxData = nxData)
    }

    private fun getPhotoFromUri(c: Context, inUri: Uri?): File? {
        // Only the file name of the URI path is kept and looked up under the camera files
        // directory; a null URI or path gives null.
        val fileName = inUri?.path?.let { File(it).name }
        return fileName?.let { File(cameraFilesDir(c), it) }
    }

}
