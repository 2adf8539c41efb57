package au.com.brarifen.data.nat

import android.content.Context
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXDoc.NXNode
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.xmlpull.v1.XmlSerializer

/**
 * Builds the outgoing message documents for one driver. Every status node it writes carries
 * driverNumber as the "driver" attribute.
 */
class NxDataUtil(private val driverNumber: String) {

    fun photoSendChecklistBlock(c: Context, uid: String, blockno: Int, bytes: ByteArray, buflen: Int, totalsize: Int, stopId: Long, qid: String, event: String): String {
        return addMqMessageNodeZlibBare(c, "message") { serializer: XmlSerializer ->
            addTagAndAttributes(serializer, "transfer",
                    NxDataCallbacks.checklistBlockCallback(bytes, this, uid, totalsize, buflen, blockno, stopId, qid, event))
        }
    }

    fun reloadAllJobs(c: Context): String {
        // Only stop 0 is written from the numeric arguments. Job and waitingtime of -1 fall
        // outside their ranges and are omitted, as are the null data, stamp and date. The trailing
        // 30 is passed as the message timeout.
        return createHandheldStatusDoc("failed", "resend all", 0, null, -1, null, -1, null, 30).toString(c)
    }

    private fun addStatusNode(parent: NXNode, job: NXJob, status: String?,
                              stop: Int, s: String?, waitingtime: Int): NXNode {
        return addStatusNode(parent, job, status, stop, s, waitingtime, null, null)
    }

    private fun addStatusNode(parent: NXNode, status: String?, stop: Int, s: String?, job: Int,
                              stamp: String?, waitingtime: Int, shortDate: String?): NXNode {
        return addStatusNode(parent, status, stop, s, job, stamp, waitingtime, shortDate, null, null)
    }

    private fun addStatusNode(parent: NXNode, job: NXJob, status: String?, stop: NXStop, s: String?, waitingtime: Int,
                              starttime: String?, endtime: String?): NXNode {
        // Integer.parseInt throws NumberFormatException if stopno is not a plain integer.
        return addStatusNode(parent, job, status, Integer.parseInt(stop.stopno), s, waitingtime, starttime, endtime)
    }

    private fun addStatusNode(parent: NXNode, job: NXJob, status: String?, stop: Int, s: String?, waitingtime: Int,
                              starttime: String?, endtime: String?): NXNode {
        // The stamp is always the current DDUtil.dateAsString, and the date comes from the job
        // itself.
        return addStatusNode(parent, status, stop, s, job.job, DDUtil.dateAsString, waitingtime, job.date, starttime, endtime)
    }

    private fun addStatusNode(parent: NXNode, status: String?, stop: Int, s: String?, job: Int,
                              stamp: String?, waitingtime: Int, shortDate: String?, starttime0: String?, endtime0: String?): NXNode {
        var starttime = starttime0
        var endtime = endtime0
        val snode = parent.addChildToStart("status")
        val today = DDUtil.dateAsString
        // The first 8 characters of the current date string are used as the prefix for short
        // times.
        val year = today.substring(0, 8)
        // Times shorter than 14 characters get today's date prepended
        if (starttime != null && starttime.length < 14)
            starttime = year + starttime
        if (endtime != null && endtime.length < 14)
            endtime = year + endtime
        var sdate: String? = null
        if (shortDate != null)
            // Non-digit characters are stripped from the date. A date with no digits at all is
            // written as "0", not left out.
            sdate = shortDate.replace("[^0-9]".toRegex(), "")

        snode.addProp("driver", driverNumber)
        if (status != null)
            snode.addProp("status", status)
        if (s != null)
            snode.addProp("data", s)
        if (sdate != null)
            snode.addProp("date", if (sdate.isEmpty()) "0" else sdate)
        // Job must be in 0..1048575 (2^20 - 1), so -1 works as "not set" and leaves the attribute
        // out.
        if (job >= 0 && job < Math.pow(2.0, 20.0))
            snode.addProp("job", job)
        // Stop must be in 0..127 (2^7 - 1). A stop of 128 or more, or -1, is silently dropped.
        if (stop >= 0 && stop < Math.pow(2.0, 7.0))
            snode.addProp("stop", stop)
        if (stamp != null)
            snode.addProp("stamp", stamp)
        // After prefixing, only 14-character times are written. A 6-character time becomes 8 + 6 =
        // 14 and is kept, while any other length is dropped.
        if (starttime != null && starttime.length == 14)
            snode.addProp("starttime", starttime)
        if (endtime != null && endtime.length == 14)
            snode.addProp("endtime", endtime)
        // Waitingtime uses the same 0..1048575 range as job.
        if (waitingtime >= 0 && waitingtime < Math.pow(2.0, 20.0))
            snode.addProp("waitingtime", waitingtime)
        return snode
    }

