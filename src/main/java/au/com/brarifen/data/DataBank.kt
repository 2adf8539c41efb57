/*
 * Turns driver actions on jobs, stops, barcodes, signatures, photos and checklists into outbound
 * messages and queues them for the socket writer. The usual send path reads the job and stop rows,
 * a GPS fix and the stop-time settings, updates local state, and passes a message builder to
 * nxDataUtil. nxDataUtil runs that builder against one cached NxDataUtil, stores the resulting
 * text in the priority queue and wakes whichever writer the configuration selects. Photos and PDFs
 * take one of two paths: an S3 upload record handed to S3Worker when S3 credentials are valid, or
 * a binary frame with a little-endian header, split into 102400-byte blocks and queued the same
 * way. Incoming job messages are reconciled against stored copies with the same job number and
 * date, and the job display order is kept as a comma-separated temporary pair. The cached builder
 * is shared state: it is rebuilt when forced or when its unit id or host is empty, so login paths
 * force a rebuild before later sends reuse it.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.XMLComms
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.socket.BeepService
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.Util
import android.content.Intent
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.send.SignaturePad
import au.com.brarifen.hublibrary.util.CapabilityUtil
import kotlin.Pair
import android.net.Uri
import au.com.brarifen.hublibrary.checklist.Question
import java.io.File
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import androidx.core.os.bundleOf
import android.os.Build
import android.os.Environment
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.entities.NxMessageEntity
import java.util.ArrayList
import java.util.Locale
import android.app.Activity
import au.com.brarifen.hublibrary.socket.KtorWorker
import au.com.brarifen.hublibrary.socket.NettyService
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.util.ClassUtils
import java.io.IOException
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.hublibrary.socket.S3Worker
import kotlinx.coroutines.Job
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.hublibrary.firebase.Crashlytics
import java.nio.ByteBuffer
import java.util.UUID
import au.com.brarifen.data.entities.DriverModEntity
import org.json.JSONObject
import java.util.concurrent.TimeUnit

// The DataBank object. It holds the message and
// notification constants, the NX data helpers, the queue and notification
// writers, the job accept and reject handling, and every job's send.
object DataBank {


    /**
     * Connection and protocol codes; this file itself passes LOGGING_OFF and DISCONNECTED to
     * setSocketConnectionState during disconnect and logoffPost.
     */
    const val ACK = 600
    const val CONFIG = 603
    const val DISCONNECTED = 705
    const val EMPTY_QUEUE = "queue_is_empty"
    const val FULLY_LOGGED_ON = 703
    const val LOGGED_ON = 702
    const val LOGGING_OFF = 707
    const val LOGGING_ON = 701
    const val MQFILE = 602
    const val MQMESSAGE = 604
    const val NAK = 601
    const val PING = 605
    /**
     * The SCAN_ codes double as keys for the local barcode store: getBarcodes, removeBarcodes and
     * barcodeExistsAny are called with them, so renumbering one separates it from barcodes already
     * stored under the old value.
     */
    const val SCAN_APD_ARRIVE_DEPOT = 107
    const val SCAN_APD_AWAITING_DEPOT_COLLECTION = 118
    const val SCAN_APD_AWAITING_RECEIVER_RESPONSE = 119
    const val SCAN_APD_AWAITING_SITE_ACCESS = 143
    const val SCAN_APD_CF_PAYMENT = 139
    const val SCAN_APD_CREATE_MANIFEST = 121
    const val SCAN_APD_DELIVERY = 113
    const val SCAN_APD_FAILED_DELIVERY_BARCODES = 116
    const val SCAN_APD_FURTHER_INFO_REQUIRED = 120
    const val SCAN_APD_HELD_DEPOT = 108
    const val SCAN_APD_HELD_DEPOT_LEFT_CALLING_CARD = 117
    const val SCAN_APD_HELD_DEPOT_NO_DATA = 133
    const val SCAN_APD_LEAVE_DEPOT = 114
    const val SCAN_APD_LIMITED_SERVICE = 109
    const val SCAN_APD_MISDIRECT = 142
    const val SCAN_APD_PICKEDUP_BARCODES = 115
    const val SCAN_APD_PICKUP = 112
    const val SCAN_APD_RETURN_TO_SENDER = 151
    const val SCAN_APD_TIME_SLOT_BOOKING_CREATED = 132
    const val SCAN_APD_TRANSFERRED_TO_ONFORWARDER = 150
    const val SCAN_APD_TRANSFER_BULK = 130
    const val SCAN_APD_TRANSFER_PARCEL = 131
    const val SCAN_APD_TRANSFER_VIC_HARBOR = 110
    const val SCAN_ARRIVE_DEPOT = 101
    const val SCAN_BOOKED_IN = 135
    const val SCAN_CONSOLIDATE = 144
    const val SCAN_DECONSOLIDATE = 145
    const val SCAN_DELIVERY = 103
    const val SCAN_DRIVER_BAY = 134
    const val SCAN_DRIVER_CHECKLIST = 141
    const val SCAN_DROP_IN_DEPOT = 104
    const val SCAN_EVENT_CODE = 140
    const val SCAN_EXCEPTION_FREIGHT = 138
    const val SCAN_FAILED_DELIVERY = 106
    const val SCAN_LEAVE_DEPOT = 102
    const val SCAN_NOD_DEPOT_DROP = 129
    const val SCAN_NOD_DEPOT_HOLD = 128
    const val SCAN_NOD_DEPOT_PICKUP = 127
    const val SCAN_NOD_ENVELOPE = 125
    const val SCAN_NOD_ENVELOPE_BARCODES = 126
    const val SCAN_NOD_FAILED_DROP = 124
    const val SCAN_NOD_PICKUP_DROP_BARCODES = 123
    const val SCAN_NOD_PICKUP_DROP_LOCATION = 122
    const val SCAN_NOPRINT_DEPOT = 147
    const val SCAN_OUT_FOR_DELIVERY = 105
    const val SCAN_PEP_PENDING_DELIVERY = 148
    const val SCAN_PICKUP = 100
    const val SCAN_PICKUP_JOB = 111
    /**
     * Both print-depot keys in one list; the two entries are const vals, so their values are
     * inlined here even though they are declared below.
     */
    val SCAN_PRINT_BARCODES = arrayListOf(SCAN_PRINT_DEPOT, SCAN_NOPRINT_DEPOT)
    const val SCAN_PRINT_DEPOT = 146
    const val SCAN_TEAM_DEPOT = 149
    const val SCAN_TRANSFER = 137
    const val SCAN_WELSHPOOL_CARDED = 136
    const val UNDEFINED = 666

    /**
     * Shared builder reused by every send; it is replaced only through nxDataUtil(c, forceNew) and
     * never cleared here.
     */
    private var cachedNxDataUtil: NxDataUtil? = null

    /**
     * Returns the cached builder, making a new one from the context when forceNew is set, when
     * none exists yet, or when the cached one has an empty unitId or host. A builder made before
     * login details were stored is therefore replaced on the next call; otherwise the same
     * instance comes back each time.
     */
    internal fun nxDataUtil(c: Context, forceNew: Boolean = false): NxDataUtil {
        if (forceNew || cachedNxDataUtil == null || cachedNxDataUtil!!.unitId.isEmpty() || cachedNxDataUtil!!.host.isEmpty())
            cachedNxDataUtil = NxDataUtil(c)
        return cachedNxDataUtil!!
    }

    // Callers name the priority integer= or priority=, and the builder nxData=, function= or
    // callback= (or pass it as the trailing lambda). loopCount and contextOverride are accepted
    // from the callers that pass them; nothing here reads them.
    internal suspend fun nxDataUtil(
            c: Context,
            forceNew: Boolean = false,
            priorityParam: Int? = null,
            allowViaMqHttp: Boolean = true,
            integer: Int? = priorityParam,
            priority: Int? = integer,
            loopCount: Int = 1,
            contextOverride: Int? = null,
            nxData: ((NxDataUtil) -> String?)? = null,
            function: ((NxDataUtil) -> String?)? = nxData,
            callback: (NxDataUtil) -> String? = function ?: { null }
    ) {

        // The parameter defaults chain so one value can arrive under any of its names: an explicit
        // priority wins over integer, which wins over priorityParam, and callback wins over
        // function, which wins over nxData. With no builder given, the default yields null and
        // nothing is queued. A priority still null after that becomes 1 below.
        val awsSet = ConfigSQL.hasValidS3Credentials(c)
        // Without valid S3 credentials, a forced priority of 9999 drops to 0
        val priority = if (priority == 9999 && !awsSet) 0 else priority ?: 1

        // The builder runs here, synchronously, against the cached or rebuilt NxDataUtil, so
        // anything a caller changes locally after nxDataUtil returns happens after the message
        // text was made. A null result returns before queuing; otherwise writeAndCatch inserts the
        // text and wakes the writer.
        val xml = callback.invoke(nxDataUtil(c, forceNew)) ?: return
        xml.writeAndCatch(c, priority)

        // When an MqHttp test URL is configured, the text between the mqmessage tags is extracted;
        // either way this branch adds nothing to the queue and only logs which case applies.
        if (allowViaMqHttp && !ConfigSQL.getMqHttpTestUrl(c).isNullOrEmpty()) {
            Util.Log(c, "MqHttpUrl is set")
            val base64 = xml.substringAfter("mqmessage").substringAfter(">").substringBefore("</mqmessage")
        } else Util.Log(c, "MqHttpUrl is NOT set")

    }

    /**
     * Converts a message string to the compressed bytes the socket sends by handing it to
     * XMLComms.mqSubstantiateMessageZlib; the get...Xml helpers use it to bypass the queue.
     */
    private fun String.getNXQDataZlib(c: Context): ByteArray {
        return XMLComms.mqSubstantiateMessageZlib(c, this)
    }

    /**
     * Null or empty text is dropped without a queue row; a null priority becomes 1, and every new
     * row starts with retry count 0.
     */
    private suspend fun addToQueue(xmlMsg: String?, c: Context, priority: Int? = null) {
        if (xmlMsg == null || xmlMsg.isEmpty()) return
        addToQueueApi14(xmlMsg, c, priority ?: 1, 0)
    }

    /**
     * Inserts one queue row via AsyncUtil; a null id means no row was inserted, and then nothing
     * is logged.
     */
    private suspend fun addToQueueApi14(xmlMsg: String, c: Context, priority: Int, retry: Int) {

        val id = AsyncUtil.insertNxQueueItem(c, xmlMsg, priority, retry)
        if (id != null) Util.Log(c, "DataBank", "Inserted ID: $id\n$xmlMsg")

    }

    /**
     * Job notification: msgId is fixed at -1, which makes showNotification update the
     * pending-notifications badge rather than the pending-messages one.
     */
    suspend fun addNotification(nss: Context, message: String, jobId: Long, isJob: Int, title: String) {
        showNotification(nss, message, jobId, isJob, -1, title)
    }

    /**
     * Message notification: the nx text is appended on its own line, and jobId is -1 with isJob 0;
     * a msgId of 0 or more routes the badge to pending messages.
     */
    private suspend fun addNotificationMessage(nss: Context, message: String, nx: String, msgId: Long, title: String) {
        showNotification(nss, message + "\n" + nx, -1, 0, msgId, title)
    }

    /**
     * Stores the notification row first, then updates the badge chosen by msgId (0 or above for
     * messages, negative for notifications). receiveNotification is broadcast last, so open
     * screens reload only after the row exists.
     */
    private suspend fun showNotification(nss: Context, message: String, jobId: Long, isJob: Int, msgId: Long, title: String) {
        Util.Log(nss, "DataBank", "Message: $message")
        AsyncUtil.insertNxNotification(nss, message, jobId, isJob, msgId, title)
        if (msgId >= 0)
            BeepService.staticShowPendingMessages(nss, message)
        else
            BeepService.staticShowPendingNotifications(nss, message)
        DDUtil.sendBroadcast(nss, "receiveNotification")
    }

    /**
     * Always beeps once. Without auto-accept the UI is asked to prompt; with auto-accept the job
     * goes through acceptJob, which queues the accept message, before the job list is refreshed.
     */
    private suspend fun addJobToAccept(nss: Context, job: NXJob) {
        BeepService.staticBeepOnce(nss, true)
        if (!ConfigSQL.isAutoAccept(nss))
            DDUtil.sendBroadcast(nss, "promptToAccept")
        else {
            acceptJob(job, nss)
            DDUtil.sendBroadcast(nss, "refreshJobList")
        }
    }

    /**
     * The reject message is built and queued while the job row still exists, since the builder
     * receives the loaded job; the row is deleted afterwards and the pending-jobs badge recounted.
     * An unknown id does nothing.
     */
    suspend fun rejectJob(id: Long, c: Context) {
        val job = NXJob.get(c, id)
        if (job != null) {
            nxDataUtil(c, false) { dataUtil -> RejectJobFunction(job, c)(dataUtil) }
            NXJob.delete(c, id)
            BeepService.staticShowPendingJobs(c, NXJob.getTotalJobs(c, false, true, false))
        }
    }


    /**====================================================================
     *                        Job Methods
     *====================================================================*/

    /** ====================================================================
     * call this when the user acknowledges a new job
     * ====================================================================*/
    suspend fun acceptJob(job: NXJob, c: Context) {
        // Marks the job accepted and queues its accept message at priority 0 before touching the
        // display order.
        setJobAccepted(job, c)

        // With new-job-to-top on, the job number is pushed to the front of the stored order.
        // Example: stored "7,3" and accepting job 3 writes "3,7,3", which readNxOrderFromCacheFile
        // reads back as [3, 7] because distinct keeps the first occurrence.
        if (ConfigSQL.isNewJobToTop(c)) {
            val jobNumbers = readNxOrderFromCacheFile(c)
            jobNumbers.add(0, job.getJobNumber()) //put this job number at the front
            writeNxOrderToCacheFile(jobNumbers, c)
        }
        // The badge count uses the same NXJob.getTotalJobs flag set as hasAcks.
        BeepService.staticShowPendingJobs(c, NXJob.getTotalJobs(c, false, true, false))
    }

    /**
     * True when NXJob.getTotalJobs with flags (false, true, false) counts at least one job; the
     * same count feeds the pending-jobs badge.
     */
    suspend fun hasAcks(c: Context): Boolean = NXJob.getTotalJobs(c, false, true, false) > 0


    /** ====================================================================
     * call this when the user completes a job
     * if the signature intent is non-null then we need to attach a signature
     * ====================================================================*/
    suspend fun finishJob(
        jobId: Long,
        startTime: String?,
        finishTime: String?,
        totalMinutes: Int,
        c: Context,
        data: Intent? = null  // if there is a signature, this is passed in, containing the SignaturePad field "name" and "points"
    ) {
        // Any missing piece ends the call quietly: an unknown job, a job with no stop ids, or a
        // last stop id whose row is gone. Only the last stop is passed on.
        val job = NXJob.get(c, jobId) ?: return
        val stopIds = job.getStopIds(c)
        val stopId = stopIds.lastOrNull() ?: return // if there are no stops then ignore
        val stop = NXStop.get(c, stopId) ?: return

        var name: String? = null
        var points: ArrayList<ArrayList<Pair<Int, Int>>>? = null
        // A null Intent leaves name and points null, so no signature data reaches the builder.
        if (data != null) {
            name =SignaturePad.getName (data)
            points = SignaturePad.getPoints (data)
        }

        // Arguments pass by position with wait = true, so startTime and finishTime arrive in the
        // private overload's signame and sigstr parameters, and name and points arrive as signo
        // and strokes.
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
        // Same lookup rule as the Intent overload: a job with no last stop, or no row for it,
        // returns before anything changes. The signature is read from the non-null Intent.
        val stopId = job.getStopIds(c).lastOrNull() ?: return
        val stop = NXStop.get(c, stopId) ?: return
        val name = SignaturePad.getName(data)
        val points = SignaturePad.getPoints(data)
        val jobProfile = CapabilityUtil.getStopTimes(c)
        val gpsLocation = getGPS(c)

        // The job is marked completed locally before its finish message is built and queued; the
        // job list is refreshed after queuing.
        NXJob.setCompleted(c, job.id)
        nxDataUtil(c, callback = FinishJobLambda(job, stop, c, jobProfile, gpsLocation, name, points, barcodes))

        DDUtil.sendBroadcast(c, "refreshJobList")
    }


    /**
     * Shared finish path in which wait decides whether a finish message is sent at all. With wait
     * false the job is only marked completed and the list refreshed; finishTeamJob relies on this
     * after it has sent its own messages.
     */
    private suspend fun finishJob(
        job: NXJob,
        lastStop: NXStop,
        signame: String?,
        sigstr: String?,
        mins: Int,
        wait: Boolean,
        c: Context,
        signo: String? = null,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>? = null
    ) {
        NXJob.setCompleted(c, job.id)
        if (!wait) {
            DDUtil.sendBroadcast(c, "refreshJobList")
            return
        }

        // Stop times, a GPS fix and every stop id of the job are gathered here and passed to the
        // builder together with the last stop.
        val stoptimes = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)
        val dbids = job.getStopIds(c)
        nxDataUtil(c, callback = FinishJobWithStrokesLambda(job,dbids,lastStop,signame,sigstr,mins,c,stoptimes,gps,signo,strokes))
        DDUtil.sendBroadcast(c, "refreshJobList")
    }

    /**
     * Shortcut without signature points or name; rating stays -1 and the other extras take their
     * defaults.
     */
    suspend fun finishStop(stopId: Long, pickup: String?, c: Context) {
        return finishStop(stopId, null, null, pickup, c)
    }

    /**
     * Shortcut for the arrive-and-leave finish with no signature, name, rating or comment.
     */
    suspend fun finishStopArriveLeave(stopId: Long, pickup: String?, c: Context) {
        return DataBank.finishStopArriveLeave(stopId, null, null, pickup, c)
    }

    /**
     * Finishes one stop and queues the matching message; the stop and its parent job must both
     * exist, otherwise nothing happens. Stop number 0 and any other stop number use different
     * builders, and only the non-zero one receives the signature, rating, comment, damage,
     * signedFor and waiting-time flag.
     */
    suspend fun finishStop(
        stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?,
        pickup: String?, c: Context, rating: Int = -1, comment: String? = null,
        damage: String? = null, signedFor: String = ""
        ) {
        val stop: NXStop = NXStop.get(c, stopId) ?: return

        val job: NXJob = NXJob.get(c, stop.parentId) ?: return

        // stopno is held as text; toInt throws NumberFormatException on a non-numeric value,
        // before any local change is made.
        val stopno = stop.stopno.toInt()
        val stoptimes = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)
        // The waiting-time flag is read per job and stop number before the stop is finished; the
        // OrNull result is passed on as it is, null included.
        val wait = AsyncUtil.getJobDataBoolOrNull(c, job.id, stop.stopno, "HAS_WAITING_TIME_SIG")

        NXStop.finish(c, stopId)

        // Non-zero stop numbers take the signature-capable builder and return; stop 0 falls
        // through to the simpler builder, which gets no signature data.
        if (stopno != 0) {
            nxDataUtil(c, callback = DataBankFinishStop4(job,stop,points,name,pickup,c,stoptimes, gps,
                wait,rating,
                comment,damage,signedFor))
            return
        }

        nxDataUtil(c,
            callback = DataBankFinishStop3(job,c,stop,stoptimes,gps,stopno,pickup)
        ) // stopno == 0
    }


    /**
     * Variant that carries explicit start and finish times to its builder; the stop is finished
     * locally before the message is built, and no job-list broadcast follows.
     */
    suspend fun finishStop(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickup: String?, startTime: String?, finishTime: String?, c: Context){
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val stopCap = CapabilityUtil.getStopTimes(c)
        val loc = getGPS(c)

        val hasWaitingTimeSig = AsyncUtil.getJobDataBoolOrNull(c, job.id, stop.stopno, "HAS_WAITING_TIME_SIG")

        NXStop.finish(c, stopId)

        nxDataUtil(c, callback = DataBankFinishStop6(job, stop, points, name, pickup, startTime, finishTime, c, stopCap, loc, hasWaitingTimeSig))
    }

    /**
     * Arrive-and-leave finish with signature, rating and comment; this one calls the builder's
     * finishStopArriveLeave method directly rather than a separate builder class.
     */
    suspend fun finishStopArriveLeave(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickup: String?, c: Context, rating: Int = -1, comment: String? = null){
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val stopCap = CapabilityUtil.getStopTimes(c)
        val loc = getGPS(c)
        val hasWaitingTimeSig = AsyncUtil.getJobDataBoolOrNull(c, job.id, stop.stopno, "HAS_WAITING_TIME_SIG")
        // Pickup is recorded before finish, so the stop holds both marks after a single
        // arrive-and-leave action.
        NXStop.pickUp(c, stopId)
        NXStop.finish(c, stopId)

        nxDataUtil(c) {
            it.finishStopArriveLeave(job, stop, points, name, pickup, c, stopCap, loc, hasWaitingTimeSig, rating, comment)
        }
    }

    // Suspending entry points that record pickups, leaves and connote attachments,
    // and pass the resulting work to nxDataUtil.

    suspend fun arrivePickupLeave(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickupTime: String?, finishTime: String?, c: Context) {
        // Arrive, pick up and leave in one step with a signature and explicit pickup and finish
        // times; local pickUp and finish run before the message is queued.
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gpsLoc = getGPS(c)
        NXStop.pickUp(c, stopId)
        NXStop.finish(c, stopId)

        nxDataUtil(c, callback = ArrivePickupLeaveWithPointsLambda(job, points, name, stop, pickupTime, finishTime, c, times, gpsLoc))
    }

    /**
     * The same one-step arrive, pickup and leave with no signature or times; local state changes
     * first, then the message is queued.
     */
    suspend fun arrivePickupLeave(stopId: Long, c: Context) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gpsLoc = getGPS(c)
        NXStop.pickUp(c, stopId)
        NXStop.finish(c, stopId)

        nxDataUtil(c, callback = ArrivePickupLeaveLambda(job, stop, c, times, gpsLoc))
    }

    /**
     * Records only the pickup, not the finish, at pickupTime, which defaults to the current DDUtil
     * date string; the same value goes into the message, so local and outgoing times match.
     */
    suspend fun arrivePickup(stopId: Long, c: Context, pickupTime: String = DDUtil.getDateAsString()) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gpsLoc = getGPS(c)
        NXStop.pickUp(c, stopId, pickupTime)

        nxDataUtil(c, callback = ArrivePickupLambda(job, stop, c, times, gpsLoc, pickupTime))
    }

    /**
     * Sends a piece and weight change for a job and stop given by number; no local row is read or
     * changed.
     */
    suspend fun sendModifyPickupPieces(c: Context, jobNo: Int, stopNo: Int, newPieces: Int, newWeight: Int) {
        nxDataUtil(c, callback = SendModifyPickupPiecesLambda(jobNo, stopNo, newPieces, newWeight, c))
    }

    /**
     * Attaches a list of connote numbers to a job.
     */
    suspend fun attachConnotesToJob(c: Context, jobId: Long, connotes: List<String>) {
        // Unknown job ids are ignored; the connote list is passed to the builder unchanged.
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c, callback = AttachConnotesToJobLambda(c, job, connotes))
    }



    /**
     * Sends the stored GPS history at priority 2, as a background extra only: it is skipped while
     * offline or while the queue holds any row whose priority is not 9999.
     */
    suspend fun sendGPS(c: Context) {
        val queue = AsyncUtil.getNxQueueItemCountNotPriority(c, 9999)
        val internetConnected = Util.isInternetConnected(c)
        // Example: a queue holding only priority-9999 rows counts as 0 here, so GPS still goes
        // out; a single priority-1 row holds it back.
        if (queue > 0 || !internetConnected) {
            return
        }

        val gpsList = AsyncUtil.getGpsHistory(c)
        if (gpsList.isEmpty()) {
            return
        }

        val nxData = SendGpsLambda(gpsList, c)

        // integer = 2 becomes the queue priority through the default chain in nxDataUtil.
        nxDataUtil(c, integer = 2, nxData = nxData)
        Util.Log(c, "LatLong", "Sending LatLong")

    }

    /**
     * stopNo and queryId are passed straight through, and the job must exist. sendStopChecklist
     * uses this with stopNo 0 and a null queryId to send its rejection reason.
     */
    suspend fun sendQuery(jobId: Long, stopNo: Int, queryId: Int?, query: String, c: Context) {
        val job = NXJob.get(c, jobId) ?: return

        val gps = getGPS(c)

        val nxData = SendQueryLambda(job, stopNo, queryId, query, c, gps)

        nxDataUtil(c, nxData = nxData)
    }

    /**
     * Sends two messages for a team job and then closes it locally through the no-wait finish
     * path, so no third finish message is produced.
     */
    suspend fun finishTeamJob(driverId: String?, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val stopIds = job.getStopIds(c)
        // The job needs at least one stop id here, because last() throws NoSuchElementException on
        // an empty list instead of returning null.
        val stopId = stopIds.last()
        val stop = NXStop.get(c, stopId) ?: return

        val prefs = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)

        // A null driverId is sent as an empty string. Both messages are queued at the default
        // priority, in call order.
        nxDataUtil(c, nxData = DataBankFinishTeamJob2(driverId ?: "", job, c))

        nxDataUtil(c, nxData = DataBankFinishTeamJob3(job, c, stop, prefs, gps))

        // wait = false marks the job completed and refreshes the job list, without sending
        // anything.
        finishJob(job, stop, null, null, 0, false, c)
    }

    /**
     * The job is given by number with its date text; a fresh GPS fix is taken for the message.
     */
    suspend fun sendGeneralMessage(job: Int, query: String, jobDate: String?, c: Context) {
        nxDataUtil(c, nxData = SendGeneralMessageLambda(job, query, jobDate, c, getGPS(c)))

    }

    /**
     * Reads the stored location with AsyncUtil.getGpsLocation directly, without the one-time fix
     * request that getGPS makes, so the last saved location is used.
     */
    suspend fun sendChecklistData(
        jobNo: Int?,
        jobDate: String?,
        stopNo: Int?,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: ArrayList<Question>,
        c: Context,
    ) {
        val gps = AsyncUtil.getGpsLocation(c)

        val nxData = SendChecklistDataInvoker(gps, jobNo, jobDate, stopNo, name, strokes, questions, c)

        nxDataUtil(c, nxData = nxData)
    }

    /**
     * Same stored-location read as sendChecklistData; the answers arrive as string pairs rather
     * than Question objects.
     */
    suspend fun sendDriverMenuChecklistData(
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: ArrayList<Pair<String, String>>,
        c: Context,
    ) {
        val gps = AsyncUtil.getGpsLocation(c)

        val nxData = SendDriverMenuChecklistDataInvoker(gps, name, strokes, questions, c)

        nxDataUtil(c, nxData = nxData)
    }

    /**
     * Keeps only the last path segment of the Uri and resolves it inside cameraFilesDir; a path
     * ending in /x/y/photo.jpg becomes photo.jpg under the camera directory. A null Uri or path
     * gives null, and the file's existence is not checked.
     */
    private fun getPhotoFromUri(c: Context, inUri: Uri?): File? {
        val fileName = inUri?.path?.let { File(it).name }
        return fileName?.let { File(cameraFilesDir(c), it) }
    }



    /**
     * Sends a stop checklist, or rejects the job instead. Questions of kind "photos" have their
     * images sent one by one first, each turned into an id; all other questions then go to the
     * final builder with those ids, the signature note and the strokes. A missing stop, job or
     * checklist ends the call.
     */
    suspend fun sendStopChecklist(
        c: Context,
        stopId: Long, checklistId: Long,
        signatureName: String,
        damage: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>
    ) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val checklist = AsyncUtil.getChecklistForStopByChecklistId(c, checklistId) ?: return
        val questions = AsyncUtil.getChecklistItemsForStopByChecklistId(c, checklistId)
        // One faulty answer anywhere makes the whole checklist count as faulty.
        val hasFault = questions.any { it.hasFault() }

        // A fault rejects the job only when the checklist says so. The reason query is sent before
        // rejectJob because rejectJob deletes the job row that sendQuery looks up; with an empty
        // alert message the job is rejected without a query.
        if (hasFault && checklist.rejectJobOnFault) {
            if (checklist.alertFaultMessage.isNotEmpty()) {
                sendQuery(job.id, 0, null, "REASON FOR REJECTING: " + checklist.alertFaultMessage, c)
            }
            rejectJob(job.id, c)
            return
        }

        val type = checklist.type
        // Example: signatureName "NAME" with damage "dent" gives "NAME - Damage: dent"; empty
        // damage leaves just the name.
        val signnote = if (damage.isNotEmpty()) "$signatureName - Damage: $damage" else signatureName

        val photos = questions.filter { it.q.kind == "photos" }
        // photoCount runs across all photo questions, so the third photo overall gets number 2
        // whichever question it belongs to; sendChecklistImage uses it only when S3 is not
        // configured.
        var photoCount = 0
        val loc = AsyncUtil.getGpsLocation(c)
        val karray = ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>()
        for (q in photos) {
            val pstrarray = ArrayList<String>()
            val varray = q.q.answer
            if (varray.isNotEmpty()) {
                // the answer holds the photo file paths separated by ';'
                val parray = q.q.answer.split(";")
                parray.forEach { p ->
                    if (p.isNotEmpty()) {
                        val f = File(p)
                        if (f.exists()) {
                            // Type 4 is written into the second header field of the binary frame.
                            // The local file is deleted right after its send call returns, and the
                            // returned id (a UUID or the built device id) is what the checklist
                            // message refers to. Empty segments and paths with no file are skipped
                            // without an entry.
                            val file = sendChecklistImage(c, photoCount++, loc, f, 4, job, stop, q.q.qId, type)
                            pstrarray.add(file)
                            f.delete()
                        }
                    }
                }
            }
            // Every photo question gets an entry, even when no file was sent, so the builder sees
            // an empty list for it.
            karray.add(Pair(q, pstrarray))
        }

        // Photo questions are left out here because their answers travel as the id lists in
        // karray.
        val query = questions.filter { it.q.kind != "photos" }
        nxDataUtil(c, callback = SendStopChecklistLambda(c, type, stop, job, query, karray, signnote, damage, strokes))
    }

    /**
     * A break start carries no data beyond the context.
     */
    suspend fun startBreak(c: Context) {
        nxDataUtil(c, callback = StartBreakLambda(c))
    }

    suspend fun finishBreak(c: Context) {
        // Both counters are read as seconds and narrowed with toInt before being passed to the
        // builder.
        val wsec = SessionSQL.getWorkStartedSeconds(c).toInt()
        val bsec = SessionSQL.getBreakSeconds(c).toInt()
        nxDataUtil(c, callback = FinishBreakLambda(c, wsec, bsec))
    }



    
    // 1. Arrive Active Job
    suspend fun arriveActiveJob(
        stopId: Long,
        pallets: String?,
        safe: Boolean,
        c: Context
    ) {
        // Marks the stop picked up locally, then queues the arrive message with the pallet text
        // and the safe flag.
        val stop = au.com.brarifen.dd.nx.NXStop.get(c, stopId) ?: return
        val parentJob = au.com.brarifen.dd.nx.NXJob.get(c, stop.parentId) ?: return
        val stopTimes =
            au.com.brarifen.hublibrary.util.CapabilityUtil.getStopTimes(c)
        val gpsLocation = getGPS(c)

        au.com.brarifen.dd.nx.NXStop.pickUp(c, stopId)

        nxDataUtil(c, callback = ArriveActiveJobLambda(parentJob, stop, pallets, safe, c, stopTimes, gpsLocation))
    }

    // 2. Leave Active Job
    suspend fun leaveActiveJob(
        stopId: Long,
        wgt: String?,
        pallets: String?,
        c: Context
    ) {
        // Marks the stop finished locally, then queues the leave message with weight and pallet
        // text.
        val stop = au.com.brarifen.dd.nx.NXStop.get(c, stopId) ?: return
        val parentJob = au.com.brarifen.dd.nx.NXJob.get(c, stop.parentId) ?: return
        val stopTimes =
            au.com.brarifen.hublibrary.util.CapabilityUtil.getStopTimes(c)
        val gpsLocation = getGPS(c)

        au.com.brarifen.dd.nx.NXStop.finish(c, stopId)

        nxDataUtil(c, callback = DataBankLeaveActiveJob2(parentJob, stop, wgt, pallets, c, stopTimes, gpsLocation))
    }

    // 3. Finish Work
    suspend fun finishWork(odo: Int?, problems: Boolean?, c: Context) {
        // The break total and both work-start values are read before the message is built; integer
        // = 0 queues it at priority 0.
        val breakTotal = AsyncUtil.getBreakTotalSeconds(c)
        val workStarted = au.com.brarifen.data.sqlite.SessionSQL.getWorkStartedSeconds(c)
        val workInitial = au.com.brarifen.data.sqlite.SessionSQL.getWorkInitiallyStartedSeconds(c)

        nxDataUtil(c, integer = 0, callback = DataBankFinishWork2(odo, problems, breakTotal, c, workStarted, workInitial))
    }

    // 4. Announce Break Due
    suspend fun announceBreakDue(c: Context, msg: String) {
        // Queued at priority 0, like finishWork.
        nxDataUtil(c, integer = 0, callback = AnnounceBreakDueLambda(c, msg))
    }


    // Handles an incoming job message: looks up the job, works out which other jobs share
    // its number and date, and then accepts, modifies or removes jobs and posts notifications.
    suspend fun addMessage(id: Long, msg_type: Int, c: Context) {
        // Dispatches on msg_type: values below 103 cover new (100), removed (101) and modified
        // (102); 105 is completion; any other value does nothing. Copies of a job are matched by
        // job number and date.
        val showCustInMsg = ConfigSQL.showCustOnJobMod(c)

        if (msg_type < 103) {
            val job = NXJob.get(c, id) ?: return
            val jobNo = job.getJobNumber()
            val date = job.date
            val ref1 = job.ref1
            val otherIds = NXJob.getJobIdsByNumberAndDate(c, jobNo, date)
            // The incoming row itself is removed from the list, so otherJobs holds only earlier
            // copies of the same job.
            otherIds.remove(id)
            val otherJobs: MutableList<NXJob> = otherIds.mapNotNull { NXJob.get(c, it) }.toMutableList()
            // True when any earlier copy is already accepted; used to avoid sending a second
            // accept.
            val isOtherAccepted = otherJobs.count { it.isAcceptJob() } > 0

            when (msg_type) {
                //NEW - just make sure it's not an old bt barcode one
                100 -> {
                    val barcodes = job.barcodes
                    // A new job whose barcodes are already stored under the pickup or leave-depot
                    // key is accepted without prompting: its barcode statuses under the first
                    // matching key are cleared to "", an accept is sent at once, and the row is
                    // either dropped as a duplicate or kept as accepted.
                    if (barcodes.isNotEmpty() && (AsyncUtil.barcodeExistsAny(c, SCAN_PICKUP, barcodes)
                                || AsyncUtil.barcodeExistsAny(c, SCAN_LEAVE_DEPOT, barcodes))) {
                        // Pickup is checked before leave-depot, so when both keys hold the
                        // barcodes, only the pickup statuses are cleared.
                        val status = listOf(SCAN_PICKUP, SCAN_LEAVE_DEPOT).firstOrNull {
                            AsyncUtil.barcodeExistsAny(c, it, barcodes)
                        }
                        status?.let { AsyncUtil.barcodeUpdateStatus(c, it, barcodes, "") }
                        sendAcceptJobMessage(c, job)
                        // With earlier copies present, the new row is deleted and the earlier one
                        // stays.
                        if (otherJobs.isNotEmpty()) NXJob.delete(c, id)
                        else {
                            NXJob.setAccepted(c, id)
                            DDUtil.sendBroadcast(c, "refreshJobList")
                        }
                    }

                    //Add job to accept if job isn't existing or a response to the resend order
                    else if (otherJobs.isEmpty() && !job.customerPhone.contains("|RESEND:T"))
                        // With no earlier copy and no "|RESEND:T" marker in customerPhone, the
                        // driver is asked to accept, or the job is accepted automatically.
                        addJobToAccept(c, job)
                    //Other jobs are pending, resend accept command
                    else if (otherJobs.isNotEmpty()) {
                        // Earlier copies exist: accept again only if none of them is accepted yet,
                        // then drop the new row.
                        if (!isOtherAccepted)
                            sendAcceptJobMessage(c, job)
                        NXJob.delete(c, id)
                    }
                    //Resend response with no other jobs, refresh job list
                    else
                        DDUtil.sendBroadcast(c, "refreshJobList")
                }
                //Modified
                102 -> {
                    // The new version is accepted unless an earlier copy already was; differences
                    // are then taken from the first earlier copy only.
                    if (!isOtherAccepted) setJobAccepted(job, c)
                    if (otherJobs.isNotEmpty()) {
                        val oldJob = otherJobs.first()
                        val diffList = modifyNx(job, oldJob, c)
                        // A non-empty diff is set off by a blank line; an empty one adds nothing
                        // to the message.
                        val diffMsg = if (diffList.isNotEmpty()) "\n\n$diffList" else diffList
                        val customer = oldJob.customerName
                        // The old row is deleted only after the diff, since modifyNx reads its
                        // stops; the broadcast carries the deleted old id.
                        NXJob.delete(c, oldJob.id)

                        DDUtil.sendBroadcast(c, bundleOf("HubMobileCommand" to "modifiedJob", "job_id" to oldJob.id))
                        var message = "Modified job #$jobNo"
                        if (showCustInMsg) message += " for customer $customer"
                        message += diffMsg
                        addNotification(c, message, id, 2, "New Notification")
                        AsyncUtil.insertNxMessageFromDespatch(c, message, jobNo, date.toLong())
                    }
                }
                //Removed
                101 -> {
                    // The incoming row joins the earlier copies, and every copy that is not
                    // complete is deleted; completed copies stay.
                    otherJobs.add(job)
                    val toDelete = otherJobs.filter { !it.isComplete() } //completed jobs are to stay on list
                    val ids = LongArray(toDelete.size)
                    var customer: String? = ""
                    // customer ends up as the name on the last deleted copy other than the
                    // incoming one, and stays "" when only the incoming row is deleted.
                    toDelete.forEachIndexed { i, jb ->
                        if (jb.id != id) customer = jb.customerName
                        NXJob.delete(c, jb.id)
                        ids[i] = jb.id
                    }
                    // The notice is raised only when more than one row was deleted. Example: an
                    // incoming removal plus one open earlier copy deletes two rows and notifies;
                    // the incoming row alone deletes one and stays silent.
                    if (ids.size > 1) {
                        DDUtil.sendBroadcast(c, bundleOf("HubMobileCommand" to "deletedJob", "job_ids" to ids))
                        var message = "Job $jobNo was removed"
                        if (showCustInMsg) message += "\nClient: $customer"
                        message += "\n$ref1"
                        addNotification(c, message, id, -1, "New Notification")
                        AsyncUtil.insertNxMessageFromDespatch(c, message, jobNo, date.toLong())
                    }
                }
            }

            //Update jobs badge
            BeepService.staticShowPendingJobs(c, NXJob.getTotalJobs(c, false, true, false))
        }

        //COMPLETE
        else if (msg_type == 105) {
            // A completion for an id with no stored job number (0) deletes that row; in both cases
            // work history is told to refresh.
            val jobNum = NXJob.getJobNumber(c, id)
            if (jobNum == 0) {
                //No saved job number for this id, don't keep it
                NXJob.delete(c, id)
            }
            DDUtil.sendBroadcast(c, "refreshWorkHistory")
        }
    }


    /*
     * On Receiving a NotificationMessage  (InnerMessage)
     */
    suspend fun addMessage(message: NxMessageEntity, c: Context) {
        // Reminder queries are split into the query text and the nx reference. Any exception while
        // parsing, such as an index out of range, is printed and no notification is made.
        Util.Log(c, "DataBank", "Adding InnerMessage")
        try {
            val innerMessage = message.message
            val sender = message.sender
            // test to see if this is a reminder query
            if (message.isReminderQuery()) {
                // parse into nx and querytext
                val index = innerMessage.indexOf("REMINDERQUERY")
                val queryText = innerMessage.substring(index)
                // Example: "x![123]REMINDERQUERY ask" gives nx "123" (from after "![" to one
                // character before REMINDERQUERY) and query text "REMINDERQUERY ask".
                val nx = innerMessage.substring(innerMessage.indexOf("![") + 2,
                        index - 1)
                addNotificationMessage(c, "\n" + "From " + sender + "\n\n" + queryText,
                        nx, message.id, "New Notification")
            } else {
                addNotificationMessage(c, "\n" + innerMessage + "\n\nFrom " + sender, "", message.id,
                        "New Notification")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The current queue count is read before the message is built and is passed to it together
     * with the flag and the GPS fix.
     */
    suspend fun sendPrivateQuery(isPrivateQuery: Boolean, c: Context) {
        val gps: GpsLocationEntity? = getGPS(c)
        val queueCount = AsyncUtil.getNxQueueItemCount(c)
        nxDataUtil(c, callback = SendPrivateQueryLambda(isPrivateQuery, c, gps, queueCount))
    }

    // Lists the differences between the stored job and its new version and carries
    // pickup and finish times over to the matching new stops
    private suspend fun modifyNx(newJob: NXJob, oldJob: NXJob, c: Context): String {
        // Builds a readable change list between the stored job and its replacement and, as a side
        // effect, copies pickup and finish marks from old stops to the matching new stops. It is
        // called from the modified-job branch of addMessage before the old row is deleted.
        val changes = ArrayList<String>()
        if (oldJob.customer != newJob.customer) {
            changes.add("Customer changed from " + oldJob.customer + " to " + newJob.customer + "\n")
        }
        if (oldJob.ref1 != newJob.ref1) {
            changes.add("ref1 changed from " + oldJob.ref1 + " to " + newJob.ref1 + "\n")
        }
        if (oldJob.ref2 != newJob.ref2) {
            changes.add("ref2 changed from " + oldJob.ref2 + " to " + newJob.ref2 + "\n")
        }
        if (oldJob.caller != newJob.caller) {
            changes.add("Caller changed from " + oldJob.caller + " to " + newJob.caller + "\n")
        }
        if (oldJob.pieces != newJob.pieces) {
            changes.add("Pieces changed from " + oldJob.pieces + " to " + newJob.pieces + "\n")
        }
        if (oldJob.weight != newJob.weight) {
            changes.add("Weight changed from " + oldJob.weight + " to " + newJob.weight + "\n")
        }
        if (oldJob.required != newJob.required) {
            val oldRequired = oldJob.required
            val newRequired = newJob.required
            // Both values need at least 12 characters. They are rearranged as characters 6-7 / 4-5
            // / 0-3, then 8-9 : 10-11, so a value laid out as YYYYMMDDhhmm prints as DD/MM/YYYY
            // hh:mm.
            val o = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", oldRequired.subSequence(6, 8), oldRequired.subSequence(4, 6), oldRequired.subSequence(0, 4), oldRequired.subSequence(8, 10), oldRequired.subSequence(10, 12))
            val n = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", newRequired.subSequence(6, 8), newRequired.subSequence(4, 6), newRequired.subSequence(0, 4), newRequired.subSequence(8, 10), newRequired.subSequence(10, 12))
            changes.add("Required changed from $o to $n\n")
        }

        // ETAs go through the same 12-character rearrangement.
        val oldEta = oldJob.getEta()
        val newEta = newJob.getEta()
        if (oldEta != newEta) {
            val o = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", oldEta.subSequence(6, 8), oldEta.subSequence(4, 6), oldEta.subSequence(0, 4), oldEta.subSequence(8, 10), oldEta.subSequence(10, 12))
            val n = String.format(Locale.ENGLISH, "%s/%s/%s %s:%s", newEta.subSequence(6, 8), newEta.subSequence(4, 6), newEta.subSequence(0, 4), newEta.subSequence(8, 10), newEta.subSequence(10, 12))
            changes.add("Eta changed from $o to $n\n")
        }

        val oldStopIds = NXStop.getIdsByParent(c, oldJob.id)
        val newStopIds = NXStop.getIdsByParent(c, newJob.id)
        val osl = oldStopIds.size
        val nsl = newStopIds.size
        // Stops are paired by position up to the shorter list; extra stops on either side show up
        // only in the count line below. Example: 3 old and 4 new stops compare three pairs and
        // then report 3 to 4.
        val l = minOf(osl, nsl)
        for (i in 0 until l) {
            val oldId = oldStopIds[i]
            val newId = newStopIds[i]
            // A negative id in either position skips that pair entirely, including the content
            // comparison.
            if (oldId < 0 || newId < 0) {
                // error... skip stop
                continue
            }
            val stopSuburb = NXStop.getSuburb(c, oldId)
            val newSuburb = NXStop.getSuburb(c, newId)
            if (stopSuburb != newSuburb) {
                changes.add("Stop " + (i + 1) + " suburb changed from " + stopSuburb + " to " + newSuburb + "\n")
            } else {
                // same suburb: carry the old stop's progress over to the new stop
                val isArriveLeave = ConfigSQL.isArriveLeave(c)
                // Progress marks are copied only when the suburb matches, keeping the old pickup
                // and finish times; finished is checked with the current arrive-leave setting.
                if (NXStop.hasBeenPickedUp(c, oldId)) {
                    val oldPickupTime = NXStop.getPickupTime(c, oldId)
                    NXStop.pickUp(c, newId, oldPickupTime)
                }
                if (NXStop.isFinished(c, oldId, isArriveLeave)) {
                    val oldFinishTime = NXStop.getFinishTime(c, oldId)
                    NXStop.finish(c, newId, oldFinishTime)
                }
            }
            // Content is compared for every valid pair, whether or not the suburb changed, so one
            // stop can produce two lines.
            val oldAllContent = NXStop.getAllContent(c, oldId)
            val newAllContent = NXStop.getAllContent(c, newId)
            if (oldAllContent != newAllContent) {
                changes.add("Stop " + (i + 1) + " details have changed\n")
            }
        }
        if (osl != nsl) {
            changes.add("Number of stops has changed from $osl to $nsl\n")
        }
        // Each entry already ends in a newline, so joining with "\n" leaves a blank line between
        // entries; no changes gives "".
        return changes.joinToString(separator = "\n")
    }

    /**
     * Directory for camera files: the app cache on Android 7.0 (API 24) and above, the public DCIM
     * directory below that.
     */
    fun cameraFilesDir(c: Context): File {
        val dir: File
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dir = c.getCacheDir()
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        }
        // a plain file in the way of the directory is removed
        if (dir.exists() && !dir.isDirectory) dir.delete()
        // A failure to create the directory is only logged; the File is returned either way.
        if (!dir.exists() && !dir.mkdirs())
            Util.Log(c, "DataBank", "Failed to create dir: " + dir.absolutePath)
        return dir
    }

    /**
     * Delegates the pay total to NXJob and returns its text unchanged.
     */
    suspend fun getWorkHistoryTotalPay(c: Context): String {
        return NXJob.getTotalRawPayForHistory(c)
    }


    /**
     * Reads the barcodes under key and sends them in batches; each batch is its own queued message
     * with the same comment, action and GPS fix.
     */
    suspend fun sendBarcodesApd(c: Context, key:Int, comment:String, action: String, removeAfterSend: Boolean = true) {
        val location = getGPS(c)
        val barcodes: List<BarcodeEntity> = AsyncUtil.getBarcodes(c, key)
        // send in batches of 50 barcodes
        barcodes.chunked(50).forEach {
            val lines = it
            // Example: 120 stored barcodes give three messages of 50, 50 and 20 barcodes; no
            // barcodes give no message.
            nxDataUtil(c, callback = SendBarcodesApdFunction(c, comment, lines,action,location))
        }
        // Removal happens only after every batch is queued; passing false keeps the barcodes
        // stored.
        if (removeAfterSend) {
            AsyncUtil.removeBarcodes(c, key)
        }
    }

    /**
     * Sends every barcode under the key in a single message, then removes the key's barcodes.
     */
    suspend fun sendBarcodesNod(c: Context, key:Int, comment:String, action: String) {
        val location = getGPS(c)
        val barcodes: List<BarcodeEntity> = AsyncUtil.getBarcodes(c, key)
        nxDataUtil(c, callback = SendBarcodesNodInvoker(c, comment, barcodes, action, location))
        AsyncUtil.removeBarcodes(c, key)
    }

    /**
     * Like sendBarcodesNod, plus a signature.
     */
    suspend fun sendBarcodesWithSignatureNod(c: Context, key: Int, comment: String, action: String, i: Intent?) {
        val location = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)
        var driverName = ""
        var pathPoints = ArrayList<ArrayList<Pair<Int, Int>>>()
        // A null Intent sends an empty name and an empty stroke list.
        if (i != null) {
            driverName = SignaturePad.getName(i)
            pathPoints = SignaturePad.getPoints(i)
        }
        nxDataUtil(c) {
            SendBarcodesWithSignatureNodInvoker(c, comment, barcodes, action, driverName, pathPoints, location)(it)
        }
        AsyncUtil.removeBarcodes(c, key)
    }

    /**
     * Queues a ticket order with the metro, outer and i counts as given; nothing local changes.
     */
    suspend fun sendTicketOrderApd(c: Context, customerOrBarcode: String, metro: Int, outer: Int, i: Int) {
        nxDataUtil(c, callback = SendTicketOrderApdLambda(c, customerOrBarcode, metro, outer, i ))
    }

    /**
     * Sends the pickup-key barcodes whose status is not "Pending", then calls removeBarcodes for
     * the whole pickup key.
     */
    suspend fun sendBarcodesPickup(reason: String, i: Intent?, c: Context) {
        // get the barcodes
        val barcodes = AsyncUtil.getBarcodesExcludeStatus(c, SCAN_PICKUP, "Pending")
        DataBank.sendBarcodesPickup(reason, barcodes, i,c)
        AsyncUtil.removeBarcodes(c, SCAN_PICKUP)
    }

    /**
     * A null list is sent as empty, and a null Intent gives an empty name and stroke list. Nothing
     * is removed here, so removal is left to the caller.
     */
    suspend fun sendBarcodesPickup(reason: String, list: List<BarcodeEntity>?, i: Intent?, c: Context) {
        val location = getGPS(c)

        var driverName = ""
        var pathPoints = ArrayList<ArrayList<Pair<Int, Int>>>()
        if (i != null) {
            driverName = SignaturePad.getName(i)
            pathPoints = SignaturePad.getPoints(i)
        }

        nxDataUtil(c) {
            SendBarcodesPickupNamedInvoker(c, reason, driverName, pathPoints, list ?: listOf(), location)(it)
        }
    }


    /**
     * Unsigned variant: sends the given barcodes and then removes exactly those entities.
     */
    suspend fun sendBarcodesPickup(c: Context, reason: String, barcodes: List<BarcodeEntity>) {
        val gps = getGPS(c)

        nxDataUtil(c, function = SendBarcodesPickupUnnamedInvoker(c, reason, barcodes, gps))

        AsyncUtil.removeBarcodes(c, barcodes)
    }

    /**
     * Sends pickup for the job's first stop, then marks that stop picked up and finished; the
     * builder gets the stop as loaded, before those local changes.
     */
    suspend fun sendBarcodesPickup(jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val idStop = job.getStopIds(c).firstOrNull() ?: return

        val stop: NXStop = NXStop.get(c, idStop) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val gps = getGPS(c)

        nxDataUtil(c, function = SendBarcodesPickupJobInvoker(job, stop, c, times, gps))

        NXStop.pickUp(c, idStop)
        NXStop.finish(c, idStop)
    }

    /**
     * Each barcode under key goes out with its linked barcodes and the signature from the Intent;
     * all barcodes under the key are removed after queuing.
     */
    suspend fun sendBarcodesDelivery(
        data: Intent,
        reason: String,
        c: Context,
        key: Int,
    ) {

        val gps = getGPS(c)

        val name = SignaturePad.getName(data)
        val points = SignaturePad.getPoints(data)

        // Each barcode is paired with the barcodes linked to it
        nxDataUtil(c, function = SendBarcodesDeliveryFunction(
            c, reason, name, points,
            AsyncUtil.getBarcodes(c, key).map { Pair(it, AsyncUtil.getLinkedBarcodes(c, it.barcode)) },
            gps
        ))

        AsyncUtil.removeBarcodes(c, key)
    }

    suspend fun sendBarcodesShortLoad(c: Context, barcodes: List<Pair<String, Int>>) {
        val gps = getGPS(c)

        nxDataUtil(c, function = SendBarcodesShortLoadInvoker(c, barcodes, gps))
    }


    /**
     * Send barcodes to NX
     * c - context
     * reason - the reason of the delivery
     * barcodes - full list of barcode entities to pass
     * data - Image With Extra signature data
     */
    suspend fun sendBarcodesDelivery(c: Context, reason: String, barcodes: List<BarcodeEntity>, data: Intent?) {

        // Each given barcode is paired with its linked barcodes before building, so the lookup
        // happens once per barcode.
        val gpsLocation = getGPS(c)
        val idsWithLinked = barcodes.map {
            Pair(
                it,
                AsyncUtil.getLinkedBarcodes(c, it.barcode)
            )
        }
        // Without an Intent the name is "" and the stroke list is empty.
        val name = data?.let { SignaturePad.getName(it) } ?: ""
        val signature =  data?.let { SignaturePad.getPoints(it) } ?: ArrayList()

        nxDataUtil(c) {
            SendBarcodesDeliveryFunction(c, reason, name, signature, idsWithLinked, gpsLocation)(it)
        }
        // Only the entities passed in are removed, not a whole key.
        AsyncUtil.removeBarcodes(c, barcodes)
    }

    /**
     * This function will track the arrival at depot of single container
     * @param jobId - ID of the job to track
     * @param boxNumber - final number of the box number
     * @param c - the context
     */
    suspend fun trackBarcodeArriveDepot(jobId: Long, boxNumber: Int, c: Context) {

        // Job number and date are read by id, the arrive message is queued, and then the job row
        // is deleted.
        val jobNumber = NXJob.getJobNumber(c, jobId)
        val jobDate = NXJob.getDate(c, jobId)

        nxDataUtil(c) {
            TrackBarcodeArriveDepotLambda(c, jobNumber, jobDate, boxNumber)(it)
        }

        NXJob.delete(c, jobId)
    }

    /**
     * This function will track the arrival at depot of several jobs
     * @param c - the context
     * @param boxNumber - final number of the box number
     * @param jobIds - IDs of the jobs to track
     */
    suspend fun trackBarcodeArriveDepot(c: Context, boxNumber: Int, jobIds: List<Long>) {

        // One message and one deletion per id, in list order; each job is deleted right after its
        // own message is queued.
        jobIds.forEach { jobId ->
            val jobNumber = NXJob.getJobNumber(c, jobId)
            val jobDate = NXJob.getDate(c, jobId)

            nxDataUtil(c) {
                TrackBarcodeArriveDepotNestedLambda(c, jobNumber, jobDate, boxNumber)(it)
            }
            NXJob.delete(c, jobId)
        }
    }

    /**
     * Function to send barcodes when arriving at depot
     * key - id of the container to update
     * c - context
     */
    suspend fun sendBarcodesArriveDepot( boxName: String, key: Int, c: Context, comment: String = "") {

        // Sends all barcodes under key with the box name, the comment (default "") and a GPS fix,
        // then removes them.
        val gpsLocation = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)

        nxDataUtil(c) {
            SendBarcodesArriveDepotFunction(c, boxName, barcodes, gpsLocation, comment)(it)
        }

        AsyncUtil.removeBarcodes(c, key)
    }

    /**
     * Same read, send and remove flow for a transfer to location, with a comment.
     */
    suspend fun sendBarcodesTransfer( location: String, comment: String, key: Int, c: Context) {

        val gpsLocation = getGPS(c)

        val barcodes = AsyncUtil.getBarcodes(c, key)

        nxDataUtil(c) {
            SendBarcodesTransferInvoker(c, location, comment, barcodes, gpsLocation)(it)
        }

        AsyncUtil.removeBarcodes(c, key)
    }


    // Each function sends a stored barcode batch together with the current GPS location,
    // then removes the sent barcodes from local storage.

    suspend fun sendBarcodesLeaveDepot(boxName: String, key: Int, c: Context) {
        // Leave-depot batch: read by key, send with box name and GPS fix, remove by key.
        val gps = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)
        nxDataUtil(c) { nxDataUtil -> SendBarcodesLeaveDepotFunction(c, boxName, barcodes, gps)(nxDataUtil) }
        AsyncUtil.removeBarcodes(c, key)
    }

    /**
     * Reads from the failed-delivery key rather than a caller-given key, and clears that key after
     * sending.
     */
    suspend fun sendBarcodesFailed(comment: String, c: Context) {
        val gps = getGPS(c)
        // failed barcodes are stored under key 106
        val barcodes = AsyncUtil.getBarcodes(c, SCAN_FAILED_DELIVERY)

        nxDataUtil(c) { nxDataUtil -> SendBarcodesFailedFunction(c, comment, barcodes, gps)(nxDataUtil) }
        AsyncUtil.removeBarcodes(c, SCAN_FAILED_DELIVERY)
    }

    /**
     * Linked barcodes are looked up one by one, so each payment entry carries its own list, which
     * may be null.
     */
    suspend fun sendBarcodesCfPayment(c: Context) {
        val gps = getGPS(c)
        // carried-forward payment barcodes are stored under key 139
        val barcodes = AsyncUtil.getBarcodes(c, SCAN_APD_CF_PAYMENT)

        // pair each barcode with its linked barcodes
        val barcodesWithLinked = mutableListOf<Pair<BarcodeEntity, List<String>?>>()
        for (barcode in barcodes) {
            val linked = AsyncUtil.getLinkedBarcodes(c, barcode.barcode)
            barcodesWithLinked.add(barcode to linked)
        }

        nxDataUtil(c) { nxDataUtil -> SendBarcodesCfPaymentFunction(c, barcodesWithLinked, gps)(nxDataUtil) }
        AsyncUtil.removeBarcodes(c, SCAN_APD_CF_PAYMENT)
    }

    /**
     * Variant for an explicit list; only these entities are removed afterwards.
     */
    suspend fun sendBarcodesFailed(c: Context, comment: String, barcodes: List<BarcodeEntity>) {
        val gps = getGPS(c)

        nxDataUtil(c) { nxDataUtil -> SendBarcodesFailedBarcodesFunction(c, comment, barcodes, gps)(nxDataUtil) }
        AsyncUtil.removeBarcodes(c, barcodes)
    }

    /**
     * Consolidation into cage: read by key, send with comment and GPS fix, remove by key.
     */
    suspend fun sendBarcodesConsolidation(cage: String, comment: String, key: Int, c: Context) {
        val gps = getGPS(c)
        val barcodes = AsyncUtil.getBarcodes(c, key)
        nxDataUtil(c) { nxDataUtil -> SendBarcodesConsolidationFunction(c, cage, comment, barcodes, gps)(nxDataUtil) }
        AsyncUtil.removeBarcodes(c, key)
    }


    // Suspending functions that send barcodes, signatures and completion codes to the NX data layer.
    private const val POST_EXTENDEDPOD = 9999

    /**
     * No barcodes are read or sent here; only cage, comment and location go out, and whatever is
     * stored under key is removed afterwards.
     */
    suspend fun sendBarcodesEmpty(cage: String, comment: String, key: Int, c: Context) {
        val loc = getGPS(c)
        nxDataUtil(c) { SendBarcodesEmptyFunction(c,
            cage, comment, loc
        )(it) }
        AsyncUtil.removeBarcodes(c, key)
    }

    /**
     * One message per barcode, each with the same comment and GPS fix; nothing is removed from
     * local storage.
     */
    suspend fun sendBarcodesTrack(c: Context, comment: String, barcodes: List<BarcodeEntity>) {
        val loc = getGPS(c)
        barcodes.forEach { barcode ->
            nxDataUtil(c) { SendBarcodesTrackInvoker(c,
                comment, barcode, loc
            )(it) }
        }
    }

    /**
     * Barcodes arrive grouped by job, and the whole grouping goes out in one message with command
     * and no GPS fix.
     */
    suspend fun sendBarcodesDriverscan(c: Context, command: String, barcodes: List<Pair<NXJob, List<BarcodeEntity>>>) {
        nxDataUtil(c) { SendBarcodesDriverscanFunction(c, command, barcodes)(it) }
    }

    /**
     * Queues a signature for the stop at priority 9999 (POST_EXTENDEDPOD), which nxDataUtil lowers
     * to 0 when S3 credentials are not valid; the stop is flagged as signed only after queuing.
     */
    suspend fun sendSignature(stopId: Long, points: ArrayList<ArrayList<Pair<Int, Int>>>, name: String, rating: Int, comment: String?, c: Context, damage: String? = null, signedFor: String = "") {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val loc = getGPS(c)
        nxDataUtil(c, integer = POST_EXTENDEDPOD) { SendSignatureLambda(job, stop, points, name, rating, comment, damage, signedFor, c, loc)(it) }
        NXStop.addSignature(c, stopId)
    }

    suspend fun sendSignatureWithArrive(stopId: Long, pallets: String?, points: ArrayList<ArrayList<Pair<Int, Int>>>, name: String, c: Context, damage: String? = null) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val times = CapabilityUtil.getStopTimes(c)
        val loc = getGPS(c)
        // Here the stop is flagged as signed before the message is queued; the message carries
        // pallets, damage and stop times, again at 9999, or 0 without S3 credentials.
        NXStop.addSignature(c, stopId)
        nxDataUtil(c, integer = POST_EXTENDEDPOD) { SendSignatureWithArriveLambda(job, stop, pallets, points, name, damage, c, times, loc)(it) }
    }

    /**
     * Stop and job must both exist; the code, its message and the free text are passed to the
     * builder separately, unlike sendBarcodeCompletionCode, which joins them into one string.
     */
    suspend fun sendCompletionCode(c: Context, stopId: Long, code: String, ccodeMsg: String, msg: String) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c) { SendCompletionCodeInvoker(c, stop, job, code, ccodeMsg, msg)(it) }
    }


    /**
     * Reads the stored job order. Missing text gives an empty list, non-numbers and negatives are
     * dropped, and duplicates keep their first position.
     */
    suspend fun readNxOrderFromCacheFile(c:Context):ArrayList<Int>{
        val strOrder = AsyncUtil.getTemporaryPair(c,"KEY_JOB_ORDER")

        // Example: "5,abc,3,5,-1" becomes [5, 3].
        return ArrayList((strOrder?:"").split(",").mapNotNull { it.toIntOrNull() }.distinct()).filter { it >= 0 }.toMutableList() as ArrayList<Int>
    }
    /**
     * Writes the numbers comma-joined without removing duplicates; the reader drops them later.
     */
    suspend fun writeNxOrderToCacheFile(jobNumbers:List<Int>,c:Context){
        val str = jobNumbers.joinToString(",")
        AsyncUtil.setTemporaryPair(c,"KEY_JOB_ORDER", str)
    }

    /**
     * Active jobs are cleared locally before the reload request, so the list stays empty until new
     * jobs arrive.
     */
    suspend fun reloadAllJobs(c:Context) {
            NXJob.deleteActive(c)

            // Priority 3 with allowViaMqHttp false; the lambda returns the builder's result
            // explicitly.
            nxDataUtil(c, priority = 3, allowViaMqHttp = false) { d ->

                return@nxDataUtil ReloadAllJobsFunction(c)(d)
            }
    }
    /**
     * Runs in the background through ClassUtils.launchBg and returns whatever that call returns.
     */
    suspend fun startSession(act: Activity) = ClassUtils.launchBg {
        // The cached builder is rebuilt, so the new login's unit id and host are used.
        nxDataUtil(act, true)
        startSessionAction(act)
    }
    /**
     * Forces a new builder so the login uses the current unit id and host, builds the full login
     * text, and returns it compressed for direct sending instead of queuing it.
     */
    fun getLoginXml(password: String, token:String, c: Context):ByteArray{
        val d = nxDataUtil(c,true)
        val loginStr = d.fullLogin(password, token, c)

        return loginStr.getNXQDataZlib(c)
    }
    /**
     * The ack, ping, log-on and log-off helpers reuse the cached builder and return compressed
     * bytes; none of them go through the queue.
     */
    fun getAckXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.sendAck(c).getNXQDataZlib(c)
    }
    fun getPingXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.queuePing(c).getNXQDataZlib(c)
    }
    fun getMqLogOnMessageXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.mqSendLogOnMessage(c).getNXQDataZlib(c)
    }
    fun getLogOffXml(c: Context):ByteArray{
        val d = nxDataUtil(c)
        return d.logOff(c).getNXQDataZlib(c)
    }

    /**
     * Chooses the writer: with Ktor configured, a KtorWorker job is scheduled; otherwise push mode
     * writes through NettySocket, and other setups ask NettyService to write if it is not already
     * writing.
     */
    suspend fun writeIfNotWriting(c: Context) {
        if(ConfigSQL.isKtorSocket(c)) {
            KtorWorker.scheduleJob(c)
            return
        }
        if(Util.isPush(c)) NettySocket.writeLazily(c)
        else NettyService.staticWriteIfNotWriting(c)
    }
    /**
     * Queues this text and wakes the writer. Only IOException is caught and printed; any other
     * exception reaches the caller of nxDataUtil.
     */
    private suspend fun String.writeAndCatch(c: Context, priority: Int? = null){
        try {
            addToQueue(this, c, priority)
            writeIfNotWriting(c)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The new location text is saved on the stop locally before the message is built.
     */
    suspend fun updateLocation(stopID:Long,loc:String,c: Context){
        val stop = NXStop.get(c, stopID) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        NXStop.setContent(c,stop.id,loc)
        nxDataUtil(c){UpdateLocationLambda(stop, job, loc, c)(it)}
    }


    /**
     * Local accept first, then the accept message; both acceptJob and the modified-job branch of
     * addMessage go through here.
     */
    private suspend fun setJobAccepted(job: NXJob, c: Context) {
        NXJob.setAccepted(c, job.id)
        sendAcceptJobMessage(c, job)
    }
    /**
     * Accept messages are queued at priority 0 with a fresh GPS fix.
     */
    suspend fun sendAcceptJobMessage(c: Context, job: NXJob) {
        val gps = getGPS(c)
        nxDataUtil(c, priority = 0){SendAcceptJobMessageFunction(job,c,gps)(it)}
    }

    /**
     * The barcode strings go straight to the manifest builder; no local barcode rows are touched.
     */
    suspend fun sendAPDCreateManifest(c: Context, barcodes:List<String>){
        nxDataUtil(c){SendApdCreateManifestFunction(c, barcodes)(it)}
    }


    /**
     * Pallet note for an existing stop and job; nothing local changes.
     */
    suspend fun sendPalletInfo(stopId:Long,note:String, c: Context){
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c){SendPalletInfoLambda(stop, job, note,c)(it)}
    }



    /**
     * Order matters: the state goes to LOGGING_OFF, capabilities are deleted, Netty connections
     * are closed unless Ktor is in use, and logoffPost then sets DISCONNECTED and logs the session
     * out.
     */
    suspend fun disconnect(c: Context) {
        AsyncUtil.setSocketConnectionState(c, DataBank.LOGGING_OFF)
        CapabilityUtil.deleteAll(c)
        if (!ConfigSQL.isKtorSocket(c)) {
            NettySocket.disconnectStatic()
            NettyService.disconnectHardStatic()
        }
        logoffPost(c)
    }

    /**
     * Sets DISCONNECTED before SessionSQL.logout; disconnect calls this as its last step.
     */
    suspend fun logoffPost(c: Context) {
        AsyncUtil.setSocketConnectionState(c, DataBank.DISCONNECTED)
        SessionSQL.logout(c)
    }

    /**
     * Reads the whole file into memory; an unreadable file throws IOException, which the image
     * senders catch.
     */
    private fun imageToBytes(file: File): ByteArray {
        return file.readBytes()
    }

    /**
     * A PDF for a job id goes through the job-id image path with stopno -1 and stopId -1.
     */
    suspend fun sendPdf(pdf: File, jobId: Long, c: Context, l: GpsLocationEntity?) {
        sendImage(c, l, pdf, jobId, -1, -1)
    }

    /**
     * Launches the send in the background and returns the Job. manifestNo is sent where other
     * images carry the stop number, with type 1, and this path always builds the binary frame,
     * even when S3 credentials are valid.
     */
    fun sendPdf(
        pdf: File,
        manifestNo: Int,
        jobNo: Int,
        jobDate: String,
        c: Context,
        l: GpsLocationEntity?
    ): Job {
        fun block(): (suspend () -> Unit) {
            val sendPdfBlock: suspend () -> Unit = {
                sendImage(c, l, pdf, 1, jobNo, jobDate, manifestNo)
            }
            return sendPdfBlock
        }
        return ClassUtils.launchBg(block())
    }

    /**
     * Looks up the job number and date by id, then uses S3 when credentials are valid, or the
     * binary frame with type 1 otherwise.
     */
    private suspend fun sendImage(
        c: Context,
        l: GpsLocationEntity?,
        f: File,
        id: Long,
        stopno: Int,
        stopId: Long,
    ) {
        val jobNo = NXJob.getJobNumber(c, id)
        val jobDate = NXJob.getDate(c, id)

        // stopId is used only in the S3 job details; the binary frame carries stopno instead.
        if (ConfigSQL.hasValidS3Credentials(c)) {
            photoSendS3(
                f,
                listOf(S3ItemEntity.Companion.JobDetails(jobNo, jobDate, stopId, stopno)),
                c, l, "", ""
            )
            return
        }

        sendImage(c, l, f, 1, jobNo, jobDate, stopno)
    }

    /**
     * Stages a file for S3 upload: a cache copy, one item row, one job row per job detail, then a
     * scheduled S3Worker run.
     */
    private suspend fun sendS3Item(
        c: Context,
        l: GpsLocationEntity?,
        f: File,
        uuid: String,
        jobDetails: List<S3ItemEntity.Companion.JobDetails>,
        event: String,
        questionId: String,
    ) {
        Util.Log(c, TAG, "Copying image to cache")
        // A path ending in .pdf is stored as <uuid>.pdf with application/pdf; anything else
        // becomes <uuid>.jpg with image/jpeg, whatever its real format.
        val isPdf = f.absolutePath.endsWith(".pdf")
        val (name, mime) = when {
            isPdf -> "$uuid.pdf" to "application/pdf"
            else -> "$uuid.jpg" to "image/jpeg"
        }
        val imageCopy = File(c.cacheDir, name)
        // The source is copied into the cache, overwriting any same-named file, so the upload
        // works from the copy and the caller may delete the original.
        f.copyTo(imageCopy, true)
        Util.Log(c, TAG, "Finished copying")

        // A missing location is stored as 0.0, 0.0.
        val item = S3ItemEntity(
            0,
            name,
            imageCopy.absolutePath,
            mime,
            l?.lat ?: 0.0,
            l?.lon ?: 0.0,
            event,
            questionId,
            DDUtil.getDateAsString(),
            0,
            1,
            ByteArray(0),
        )

        val itemId = AsyncUtil.addS3ItemEntity(c, item)

        // Without an item id the cached copy is deleted, and no job rows are written and no upload
        // is scheduled.
        if (itemId == null) {
            Util.Log(c, TAG, "Failed to insert S3 item")
            item.deleteCacheFile(c)
            return
        }

        // Each job detail gets its own S3 job row, linked to the same item id, so one file can
        // belong to several jobs.
        for (jobDetail in jobDetails) {
            Util.Log(c, TAG, "Inserting S3 job")
            val jobItem = S3ItemJobEntity(0, itemId, jobDetail.jobNo, jobDetail.jobDate, jobDetail.stopId, jobDetail.stopno)
            AsyncUtil.addS3ItemJob(c, jobItem)
        }

        // The upload itself is left to S3Worker; sendS3UploadSuccess later sends one message per
        // job row.
        S3Worker.scheduleJob(c)
    }

    /**
     * Log tag for the S3 entries above.
     */
    const val TAG = "DataBank"



    // Rolling sequence (0..998) appended to photo ids
    private var photoId = 0

    /**
     * Builds a binary photo frame and queues it as one message or as several blocks. jobDate must
     * parse as an Int; if it does not, the failure is logged with the driver and company ids and
     * nothing is sent.
     */
    suspend fun sendImage(c: Context, l: GpsLocationEntity?, f: File, type: Int, jobNo: Int, jobDate: String, stopno: Int) {
        try { jobDate.toInt() } catch (e: Exception) {
            val s = "sendImage NumberFormatException for job $jobNo date $jobDate driver ${AuthSQL.getInstance(c).driverNumber ?: ""} company " + (AuthSQL.getInstance(c).companyID ?: "")
            Crashlytics.log(s)
            Util.Log(c.cacheDir, s)
            Util.Log(c.cacheDir, e)
            return
        }
        // photoId wraps from 999 back to 0 before use, so the suffix stays within 000 to 998.
        if (photoId == 999) photoId = 0
            // Device id = unit id + current DDUtil date string + 3-digit counter; counter 7 gives
            // the suffix "007".
            val s = nxDataUtil(c).unitId + DDUtil.getDateAsString() + (photoId++).toString().padStart(3, '0')

            val devId = s
            val job = jobNo
            val date = jobDate.toInt()
            var lat: Int = 0
            var lon: Int = 0
            var time: Int = 0
            if (l != null) {
                // Coordinates become integers in millionths of a degree; 12.5 gives 12500000.
                lat = (l!!.lat * 1000000).toInt()
                lon = (l!!.lon * 1000000).toInt()
                time = l!!.hhmmss().toInt()
            }
            // endDate is the DDUtil date string from index 8 onward, read as an Int; it replaces
            // time when there is no location or the location time is 0.
            var endDate: Int = DDUtil.getDateAsString().substring(8).toInt()
            if (time == 0) time = endDate

            try {
                val byteArray: ByteArray = imageToBytes(f)

                // The header is nine 4-byte little-endian ints (36 bytes): 36 itself, then type,
                // job, date, stopno, lat, lon, time and endDate; the file bytes follow unchanged.
                val result: ByteBuffer = ByteBuffer.allocate(36 + byteArray.size)
                result.put(intToByteArray(36))
                result.put(intToByteArray(type))
                result.put(intToByteArray(job))

                result.put(intToByteArray(date))

                result.put(intToByteArray(stopno))
                result.put(intToByteArray(lat))
                result.put(intToByteArray(lon))
                result.put(intToByteArray(time))
                result.put(intToByteArray(endDate))

                result.put(byteArray)

                val finalData = result.array()
                val size = finalData.size
                val maxPhotoBufferLength = 102400

                // Example: a 250000-byte frame is sent as blocks 0, 1 and 2 of 102400, 102400 and
                // 45200 bytes, each queued separately with the total size.
                if (size > maxPhotoBufferLength) {     //break photo bytes into blocks
                    var startpos = 0
                    var blockSeq = 0
                    while (startpos < size) {
                        val length = Math.min(size - startpos, maxPhotoBufferLength)

                        val buf = finalData.copyOfRange(startpos, startpos + length)
                        Util.Log(c, "DBank", "Sending photo block: $blockSeq")
                        nxDataUtil(c, loopCount = 2, callback = SendImageBlockLambda(
                            devId,
                            blockSeq,
                            buf,
                            maxPhotoBufferLength,
                            size, c))

                        startpos += maxPhotoBufferLength
                        blockSeq++
                    }
                } else {
                    // A frame of 102400 bytes or less goes out in one message.
                    if (size > 0)
                        nxDataUtil(c, loopCount = 2, callback = SendImageLambda(devId, finalData, maxPhotoBufferLength, size, c))
                    else
                        Util.Log(c, "DataHandler", "Corrupt picture")
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
    }

    /**
     * Reads the image once and queues one message per barcode, all with the same bytes, date
     * string and GPS fix; a read failure is printed and nothing is sent.
     */
    private suspend fun sendImageForBarcode(c: Context, f: File, barcodes: List<String>) {
        val l = getGPS(c)
            try {
                val byteArray: ByteArray = imageToBytes(f)
                val date = DDUtil.getDateAsString()
                barcodes.forEach {
                    nxDataUtil(c, loopCount = 2, callback = SendImageForBarcodeLambda(byteArray,c,it,date,l))
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
    }

    /**
     * Returns the id the checklist message will reference: a fresh UUID when S3 credentials are
     * valid, otherwise the device id of the binary frame.
     */
    private suspend fun sendChecklistImage(c: Context, photoNo: Int, l: GpsLocationEntity?, f: File, type: Int, job: NXJob, stop: NXStop, qid: String, event: String): String {
        val unitId = nxDataUtil(c).unitId
        val dateAsString = DDUtil.getDateAsString()
        if (ConfigSQL.hasValidS3Credentials(c)) {
            val uuid: String = UUID.randomUUID().toString()
            val jobDetails = listOf(S3ItemEntity.Companion.JobDetails(job.getJobNumber(), job.date, stop.stopId, stop.stopno.toInt()))
            sendS3Item(c, l, f, uuid, jobDetails, event, qid)
            return uuid
        }
            // Uses the caller's photoNo rather than the shared photoId counter, so the ids from
            // one checklist end in 000, 001 and so on.
            val s = unitId + dateAsString + photoNo.toString()
                .padStart(3, '0')
            var jNo = job.job
            var jobDate = job.date.toInt()
            var stopno = stop.stopno.toInt()
            val devId = s
            val job = jNo
            val date = jobDate
            var lat: Int = 0
            var lon: Int = 0
            var time: Int = 0
            if (l != null) {
                lat = (l!!.lat * 1000000).toInt()
                lon = (l!!.lon * 1000000).toInt()
                time = l!!.hhmmss().toInt()
            }
            var endDate: Int = DDUtil.getDateAsString().substring(8).toInt()
            if (time == 0) time = endDate
            try {
                val byteArray: ByteArray = imageToBytes(f)

                // Same 36-byte header and 102400-byte blocking as sendImage.
                val result: ByteBuffer = ByteBuffer.allocate(36 + byteArray.size)
                result.put(intToByteArray(36))
                result.put(intToByteArray(type))
                result.put(intToByteArray(job))

                result.put(intToByteArray(date))

                result.put(intToByteArray(stopno))
                result.put(intToByteArray(lat))
                result.put(intToByteArray(lon))
                result.put(intToByteArray(time))
                result.put(intToByteArray(endDate))

                result.put(byteArray)

                val finalData = result.array()
                val size = finalData.size
                val maxPhotoBufferLength = 102400

                if (size > maxPhotoBufferLength) {     //break photo bytes into blocks
                    var startpos = 0
                    var blockSeq = 0
                    while (startpos < size) {
                        val length = Math.min(size - startpos, maxPhotoBufferLength)

                        val buf = finalData.copyOfRange(startpos, startpos + length)
                        Util.Log(c, "DBank", "Sending photo block: $blockSeq")
                        nxDataUtil(
                            c, loopCount = 2, callback = SendChecklistImageBlockInvoker(
                                c,
                                devId,
                                blockSeq,
                                buf,
                                maxPhotoBufferLength,
                                size,
                                stop,
                                qid,
                                event
                            )
                        )
                        startpos += maxPhotoBufferLength
                        blockSeq++
                    }
                } else {
                    if (size > 0)
                        nxDataUtil(
                            c, loopCount = 2, callback = SendChecklistImageLastBlockInvoker(
                                c,
                                devId,
                                finalData,
                                maxPhotoBufferLength,
                                size,
                                stop,
                                qid,
                                event
                            )
                        )
                    else
                        Util.Log(c, "DataHandler", "Corrupt picture")
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
            }
            // The id is returned even when reading the file failed and nothing was queued.
            return s
    }



    /**
     * Wrapper on the job-id image path; stopId defaults to -1.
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

    /**
     * Public wrapper over sendImageForBarcode.
     */
    suspend fun sendPhotoForBarcode(c: Context, f: File, barcodes: List<String>) {
        sendImageForBarcode(c, f, barcodes)
    }

    /**
     * Generates a UUID for the upload name and hands off to sendS3Item; event and questionId are
     * stored on the item.
     */
    suspend fun photoSendS3(
        f: File,
        jobDetails: List<S3ItemEntity.Companion.JobDetails>,
        c: Context,
        l: GpsLocationEntity?,
        event: String,
        questionId: String
    ) {
        val uuid = UUID.randomUUID().toString()
        Util.Log(c, "DataBank", "UUID $uuid")
        sendS3Item(c, l, f, uuid, jobDetails, event, questionId)
    }

    /**
     * Produces 4 little-endian bytes: putInt writes big-endian and the array is then reversed.
     * Example: 36 gives the hex bytes 24 00 00 00.
     */
    private fun intToByteArray(a: Int): ByteArray? {
        return ByteBuffer.allocate(4).putInt(a).array().reversedArray()
    }

    /**
     * Requests work history for date through the builder; nothing local changes here.
     */
    suspend fun getWorkHistory(date: String, c: Context) {
        nxDataUtil(c, callback = DataBankGetWorkHistory2(date, c))
    }

    /**
     * Example: "12" and "-3" give true; "1.5", "" and null give false, as does any value beyond
     * the Int range.
     */
    fun isInteger(s: String?): Boolean {
        return s?.toIntOrNull() != null
    }

    /**
     * Returns the current time in seconds since the UNIX epoch.
     * @return current time in seconds since the UNIX epoch.
     */
    // Callers read the time both as a property and through getCurrentTimeInSeconds().
    val currentTimeInSeconds: Int
        /**
         * A separate JVM name is needed because the property getter would otherwise clash with
         * getCurrentTimeInSeconds() on the JVM.
         */
        @JvmName("currentTimeInSecondsValue") get() = getCurrentTimeInSeconds()

    /**
     * Whole seconds since the epoch, narrowed to Int with toInt.
     */
    fun getCurrentTimeInSeconds(): Int {
        val currentTime = System.currentTimeMillis()
        return TimeUnit.MILLISECONDS.toSeconds(currentTime).toInt()
    }

    /**
     * These overloads hand their work to ClassUtils.bg and return its result.
     */
    suspend fun sendJobEtaSMS(context: Context, jobSuburb: String, jobAddress: String) =
        ClassUtils.bg { sendJobEtaSms(context, jobSuburb, jobAddress) }

    internal suspend fun sendJobEtaSMS(c: Context, l: GpsLocationEntity, suburb: String, address: String) =
        ClassUtils.bg { sendJobEtaSmsFromLocation(c, address, suburb, l) }

    /**
     * The fully qualified name calls the package-level function of the same name rather than this
     * member.
     */
    suspend fun getGpsCoordinatesOfAddress(c: Context, address: String, suburb: String) =
        ClassUtils.bg { au.com.brarifen.data.getGpsCoordinatesOfAddress(c, address, suburb) }


    /**
     * Parses the minutes out of the JSON via parseEtaMinutes on ClassUtils.bg; nothing is queued.
     */
    internal suspend fun sendJobEtaSMS(json: JSONObject) =
        ClassUtils.bg { parseEtaMinutes(json) }

    /**
     * Stop and job must exist; minutes, suburb and address go to the builder unchanged.
     */
    suspend fun sendJobEtaSMS(stopId: Long, minutes: Int, suburb: String, addr: String, c: Context) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c, callback = SendJobEtaSmsLambda(stop, job, minutes, suburb, addr, c))
    }

    /**
     * Job must exist; the data text, waiting time and signature strokes are passed through to the
     * builder.
     */
    suspend fun sendWeightCharge(
        data: String,
        jobId: Long,
        waitingTime: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c, callback = SendWeightChargeLambda(data, job, waitingTime, name, strokes, c))
    }

    /**
     * Same as sendWeightCharge, with a waiting type added.
     */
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
        nxDataUtil(c, callback = SendWaitingTimeLambda(data, job, waitingType, waitingTime, name, strokes, c))
    }

    /**
     * Hand-unload variant with data text and signature only.
     */
    suspend fun sendHandUnload(
        data: String,
        jobId: Long,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c, callback = SendHandUnloadLambda(data, job, name, strokes, c))
    }

    /**
     * Job must exist; the phone text and description are sent as given.
     */
    suspend fun sendPhoneCharge(phone: String, description: String, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            SendPhoneChargeLambda(phone, description, job, c)(it)
        }
    }

    /**
     * Toll counterpart of sendPhoneCharge.
     */
    suspend fun sendTollCharge(toll: String, description: String, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            SendTollChargeLambda(toll, description, job, c)(it)
        }
    }

    /**
     * The job row is deleted after the futile message is queued.
     */
    suspend fun sendMarkAsFutile(reason: String, jobId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c) {
            SendMarkAsFutileLambda(reason, job, c)(it)
        }
        NXJob.delete(c, jobId)
    }

    /**
     * Both rows must exist; they are looked up independently, so the stop is not checked against
     * the job.
     */
    suspend fun sendStartJob(jobId: Long, stopId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val stop = NXStop.get(c, stopId) ?: return
        val gps = getGPS(c)
        nxDataUtil(c) {
            SendStartJobLambda(job, stop, c, gps)(it)
        }
    }

    /**
     * Same independent lookups as sendStartJob.
     */
    suspend fun sendFinishJob(jobId: Long, stopId: Long, c: Context) {
        val job = NXJob.get(c, jobId) ?: return
        val stop = NXStop.get(c, stopId) ?: return
        val gps = getGPS(c)
        nxDataUtil(c) {
            SendFinishJobInvoker(job, stop, c, gps)(it)
        }
    }

    suspend fun trackBarcode(c: Context, barcode: String) {
        nxDataUtil(c, callback = TrackBarcodeLambda(c, barcode))
    }

    /**
     * The log-off request goes through the normal queue, unlike getLogOffXml, which returns bytes
     * for direct sending.
     */
    suspend fun sendLogoffRequest(c: Context) {
        nxDataUtil(c, contextOverride = 0, callback = SendLogoffRequestLambda(c))
    }

    /**
     * Stop and job must exist; ref is passed to the builder for that stop.
     */
    suspend fun addLeg(stopId: Long, ref: String, c: Context) {
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        nxDataUtil(c) {
            AddLegLambda(stop, job, ref, c)(it)
        }
    }

    /**
     * Several modifications, with an optional signature, go out in one message.
     */
    suspend fun sendDriverMods(
        jobId: Long,
        mods: List<Triple<DriverModEntity, String, String>>,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>?,
        signatureName: String?
    ) {
        val job = NXJob.get(c, jobId) ?: return
        nxDataUtil(c, callback = SendDriverModsInvoker(job, mods, c, strokes, signatureName))
    }


    /**
     * Single-modification variant; the signature strokes and name are required here.
     */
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
            SendDriverModInvoker(job, modType, quantity, notes, stopNo, c, strokes, signatureName)(it)
        }
    }

    /**
     * Location name and code are sent as given.
     */
    suspend fun adviseCurrentLocation(c: Context, name: String, code: Int) {
        nxDataUtil(c, callback = AdviseCurrentLocationLambda(name, code, c))
    }

    /**
     * Same inputs as adviseCurrentLocation, with a different builder.
     */
    suspend fun goingToLocation(c: Context, name: String, code: Int) {
        nxDataUtil(c, callback = DataBankGoingToLocation2(name, code, c))
    }

    /**
     * Rank request with no data beyond the context.
     */
    suspend fun sendRankInfoRequest(c: Context) {
        nxDataUtil(c, callback = SendRankInfoRequestLambda(c))
    }

    /**
     * Job must exist; both codes are sent as given.
     */
    suspend fun setJobTrailerCode(c: Context, nxJobId: Long, noteCode: String, trailerCode: String) {
        val job = NXJob.get(c, nxJobId) ?: return
        nxDataUtil(c, callback = SetJobTrailerCodeLambda(c, job, noteCode, trailerCode))
    }

    // Suspend operations that push job and stop updates through the NX data layer
    // and then update the local job state.

    suspend fun sendToDropbox(nxJobId: Long, c: Context) {
        // Job data "in_dropbox" is set under stop "0" only after the message is queued; an unknown
        // job does neither.
        val job = NXJob.get(c, nxJobId)
        job?.let {
            nxDataUtil(c, callback = SendToDropboxLambda(it, c))
            AsyncUtil.setJobData(c, nxJobId, "0", "in_dropbox", true)
        }
    }

    /**
     * The job is marked completed after its message is queued; an unknown id does nothing.
     */
    suspend fun apdNoPickup(c: Context, jobId: Long, reason: String) {
        val job = NXJob.get(c, jobId)
        job?.let {
            nxDataUtil(c, callback = ApdNoPickupLambda(c, it, reason))

            NXJob.setCompleted(c, jobId)
        }
    }

    /**
     * Same completion order as apdNoPickup.
     */
    suspend fun apdNotMyJob(c: Context, jobId: Long, msg: String) {
        val job = NXJob.get(c, jobId)

        job?.let {
            nxDataUtil(c, callback = ApdNotMyJobLambda(c, it, msg))

            NXJob.setCompleted(c, jobId)
        }
    }

    /**
     * The GPS fix is requested before the job lookup, so a fix is requested even for an unknown
     * job.
     */
    suspend fun apdPickup(c: Context, jobId: Long, barcodeString: String, barcodes: List<String>) {
        val gps = getGPS(c)

        NXJob.get(c, jobId)?.let { job ->
            nxDataUtil(c, callback = ApdPickupLambda(c, job, barcodeString, barcodes, gps))

            NXJob.setCompleted(c, job.id)
        }
    }

    /**
     * Only sends; no local state changes.
     */
    suspend fun sendPresented(c: Context, nxJobId: Long) {
        NXJob.get(c, nxJobId)?.let { job ->
            nxDataUtil(c, callback = SendPresentedLambda(c, job))
        }
    }

    /**
     * Free-text private query with no GPS fix.
     */
    suspend fun sendMiscPrivateQuery(c: Context, query: String) {
        nxDataUtil(c, callback = SendMiscPrivateQueryLambda(c, query))
    }

    // Requests a one-time GPS fix, then reads the stored location.
    internal suspend fun getGPS(c: Context): GpsLocationEntity? {
        // The result can be null; callers pass it on as it is, and sendS3Item stores null as 0.0.
        BeepService.getGpsOneTime(c)

        return AsyncUtil.getGpsLocation(c)
    }

    /**
     * Speed, limit, stamp and kind are sent as given; no GPS fix is taken here.
     */
    suspend fun writeDriverAlert(
        c: Context,
        speed: Int,
        limit: Int,
        stamp: String,
        kind: String
    ) {
        nxDataUtil(c, callback = WriteDriverAlertLambda(c, speed, limit, stamp, kind))
    }

    /**
     * Marks the stop picked up, queues the arrive message, and returns the stop re-read from
     * storage; a missing job or a failed re-read returns the stop that was passed in.
     */
    suspend fun newArrivePickup(
        c: Context,
        stop: NXStop
    ) : NXStop = run {
        val job = NXJob.get(c, stop.parentId) ?: return stop
        val stopTimes = CapabilityUtil.getStopTimes(c)

        val gps = getGPS(c)
        NXStop.pickUp(c, stop.id)
        nxDataUtil(c, callback = DataBankNewArrivePickup2(c, job, stop, stopTimes, gps))

        NXStop.get(c, stop.id) ?: stop
    }

    /**
     * Leave counterpart of newArrivePickup: marks the stop finished before queuing and returns the
     * re-read stop.
     */
    suspend fun newLeavePickup(
        c: Context,
        stop: NXStop
    ) : NXStop = run {
        val job = NXJob.get(c, stop.parentId) ?: return stop
        val stopTimes = CapabilityUtil.getStopTimes(c)

        val gps = getGPS(c)
        NXStop.finish(c, stop.id)
        nxDataUtil(c, callback = NewLeavePickupFunction(c, job, stop, stopTimes, gps))

        NXStop.get(c, stop.id) ?: stop
    }


    /**
     * Unlike the two above, this can return null when the re-read fails, while a missing job
     * returns the given stop unchanged. The stop is finished locally before the times and GPS fix
     * are read.
     */
    suspend fun newFinishStop(c : Context, stop: NXStop, rating : Int = -1, comment :String = "", points : ArrayList<ArrayList<Pair<Int,Int>>> = ArrayList(), name :String = "") : NXStop? {
        val job :NXJob = NXJob.get(c, stop.parentId) ?: return stop
        NXStop.finish(c,stop.id)
        val times = CapabilityUtil.getStopTimes(c)
        val gps = DataBank.getGPS(c)
        nxDataUtil(c, callback = DataBankNewFinishStop2(c, job, stop, rating, comment, name, points, times, gps))
        return NXStop.get(c,stop.id)
    }


    /**
     * Position values are passed as strings, exactly as given.
     */
    suspend fun getAvailableWork(c : Context, lat : String, lon: String, speed : String, heading : String, stamp : String) {
        nxDataUtil(c, callback = DataBankGetAvailableWork2(c, lat, lon, speed, heading, stamp))
    }

    /**
     * Claims by job number and date; nothing local changes.
     */
    suspend fun claimAvailableWork(c : Context, jobNo: Int, jobDate : String, stamp: String) {
        nxDataUtil(c, callback = ClaimAvailableWorkLambda(c, jobNo, jobDate, stamp))
    }

    /**
     * Sends one success message per job row linked to the item, each naming the configured bucket;
     * with no job rows only the log line is written.
     */
    suspend fun sendS3UploadSuccess(c : Context, item: S3ItemEntity) {
        val conName = ConfigSQL.getS3Bucket(c)
        val jobs = AsyncUtil.getS3ItemJobs(c,item.id)
        jobs.forEach {  job ->
            nxDataUtil(c, callback = SendS3UploadSuccessLambda(c, job, item, conName))
        }
        Util.Log(c,"DataBank","Sending s3 upload success xml")
    }

    /**
     * Barcode and printer go to the builder as given.
     */
    suspend fun sendBarcodeToPrint(c : Context, barcode: String, printer : String)  {
        nxDataUtil(c, callback = SendBarcodeToPrintFunction(c, barcode, printer))
    }

    /**
     * The combined text "COMPLETION CODE: Code: ... Message: ... Details: ..." is built here and
     * sent for one barcode with a GPS fix.
     */
    suspend fun sendBarcodeCompletionCode(c : Context, barcode : String, code : String, ccodeMsg : String, msg : String) {
        val gps = getGPS(c)
        val deets = "COMPLETION CODE: Code: $code Message: $ccodeMsg Details: $msg"
        nxDataUtil(c, callback = SendBarcodeCompletionCodeFunction(c, barcode, deets, gps))
    }

    /**
     * Does nothing unless recording of POD times is configured; then the stop and job must both
     * exist.
     */
    suspend fun startPod(c: Context, stopId: Long) {
        if(!ConfigSQL.isRecordPodTimes(c)) return
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val gps = DataBank.getGPS(c)
        nxDataUtil(c, callback = StartPodLambda(job, stop, c, gps))
    }

    /**
     * Same guard and lookups as startPod.
     */
    suspend fun finishPod(c: Context, stopId: Long) {
        if(!ConfigSQL.isRecordPodTimes(c)) return
        val stop = NXStop.get(c, stopId) ?: return
        val job = NXJob.get(c, stop.parentId) ?: return
        val gps = DataBank.getGPS(c)
        nxDataUtil(c, callback = FinishPodLambda(job, stop, c, gps))
    }

    /**
     * Sorted by id and reversed, so the highest id comes first. Example: ids 3, 1, 2 give barcodes
     * in the order of ids 3, 2, 1.
     */
    suspend fun createRunsheet(c: Context, barcodeEntities : List<BarcodeEntity>) {
        val barcodes = barcodeEntities.sortedBy { it.id }.reversed().map { it.barcode }
        nxDataUtil(c, callback = CreateRunsheetLambda(c, barcodes))
    }

}
