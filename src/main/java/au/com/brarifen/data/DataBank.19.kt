package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.DriverModEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import org.json.JSONObject
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeUnit

object DataBank {

    /**
     * stopId defaults to -1 when the caller has no stop.
     */
    suspend fun photoSendBlock(
        f: File,
        stopno: Int,
        jobId: Long,
        c: Context,
        l: GpsLocationEntity?,
        stopId: Long = -1
    ) {
        sendImage(c, l, f, jobId, stopno, stopId)
    }

    suspend fun sendPhotoForBarcode(c: Context, f: File, barcodes: List<String>) {
        sendImageForBarcode(c, f, barcodes)
    }

    suspend fun photoSendS3(
        f: File,
        jobDetails: List<S3ItemEntity.Companion.JobDetails>,
        c: Context,
        l: GpsLocationEntity?,
        event: String,
        questionId: String
    ) {
        // Each upload gets a fresh random UUID. It is logged so the item can be matched in the
        // log.
        val uuid = UUID.randomUUID().toString()
        Util.Log(c, "DataBank", "UUID $uuid")
        sendS3Item(c, l, f, uuid, jobDetails, event, questionId)
    }

    /**
     * Returns the value's four bytes least significant first: big-endian output from ByteBuffer is
     * reversed, so 1 gives [1, 0, 0, 0] and 0x01020304 gives [4, 3, 2, 1]. The result is never
     * null.
     */
    private fun intToByteArray(a: Int): ByteArray? {
        return ByteBuffer.allocate(4).putInt(a).array().reversedArray()
    }

    suspend fun getWorkHistory(date: String, c: Context) {
        nxDataUtil(c) { getWorkHistoryAction(date, c) }
    }

    /**
     * True only when the whole string parses as an Int. Null, empty, " 5" (no trimming) and
     * "2147483648" (out of range) give false.
     */
    fun isInteger(s: String?): Boolean {
        return s?.toIntOrNull() != null
    }

    /**
     * Returns the current time in seconds since the UNIX epoch.
     * @return current time in seconds since the UNIX epoch.
     */
    fun getCurrentTimeInSeconds(): Int {
        // Whole seconds, fraction dropped: 1_700_000_123_999 ms gives 1_700_000_123.
        val currentTime = System.currentTimeMillis()
        return TimeUnit.MILLISECONDS.toSeconds(currentTime).toInt()
    }

    suspend fun sendJobEtaSMS(c: Context, suburb: String, address: String) =
        ClassUtils.bg { jobEtaSmsAction(c, suburb, address) }

    internal suspend fun sendJobEtaSMS(c: Context, l: GpsLocationEntity?, suburb: String, address: String) =
        ClassUtils.bg { jobEtaSmsLocationAction(c, address, suburb, l) }

    suspend fun getGpsCoordinatesOfAddress(c: Context, address: String, suburb: String) =
        ClassUtils.bg { gpsCoordinatesAction(c, address, suburb) }


    internal suspend fun sendJobEtaSMS(json: JSONObject) =
        ClassUtils.bg { jobEtaSmsJsonAction(json) }

    /**
     * The job is found through the stop's parentId. If the stop or that job is missing, nothing is
     * sent.
     */
    suspend fun sendJobEtaSMS(stopId: Long, minutes: Int, suburb: String, addr: String, c: Context) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c) { jobEtaSmsStopAction(stop, job, minutes, suburb, addr, c) }
    }

    suspend fun sendWeightCharge(
        data: String,
        jobId: Long,
        waitingTime: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ) {
        // An unknown jobId returns silently with nothing sent. The same holds for every job-based
        // send below.
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) { weightChargeAction(data, job, waitingTime, name, strokes, c) }
    }

    suspend fun sendWaitingTime(
        data: String,
        jobId: Long,
        waitingType: Int,
        waitingTime: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) { waitingTimeAction(data, job, waitingType, waitingTime, name, strokes, c) }
    }

    suspend fun sendHandUnload(
        data: String,
        jobId: Long,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) { handUnloadAction(data, job, name, strokes, c) }
    }

    suspend fun sendPhoneCharge(phone: String, description: String, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            phoneChargeAction(phone, description, job, c)
        }
    }

    suspend fun sendTollCharge(toll: String, description: String, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            tollChargeAction(toll, description, job, c)
        }
    }

    /**
     * The job is loaded before it is deleted, so the action still sees it. The local delete runs
     * after nxDataUtil returns. An unknown jobId returns early and deletes nothing.
     */
    suspend fun sendMarkAsFutile(reason: String, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            markAsFutileAction(reason, job, c)
        }
        NXJob.delete(c, jobId)
    }

    suspend fun sendStartJob(jobId: Long, stopId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val stop = NXStop.get(c, stopId) ?: return
        // GPS is read before nxDataUtil, so the fix comes from before the send starts. A missing
        // job or stop returns before any GPS read or send.
        val gps = getGPS(c)
        nxDataUtil(c) {
            startJobAction(job, stop, c, gps)
        }
    }

    suspend fun sendFinishJob(jobId: Long, stopId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val stop = NXStop.get(c, stopId) ?: return
        val gps = getGPS(c)
        nxDataUtil(c) {
            finishJobAction(job, stop, c, gps)
        }
    }

    suspend fun trackBarcode(c: Context, barcode: String) {
        nxDataUtil(c) { trackBarcodeAction(c, barcode) }
    }

    suspend fun sendLogoffRequest(c: Context) {
        // The only call here that passes contextOverride to nxDataUtil.
        nxDataUtil(c, contextOverride = 0) { logoffRequestAction(c) }
    }

    suspend fun addLeg(stopId: Long, ref: String, c: Context) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c) {
            addLegAction(stop, job, ref, c)
        }
    }

    suspend fun sendDriverMods(
        jobId: Long,
        mods: List<Triple<DriverModEntity, String, String>>,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        signatureName: String
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) { driverModsAction(job, mods, c, strokes, signatureName) }
    }


    suspend fun sendDriverMod(
        jobId: Long,
        modType: Int,
        quantity: Int,
        notes: String,
        stopNo: Int,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        signatureName: String
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            driverModAction(job, modType, quantity, notes, stopNo, c, strokes, signatureName)
        }
    }

    suspend fun adviseCurrentLocation(c: Context, name: String, code: Int) {
        nxDataUtil(c) { adviseCurrentLocationAction(name, code, c) }
    }

    suspend fun goingToLocation(c: Context, name: String, code: Int) {
        nxDataUtil(c) { goingToLocationAction(name, code, c) }
    }

    suspend fun sendRankInfoRequest(c: Context) {
        nxDataUtil(c) { rankInfoRequestAction(c) }
    }

    suspend fun setJobTrailerCode(c: Context, nxJobId: Long, noteCode: String, trailerCode: String) {
        val job = NXJob.get(c, nxJobId) ?: return
        nxDataUtil(c) { jobTrailerCodeAction(c, job, noteCode, trailerCode) }
    }
}