    /**
     * Serializer form of the status node, following the same range and 14-character rules as the
     * NXNode version. The "command" attribute appears only when given, and "zlibenabled" only when
     * true.
     */
    private fun addStatusNode(serializer: XmlSerializer, command: String? = null, status: String? = null,
                              stop: Int = -1, s: String? = null, job: Int = -1, stamp: String? = null,
                              waitingtime: Int = -1, shortDate: String? = null, starttime0: String? = null,
                              endtime0: String? = null, zlibenabled: Boolean = false,
                              callback: (XmlSerializer) -> Unit = NxDataCallbacks.addStatusNodeCallback()) {
        var starttime = starttime0
        var endtime = endtime0
        val attributes = ArrayList<Pair<String, String?>>()
        val today = DDUtil.dateAsString
        val year = today.substring(0, 8)
        // Times shorter than 14 characters get today's date prepended
        if (starttime != null && starttime.length < 14)
            starttime = year + starttime
        if (endtime != null && endtime.length < 14)
            endtime = year + endtime
        var sdate: String? = null
        if (shortDate != null)
            sdate = shortDate.replace("[^0-9]".toRegex(), "")
        attributes.add("driver" to driverNumber)
        if (command != null)
            attributes.add("command" to command)
        if (status != null)
            attributes.add("status" to status)
        if (s != null)
            attributes.add("data" to s)
        if (sdate != null)
            attributes.add("date" to if (sdate.isEmpty()) "0" else sdate)
        if (job >= 0 && job < Math.pow(2.0, 20.0))
            attributes.add("job" to job.toString())
        if (stop >= 0 && stop < Math.pow(2.0, 7.0))
            attributes.add("stop" to stop.toString())
        if (stamp != null)
            attributes.add("stamp" to stamp)
        if (starttime != null && starttime.length == 14)
            attributes.add("starttime" to starttime)
        if (endtime != null && endtime.length == 14)
            attributes.add("endtime" to endtime)
        if (waitingtime >= 0 && waitingtime < Math.pow(2.0, 20.0))
            attributes.add("waitingtime" to waitingtime.toString())
        if (zlibenabled)
            attributes.add("zlibenabled" to zlibenabled.toString())
        addTagAndAttributes(serializer, "status", attributes, callback)
    }

