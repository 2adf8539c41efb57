/*
 * Parses one XML string from the socket stream with a pull parser and acts on each start tag as it
 * is read: logoff status replies, stop id assignments, tracker rejections, job availability
 * results, chat messages, list items and job stubs. Job stubs are only collected during the parse.
 * After the document ends, each one is compared with the stored jobs that have the same number and
 * date, and is then inserted, accepted or skipped, with broadcasts and notifications raised. Job
 * and stop actions gathered by readXmlInsert during that pass are sent through MqUtil only after
 * every job is handled. Acknowledgement and ping flags are instance fields that readXML sets and
 * returns together.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import android.util.Xml
import androidx.core.os.bundleOf
import au.com.brarifen.data.daos.ListItemDao
import au.com.brarifen.data.daos.RedesignJobActionDao
import au.com.brarifen.data.daos.RedesignJobBarcodeScanDao
import au.com.brarifen.data.daos.RedesignJobDao
import au.com.brarifen.data.daos.RedesignJobDataDao
import au.com.brarifen.data.daos.RedesignJobDimsDao
import au.com.brarifen.data.daos.RedesignJobDimsItemDao
import au.com.brarifen.data.daos.RedesignJobDisplayDao
import au.com.brarifen.data.daos.RedesignJobNoteDao
import au.com.brarifen.data.daos.RedesignServiceDao
import au.com.brarifen.data.daos.RedesignStopActionDao
import au.com.brarifen.data.daos.RedesignStopDao
import au.com.brarifen.data.daos.RedesignStopDisplayDao
import au.com.brarifen.data.daos.RedesignTrackerBarcodeScanDao
import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.ListItemEntity
import au.com.brarifen.data.entities.RedesignJobDataEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignLastLoginEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignJobStub
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.dao.NxMessageDao
import au.com.brarifen.dd.dao.RedesignChecklistDao
import au.com.brarifen.dd.dao.RedesignChecklistQuestionDao
import au.com.brarifen.dd.entities.NxMessageEntity
import au.com.brarifen.dd.entities.NxNotificationEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.MqUtil
import au.com.brarifen.hublibrary.util.Util
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.io.StringReader

/**
 * Takes the context and session once; the context opens the databases that supply every DAO, and
 * the session goes only to the MqUtil instance.
 */
class RedesignStreamReader(context: Context, session: RedesignLastLoginEntity) {
    /**
     * Built from the constructor's context and session and exposed through getMqUtil, so callers
     * share the same instance that accepts jobs and performs actions here.
     */
    private val mqUtil = MqUtil(context, session)
    private val msgDao: NxMessageDao

    /**
     * Set by status and mqmessage tags; readXML returns it as the middle value of its triple.
     */
    private var shouldSendAck: Boolean = false
    val srvDao: RedesignServiceDao
    val jobDao: RedesignJobDao
    val jobDisplayDao: RedesignJobDisplayDao
    val jobActionDao: RedesignJobActionDao
    val stopDao: RedesignStopDao
    val jobStopDisplayDao: RedesignStopDisplayDao
    val jobStopActionDao: RedesignStopActionDao
    val rcDao: RedesignChecklistDao
    val rcqDao: RedesignChecklistQuestionDao
    val redesignJobDataDao: RedesignJobDataDao
    val redesignJobDimsDao: RedesignJobDimsDao
    val redesignJobDimsItemDao: RedesignJobDimsItemDao
    val redesignJobNotesDao: RedesignJobNoteDao
    val trackerBarcodeScanDao: RedesignTrackerBarcodeScanDao
    val jobBarcodeScanDao: RedesignJobBarcodeScanDao

    /**
     * receiveAck is set by ack or config tags and receivePing by ping tags; they are returned as
     * the first and last values of readXML's triple.
     */
    private var receiveAck = false
    private var receivePing = false
    fun getMqUtil(): MqUtil = mqUtil

    private val listItemDao: ListItemDao

