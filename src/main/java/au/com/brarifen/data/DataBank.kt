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

// This file shows part of the DataBank object. It holds the message and
// notification constants, the NX data helpers, the queue and notification
// writers, and the job accept and reject handling.
// Members used here but declared in other parts of the object:
//   suspend fun acceptJob(job: NXJob, c: Context)
//   private suspend fun String.writeAndCatch(c: Context, priority: Int?)
object DataBank {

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
     * Refers to the print constants declared below; this is fine because const values are fixed at
     * compile time. The list holds 146 and 147.
     */
    val SCAN_PRINT_BARCODES = arrayListOf(SCAN_PRINT_DEPOT, SCAN_NOPRINT_DEPOT)
    const val SCAN_PRINT_DEPOT = 146
    const val SCAN_TEAM_DEPOT = 149
    const val SCAN_TRANSFER = 137
    const val SCAN_WELSHPOOL_CARDED = 136
    const val UNDEFINED = 666

    private var cachedNxDataUtil: NxDataUtil? = null
    private var photoId = 0

    private fun nxDataUtil(c: Context, forceNew: Boolean = false): NxDataUtil {
        // The cached instance is rebuilt whenever unitId or host is empty, so an incomplete setup
        // is retried on the next call instead of being reused.
        if (forceNew || cachedNxDataUtil == null || cachedNxDataUtil!!.unitId.isEmpty() || cachedNxDataUtil!!.host.isEmpty())
            cachedNxDataUtil = NxDataUtil(c)
        return cachedNxDataUtil!!
    }

    private suspend fun nxDataUtil(
            c: Context,
            forceNew: Boolean = false,
            priorityParam: Int? = null,
            allowViaMqHttp: Boolean = true,
            callback: (NxDataUtil) -> String?
    ) {

        val awsSet = ConfigSQL.hasValidS3Credentials(c)
        // Without valid S3 credentials, a forced priority of 9999 drops to 0
        val priority = if (priorityParam == 9999 && !awsSet) 0 else priorityParam ?: 1

        // A null result from the callback ends the call here, so nothing is written and no MqHttp
        // log line appears.
        val xml = callback.invoke(nxDataUtil(c, forceNew)) ?: return
        xml.writeAndCatch(c, priority)

        if (allowViaMqHttp && ConfigSQL.getMqHttpTestUrl(c).isNotEmpty()) {
            Util.Log(c, "MqHttpUrl is set")
            val base64 = xml.substringAfter("mqmessage").substringAfter(">").substringBefore("</mqmessage")
        } else Util.Log(c, "MqHttpUrl is NOT set")

    }

    private fun String.getNXQDataZlib(c: Context): ByteArray? {
        return XMLComms.mqSubstantiateMessageZlib(c, this)
    }

    private suspend fun addToQueue(xmlMsg: String?, c: Context, priority: Int? = null) {
        // Null and empty messages are dropped silently. Every new item starts at retry 0 with
        // priority 1 unless one is given.
        if (xmlMsg == null || xmlMsg.isEmpty()) return
        addToQueueApi14(xmlMsg, c, priority ?: 1, 0)
    }

    private suspend fun addToQueueApi14(xmlMsg: String, c: Context, priority: Int, retry: Int) {

        val id = AsyncUtil.insertNxQueueItem(c, xmlMsg, priority, retry)
        // Logs only when the insert returned an id.
        if (id != null) Util.Log(c, "DataBank", "Inserted ID: $id\n$xmlMsg")

    }

    suspend fun addNotification(nss: Context, message: String, jobId: Long, isJob: Int, title: String) {
        showNotification(nss, message, jobId, isJob, -1, title)
    }

    private suspend fun addNotificationMessage(nss: Context, message: String, nx: String, msgId: Long, title: String) {
        showNotification(nss, message + "\n" + nx, -1, 0, msgId, title)
    }

    private suspend fun showNotification(nss: Context, message: String, jobId: Long, isJob: Int, msgId: Long, title: String) {
        Util.Log(nss, "DataBank", "Message: $message")
        AsyncUtil.insertNxNotification(nss, message, jobId, isJob, msgId, title)
        // A message id of 0 or more routes to pending messages. Job notifications pass -1 and go
        // to pending notifications.
        if (msgId >= 0)
            BeepService.staticShowPendingMessages(nss, message)
        else
            BeepService.staticShowPendingNotifications(nss, message)
        // The broadcast is sent only after the notification row has been inserted.
        DDUtil.sendBroadcast(nss, "receiveNotification")
    }

    private suspend fun addJobToAccept(nss: Context, job: NXJob) {
        // Beeps in both branches, whether the job is auto-accepted or the user is prompted.
        BeepService.staticBeepOnce(nss, true)
        if (!ConfigSQL.isAutoAccept(nss))
            DDUtil.sendBroadcast(nss, "promptToAccept")
        else {
            acceptJob(job, nss)
            DDUtil.sendBroadcast(nss, "refreshJobList")
        }
    }

    suspend fun rejectJob(id: Long, c: Context) {
        // An unknown id does nothing: nothing is queued, deleted or recounted.
        val job = NXJob.get(c, id)
        if (job != null) {
            // The reject message is built while the job still exists locally. It must run before
            // the delete below.
            nxDataUtil(c, false) { dataUtil -> rejectJobCallback(job, c) }
            NXJob.delete(c, id)
            // The pending count is taken after the delete, so it no longer includes the rejected
            // job.
            BeepService.staticShowPendingJobs(c, NXJob.getTotalJobs(c, false, true, false))
        }
    }

}