    fun finishJob(job: NXJob, stopIds: LongArray, lastStop: NXStop, startTime: String?, finishTime: String?,
                  totalMinutes: Int, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
                  name: String? = null, strokes: ArrayList<ArrayList<Pair<Int, Int>>>? = null): String {
        // stopIds.size - 1 is passed as the stop, so an empty array gives -1.
        val doc = mqDoc("stopdone", job.job, stopIds.size - 1, job.date, true)
        if (startTime != null && finishTime != null) {
            val today = DDUtil.dateAsString
            val year = today.substring(0, 8)
            // The date prefix is applied unconditionally here. Times that are not exactly 6
            // characters end up with a length other than 14 and are dropped from the "set times"
            // node.
            val starttimeStr = year + startTime
            val endtimeStr = year + finishTime
            // The plain stamp and waitingtime are removed because the "set times" node carries
            // totalMinutes as its waitingtime instead.
            doc.statusNode?.removeProps("stamp", "waitingtime")
            doc.handheldNode?.let {
                // A stop of -1 keeps "stop" off the "set times" node.
                addStatusNode(it, "set times", -1, null, job.job,
                        null, totalMinutes, job.date, starttimeStr, endtimeStr)
            }
        }
        doc.statusNode?.let { addSignature(it, name, strokes) }
        doc.handheldNode?.let { addGpsNode(it, l) }
        doc.handheldNode?.let { leaveStop(it, c, job, lastStop, capabilities, l) }
        return doc.toString(c)
    }

    fun finishJob(job: NXJob, lastStop: NXStop, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
                  name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, barcodes: List<BarcodeEntity>): String {
        // NumberFormatException is thrown here if stopno is not numeric, before any document is
        // built.
        val stop = Integer.parseInt(lastStop.stopno)
        val doc = addMqMessageNode("failed")
        var h: NXNode? = null
        // If the message document has no first child, no handheld node is created and only the
        // bare message is returned.
        doc.firstChild?.let { h = it.addChild("handheld") }
        h?.let { node ->
            val snode = addStatusNode(node, job, "stopdone", stop, null, -1)
            addSignature(snode, name, strokes)
            addGpsNode(node, l)
            leaveStop(node, c, job, lastStop, capabilities, l)
            // Barcodes with an empty eventCode are skipped. Each remaining one adds its own
            // "message" status node for the same job and stop.
            barcodes.filter { b -> b.eventCode.length > 0 }
                    .map {
                        "COMPLETION CODE: Code: ${it.eventCode} Message: ${it.eventMessage} Details: ${it.userMessage}"
                    }.forEach { message ->
                        addStatusNode(node, job, "message", stop, message, -1)
                    }
        }
        return doc.toString(c)
    }

    /**
     * createHandheldStatusDoc functions
     */
    private fun createHandheldStatusDoc(jobId: Long, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int, c: Context): NXDoc {
        return createHandheldStatusDoc(jobId, mqStatus, seq, stop, s, waitingtime, null, null, c)
    }

    private fun createHandheldStatusDoc(job: NXJob, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int): NXDoc {
        return createHandheldStatusDoc(job, mqStatus, seq, stop, s, waitingtime, null, null)
    }

    private fun createHandheldStatusDoc(jobId: Long, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int, starttime: String?,
                                        endtime: String?, c: Context): NXDoc {
        // Job number and date are looked up from jobId, so the job must exist for this Context.
        val job = NXJob.getJobNumber(c, jobId)
        val jobDate = NXJob.getDate(c, jobId)
        return createHandheldStatusDoc(mqStatus, seq, stop, s, job,
                DDUtil.dateAsString, waitingtime, jobDate, starttime, endtime)
    }

    private fun createHandheldStatusDoc(job: NXJob, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int, starttime: String?,
                                        endtime: String?): NXDoc {
        val jobNumber = job.job
        val jobDate = job.date
        return createHandheldStatusDoc(mqStatus, seq, stop, s, jobNumber,
                DDUtil.dateAsString, waitingtime, jobDate, starttime, endtime)
    }

    private fun createHandheldDoc(mqStatus: String): NXDoc {
        val doc = addMqMessageNode(mqStatus)
        // The handheld node is left empty, with no status child.
        doc.firstChild?.addChild("handheld")
        return doc
    }

    private fun createHandheldStatusDoc(mqStatus: String, seq: String, stop: Int, s: String?,
                                        job: Int, stamp: String?, waitingtime: Int,
                                        shortDate: String?, timeout: Int? = null): NXDoc {
        return createHandheldStatusDoc(mqStatus, seq, stop, s, job, stamp,
                waitingtime, shortDate, null, null, timeout)
    }