    /**
     * Every DAO except listItemDao comes from PassiveDatabase; list items are written to
     * AppDatabase instead.
     */
    init {
        val db = PassiveDatabase.get(context)
        msgDao = db.nxMessageDao()
        srvDao = db.redesignServiceDao()
        jobDao = db.redesignJobDao()
        jobDisplayDao = db.redesignJobDisplayDao()
        jobActionDao = db.redesignJobActionDao()
        stopDao = db.redesignStopDao()
        jobStopDisplayDao = db.redesignStopDisplayDao()
        jobStopActionDao = db.redesignStopActionDao()
        rcDao = db.redesignChecklistDao()
        rcqDao = db.redesignChecklistQuestionDao()
        redesignJobDataDao = db.redesignJobDataDao()
        redesignJobDimsDao = db.redesignJobDimsDao()
        redesignJobDimsItemDao = db.redesignJobDimsItemDao()
        redesignJobNotesDao = db.redesignJobNoteDao()
        trackerBarcodeScanDao = db.redesignTrackerBarcodeScanDao()
        jobBarcodeScanDao = db.redesignJobBarcodeScanDao()

        listItemDao = AppDatabase.get(context).listItemDao()
    }

    /**
     * Returns Triple(receiveAck, shouldSendAck, receivePing). The session and the last stored
     * message are read once, before parsing. So the duplicate check compares each incoming message
     * with the message that was last before this call, not with one inserted earlier in the same
     * document.
     */
    suspend fun readXML(c: Context, xmlString: String): Triple<Boolean, Boolean, Boolean> {
        val session = AsyncUtil.getSession(c)
        val jobs = ArrayList<RedesignJobStub>()

        // Carries the name from the most recent list tag to the listitem tags that follow it; a
        // listitem before any list tag is stored under the empty name.
        var listname = ""

        val nxLast = AsyncUtil.getNxMessageLast(c)

        var eventType: Int
        var msgId: Long

        val parser = Xml.newPullParser()
        // With namespaces off, parser.name is the raw tag name, so the tag matching below compares
        // literal names.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(StringReader(xmlString))
        eventType = parser.eventType
        while (eventType != XmlPullParser.END_DOCUMENT) {
            // Name is null for text and end-document events, and only START_TAG events are
            // handled, so all other events just advance the parser.
            val name = parser.name
            if (eventType == XmlPullParser.START_TAG) {
                if (name != null) {
                    when (name) {
                        "status" -> {
                            val status = DDUtil.getAttr(parser, "status")
                            val data = DDUtil.getAttr(parser, "data")
                                when (status) {
                                    "accept" -> {
                                        // The accept and reject replies are acted on only while
                                        // logged in; otherwise no broadcast is sent and
                                        // shouldSendAck is left as it was.
                                        if (session?.isLoggedIn == true) {
                                            SessionSQL.setPermittedToLogoff(c)

                                            val bundle = bundleOf(
                                                "HubMobileCommand" to "request_logoff_succeeded",
                                                "HubMobileExtra" to data,
                                            )
                                            DDUtil.sendBroadcast(c, bundle)
                                            shouldSendAck = true
                                        }
                                    }
                                    "reject" -> {
                                        if (session?.isLoggedIn == true) {
                                            val bundle = bundleOf(
                                                "HubMobileCommand" to "request_logoff_failed",
                                                "HubMobileExtra" to data,
                                            )
                                            DDUtil.sendBroadcast(c, bundle)
                                            shouldSendAck = true
                                        }
                                    }
                                    "new stop id" -> {
                                        val stopId = parser.getAttributeValue(null, "stopid").toLong()
                                        val jobId = parser.getAttributeValue(null, "job").toInt()
                                        val date = parser.getAttributeValue(null, "date")
                                        // The stop attribute is one-based: stop="2" gives index 1,
                                        // the job's second stop. getOrNull turns an out-of-range
                                        // number into a no-op, but the ack flag is still set.
                                        val stopNumber = parser.getAttributeValue(null, "stop").toInt() - 1
                                        val job = AsyncUtil.getJob(c, jobId, date)
                                        job?.stops?.getOrNull(stopNumber)?.stop?.let {
                                            it.fmsId = stopId
                                            AsyncUtil.update(c, it)
                                        }
                                        shouldSendAck = true
                                    }
                                    else -> shouldSendAck = true
                                }
                        }
                        "mqmessage" -> {
                            shouldSendAck = true
                        }
                        "tracker" -> {
                            // Only a non-empty reject attribute does anything: it raises an error
                            // notification with msgId -1, which takes the pending-notifications
                            // path, and removes stored tracker scans with that barcode value.
                            val reject = DDUtil.getAttr(parser, "reject")
                            if (reject.isNotEmpty()) {
                                showNotification(
                                    c,
                                    "Barcode $reject is not on your run. Please remove this from your vehicle",
                                    false,
                                    -1,
                                    "ERROR",
                                )
                                trackerBarcodeScanDao.deleteByValue(reject)
                            }
                        }
                        "available" -> {
                            // A missing result counts as FAILED, so a tag with only a book
                            // attribute takes the failure branch.
                            val result = parser.getAttributeValue(null, "result") ?: "FAILED"
                            val reason = parser.getAttributeValue(null, "reason") ?: ""

                            val jobNo = parser.getAttributeValue(null, "job")?.toIntOrNull()
                            val bookNo = parser.getAttributeValue(null, "book")?.toIntOrNull()

                            // Success looks jobs up by the job attribute and failure by the book
                            // attribute. Only rows in state 4 are touched: on success they move to
                            // state 1 with the sequence recomputed from job data; on failure they
                            // are deleted with one notification per deleted row.
                            if (result == "SUCCESS" && jobNo != null) {
                                jobDao.getByNumber(jobNo).forEach { job: RedesignJobEntity ->
                                    if (job.state == 4) {
                                        job.state = 1
                                        job.sequence = RedesignJobDataEntity.getSequence(redesignJobDataDao, job.jobNo)
                                        jobDao.update(job)
                                    }
                                }
                            } else if (result == "FAILED" && bookNo != null) {
                                val msg = "Failed to accept job $bookNo due to $reason"
                                jobDao.getByNumber(bookNo).forEach { job: RedesignJobEntity ->
                                    if (job.state == 4) {
                                        jobDao.delete(job)
                                        showNotification(c, msg, true, -1, "New Notification")
                                    }
                                }
                            }
                        }
                        "message" -> {
                            val msg = NxMessageEntity(parser)
                            // A message counts as a duplicate only when both its text and its
                            // sender equal the last stored message; duplicates are dropped
                            // entirely.
                            val dupCheck = nxLast != null && nxLast.message == msg.message && nxLast.sender == msg.sender
                            if (!dupCheck) {
                                // Info queries are never stored and keep their own id; every other
                                // message is inserted and uses the returned row id, which later
                                // routes its notification to pending messages.
                                msgId = if (msg.isInfoQuery()) {
                                    msg.id
                                } else {
                                    msgDao.insert(msg).apply {
                                        Util.LogSync(c, TAG, "Inserted message $this")
                                    }
                                }

                                // When a reply carries a query id plus a job number and date, that
                                // query id is copied onto the latest message this device sent for
                                // the same job.
                                if (!msg.isInfoQuery() && msg.queryid > 0 && msg.jobno > 0 && msg.jobdate > 0) {
                                    val lastMsg = AsyncUtil.getNxMessageLastFromSelf(c, msg.jobno, msg.jobdate)
                                    if (lastMsg != null) {
                                        AsyncUtil.setNxMessageQueryId(c, lastMsg, msg.queryid)
                                    }
                                }

                                if (session?.isLoggedIn == true) {
                                    val message = msg.message
                                    // Order matters: the date-less log query is tested before the
                                    // dated one, and info queries are answered through mqUtil.
                                    // Anything else becomes a notification.
                                    when {
                                        Util.isLogQueryWithoutDate(message) -> Util.sendLogQueryWithoutDate(c)
                                        Util.isLogQueryWithDate(message) -> Util.sendLogQueryWithDate(c, message)
                                        msg.isInfoQuery() -> mqUtil.sendPrivateQuery(msg.isPrivateQuery())
                                        else -> sendMessage(msg, msgId, c)
                                    }
                                }
                            }
                        }
                        "list" -> listname = parser.getAttributeValue(null, "name") ?: ""
                        "listitem" -> {
                            val text = DDUtil.getAttr(parser, "text")
                            val value = DDUtil.getAttr(parser, "value", text)
                            // Each listitem becomes a new row with id 0 under the current
                            // listname, tagged with the literal "login".
                            this@RedesignStreamReader.listItemDao.insert(
                                ListItemEntity(0, listname, text, "login", value),
                            )
                        }
                        "job" -> {
                            // Parse errors are caught for each job, so one bad job tag does not
                            // stop the document. The two thrown IOExceptions also skip the job: a
                            // state-1 job that is already stored, and any state-4 job, never reach
                            // the jobs list.
                            try {
                                println("Parsing job")
                                val parsedJob = RedesignJobStub(parser)
                                println("Parsed job")
                                val newJob = parsedJob.job
                                if (newJob.state == 1) {
                                    AsyncUtil.getJob(c, newJob.state, newJob.jobNo, newJob.date).let {
                                        if (it != null) throw IOException("Job already exists")
                                    }
                                } else if (newJob.state == 4) {
                                    throw IOException("Not implemented")
                                }

                                jobs.add(parsedJob)
                                Util.LogSync(c, TAG, "Adding job to list")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "ack" -> receiveAck = true
                        "config" -> {
                            receiveAck = true
                        }
                        "ping" -> receivePing = true
                    }
                }
            }
            eventType = parser.next()
        }

        Util.LogSync(c, TAG, "Jobs to parse: ${jobs.size}")

        val jobActions = ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>()
        val stopActions = ArrayList<Triple<String, RedesignJobEntity, RedesignStopEntity>>()

        // Second pass over the collected stubs; running it after parsing means every tag in the
        // document has been applied before any job is inserted or accepted.
        for (job in jobs) {
            Util.LogSync(c, TAG, "Trying fJob")
            // Not being logged in stops processing of every remaining job. Action lists filled
            // before the break are still sent below.
            if (session?.isLoggedIn != true) {
                Util.LogSync(c, TAG, "But we're not logged in...")
                break
            }

            val fJob = job.job

            // Shadows the outer list: these are the stored jobs with the same number and date as
            // the incoming one, split below into state 1 and state 0.
            val jobs = AsyncUtil.getJobs(c, fJob.jobNo, fJob.date)

            val ackJobs = jobs.filter { it.job.state == 1 }
            val backlogJobs = jobs.filter { it.job.state == 0 }

            val insert: suspend () -> Int = {
                readXmlInsert(job, jobActions, stopActions)
            }

            // State 6 is inserted only when a stored copy in state 0 or 1 exists. State 7 and
            // state 0 are skipped when a state-0 copy exists. Any other state is always inserted.
            when (fJob.state) {
                6 -> {
                    if (ackJobs.isNotEmpty() || backlogJobs.isNotEmpty()) {
                        insert()
                        DDUtil.sendBroadcast(c, "deletedJob")
                        showNotificationWithoutBroadcasting(c, "Job(s) removed", true, -1, "")
                    }
                }
                7 -> {
                    if (backlogJobs.isNotEmpty()) {
                        continue
                    }

                    // Uses the incoming job's first stop for the accept; state 7 is accepted
                    // before its stored copy is replaced.
                    val stop = job.stops.first().stop
                    mqUtil.acceptJob(fJob, stop)

                    // Any stored copy with the same number and date, whatever its state, makes the
                    // modification be inserted and announced.
                    if (jobs.isNotEmpty()) {
                        insert()
                        DDUtil.sendBroadcast(c, "modifiedJob")
                        showNotificationWithoutBroadcasting(
                            c,
                            "Job(s) modified",
                            true,
                            -1,
                            "",
                        )
                    }
                }
                0 -> {
                    if (backlogJobs.isNotEmpty()) {
                        continue
                    }

                    // With no state-1 copy, the job is inserted and the user is prompted unless
                    // insert returns 1. For example, a return of 0 or 2 prompts, while 1 stays
                    // silent. With a state-1 copy, the job is only accepted again.
                    if (ackJobs.isEmpty()) {
                        val inserted = insert()
                        if (inserted != 1) {
                            DDUtil.sendBroadcast(c, "promptToAccept")
                            showNotificationWithoutBroadcasting(c, "You have pending jobs", true, -1, "")
                        }
                    } else {
                        val stop = job.stops.first().stop
                        mqUtil.acceptJob(fJob, stop)
                    }
                }
                else -> insert()
            }
        }

        // All job actions are sent before any stop action, and both only after every job has been
        // inserted.
        for (jobAction in jobActions) {
            mqUtil.performJobAction(jobAction.first, jobAction.second, jobAction.third)
        }

        for (stopAction in stopActions) {
            mqUtil.performStopAction(stopAction.first, stopAction.second, stopAction.third)
        }

        return Triple(receiveAck, shouldSendAck, receivePing)
    }

    /**
     * Same as the non-broadcasting variant, but also broadcasts receiveNotification after the
     * notification row is stored.
     */
    private suspend fun showNotification(nss: Context, message: String, isJob: Boolean, msgId: Long, title: String) {
        showNotificationWithoutBroadcasting(nss, message, isJob, msgId, title)
        DDUtil.sendBroadcast(nss, "receiveNotification")
    }

    private suspend fun showNotificationWithoutBroadcasting(
        nss: Context,
        message: String,
        isJob: Boolean,
        msgId: Long,
        title: String,
    ) {
        val notification = NxNotificationEntity(0, message, isJob, msgId, title)
        AsyncUtil.insertNxNotification(nss, notification)
        // A msgId of 0 or more shows it as a pending message; the -1 passed for job, tracker and
        // availability notices shows it as a pending notification.
        if (msgId >= 0) {
            BeepService.staticShowPendingMessages(nss, message)
        } else {
            BeepService.staticShowPendingNotifications(nss, message)
        }
    }

    /**
     * For a reminder query, msg2 is the text from REMINDERQUERY to the end, and message2 is the
     * text after "![" up to the character before REMINDERQUERY. For example, "Hi ![Call back
     * REMINDERQUERY 5" gives msg2 "REMINDERQUERY 5" and message2 "Call back". Any exception from
     * this index arithmetic is caught and printed, and no notification is shown.
     */
    suspend fun sendMessage(message: NxMessageEntity, messageId: Long, c: Context) {
        try {
            val msg = message.message
            val msg2: String
            val sender = message.sender
            if (message.isReminderQuery()) {
                val reminderIx = msg.indexOf("REMINDERQUERY")
                msg2 = msg.substring(reminderIx)
                val message2 = msg.substring(msg.indexOf("![") + 2, reminderIx - 1)
                val sms = "\nFrom $sender\n\n$msg2\n$message2"
                showNotification(c, sms, false, messageId, "New Notification")
            } else {
                val sms = "\n$msg\n\nFrom $sender\n"
                showNotification(c, sms, false, messageId, "New Notification")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val TAG = "RedesignStreamReader"

        /**
         * Builds a readable list of differences between two versions of a job. Each entry ends in
         * "\n" and entries are joined with "\n", so they are separated by blank lines; identical
         * jobs give an empty string. For example, pieces 2 to 3 gives "Pieces changed from 2 to
         * 3\n".
         */
        fun modifyNx(newFullJob: RedesignJob, oldFullJob: RedesignJob): String {
            val reason = ArrayList<String>()
            val oldJob = oldFullJob.job
            val newJob = newFullJob.job

            fun check(label: String, old: Any?, new: Any?) {
                if (old != new) {
                    reason.add("$label changed from $old to $new\n")
                }
            }

            check("Customer", oldJob.customer, newJob.customer)
            check("ref1", oldJob.ref1, newJob.ref1)
            check("ref2", oldJob.ref2, newJob.ref2)
            check("Caller", oldJob.caller, newJob.caller)
            check("Pieces", oldJob.pieces, newJob.pieces)
            check("Weight", oldJob.weight, newJob.weight)
            // Timestamps are compared after formatting, so two values that format to the same text
            // are not reported.
            check("Required time", DateUtil.formatTimestamp(oldJob.required), DateUtil.formatTimestamp(newJob.required))
            check("ETA", DateUtil.formatTimestamp(oldJob.eta), DateUtil.formatTimestamp(newJob.eta))

            val oldStops = oldFullJob.stops
            val newStops = newFullJob.stops
            // Stops are paired by index up to the shorter list only. For example, 3 old and 2 new
            // stops compares stops 1 and 2, then adds "Number of stops has changed from 3 to 2".
            val stopCount = minOf(oldStops.size, newStops.size)
            for (i in 0 until stopCount) {
                val oldStop = oldStops[i].stop
                val newStop = newStops[i].stop
                if (oldStop.suburb != newStop.suburb) {
                    reason.add("Stop ${i + 1} suburb changed from ${oldStop.suburb} to ${newStop.suburb}\n")
                }
                // Any difference in the five address lines gives one generic entry without the old
                // or new values.
                if (oldStop.addr0 != newStop.addr0 || oldStop.addr1 != newStop.addr1 ||
                    oldStop.addr2 != newStop.addr2 || oldStop.addr3 != newStop.addr3 ||
                    oldStop.addr4 != newStop.addr4) {
                    reason.add("Stop ${i + 1} details have changed\n")
                }
            }

            if (oldStops.size != newStops.size) {
                reason.add("Number of stops has changed from ${oldStops.size} to ${newStops.size}\n")
            }

            return reason.joinToString(separator = "\n")
        }
    }
}