    private fun createHandheldStatusDoc(mqStatus: String, seq: String, stop: Int, s: String?,
                                        job: Int, stamp: String?, waitingtime: Int,
                                        shortDate: String?, starttime: String?,
                                        endtime: String?, timeout: Int? = null): NXDoc {
        val doc = addMqMessageNode(mqStatus, timeout)
        doc.firstChild?.let { hnode ->
            hnode.addChild("handheld")?.let { node ->
                addStatusNode(node,
                        seq, stop, s, job, stamp, waitingtime, shortDate, starttime, endtime)
            }
        }
        return doc
    }

    fun attachConnotes(c: Context, job: NXJob, connotes: List<String>): String {
        val doc = addMqMessageNode("failed")
        val xmlModData = writeXml(NxDataCallbacks.connotesXmlCallback(connotes, this))
        doc.firstChild?.addChild("handheld")?.let {
            // Connotes are sent as driver mod 58, with the job number and date taken from the job.
            addDriverMod(it, driverNumber, 58, xmlModData, DDUtil.dateAsString,
                    job.job, job.date, 0)
        }
        return doc.toString(c)
    }

    /**
     * Break doc functions
     */
    fun startBreak(c: Context): String {
        // Job 0 and waitingtime 0 are in range, so both are written. No date is given, so no
        // "date" attribute appears.
        return createHandheldStatusDoc("failed", "message", 0, "Start Break",
                0, DDUtil.dateAsString, 0, null).toString(c)
    }

    fun finishBreak(c: Context, lastStartedWorkSeconds: Int, lastStartedBreakSeconds: Int): String {
        val dateString = DDUtil.dateAsString
        val doc = createHandheldStatusDoc("failed", "message", 0, "Finish Break",
                0, dateString, 0, null)
        val minimumPayableBreak = ConfigSQL.getBreakMinimum(c)
        // When the configured minimum is 0 or less, only the "Finish Break" message is sent and no
        // finishbreak mod is added.
        if (minimumPayableBreak > 0) {
            try {
                val currentTimeSeconds = DataBank.getCurrentTimeInSeconds()
                // The gap is truncated to whole minutes. For example, 5430 seconds between work
                // start and break start gives 90.
                val minutesWorked = TimeUnit.SECONDS.toMinutes((lastStartedBreakSeconds - lastStartedWorkSeconds).toLong()).toInt()
                val timeInMinutes = TimeUnit.SECONDS.toMinutes((currentTimeSeconds - lastStartedBreakSeconds).toLong()).toInt()
                // This counts the whole minimum-length breaks taken. For example, a 35-minute
                // break with a minimum of 15 gives 2.
                val numberBreaks = Math.floor((timeInMinutes / minimumPayableBreak).toDouble()).toInt()
                val startedWorkDate = secondsToDate(lastStartedWorkSeconds)
                val startedBreakDate = secondsToDate(lastStartedBreakSeconds)
                val finishedBreakDate = secondsToDate(currentTimeSeconds)

                val xml = writeXmlSimple("mod",
                        "type", "finishbreak",
                        "minutesworked", minutesWorked.toString(),
                        "numbreaks", numberBreaks.toString(),
                        "startwork", startedWorkDate,
                        "startbreak", startedBreakDate,
                        "finishbreak", finishedBreakDate)

                // The first child of the message node is the handheld node created by
                // createHandheldStatusDoc.
                doc.firstChild?.firstChild?.let {
                    // Break mods are not tied to a job, so job is 0 and the date is "0".
                    addDriverMod(it, driverNumber, 58, xml, dateString, 0, "0", 0)
                }
            } catch (e: IOException) {
                // On IOException the mod is skipped, but the "Finish Break" message is still
                // returned.
                e.printStackTrace()
            }
        }
        return doc.toString(c)
    }

}
