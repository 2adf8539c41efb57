package au.com.brarifen.data.nat

import android.content.Context
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil.dateAsString
import au.com.brarifen.dd.DDUtil.dateWithoutTimeAsString
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import org.xmlpull.v1.XmlSerializer

class NxDataUtil {

    /**
     * This value is written as the "driver" attribute on every stoptime and setpcswght node this
     * class builds.
     */
    private val driverNumber: String

    // ------ Arrive /  leave messages -------
    // status=arrivestop

    fun newArrivePickup(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?): String {
        return addMqMessageNodeZlib(c) { serializer ->
            serializer.addGpsNode(l, job, stop)
            serializer.arriveStop(c, job, stop, capabilities, l)
        }
    }

    fun newLeavePickup(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?): String {
        return addMqMessageNodeZlib(c) { serializer ->
            serializer.addGpsNode(l, job, stop)
            serializer.leaveStop(c, job, stop, capabilities, l)
        }
    }

    fun newFinishStop(c: Context, job: NXJob, stop: NXStop, rating: Int, comment: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?): String {
        // The children are written in this order, rating, then GPS, then the leavestop with its
        // signature, so the message keeps that element order.
        return addMqMessageNodeZlib (c) { serializer ->
            serializer.addRating(l, rating, comment, job, stop)
            serializer.addGpsNode(l, job, stop)
            serializer.leaveStop(job, stop, capabilities, l, name, strokes)
        }
    }

    /**
     * The default timeStamp is read when the call is made, so a caller can pass an earlier time to
     * back-date the arrival.
     */
    private fun NXDoc.NXNode.arriveStop(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, timeStamp: String = dateAsString) {
        // When arrive/leave reporting is switched off in config, no arrivestop node is added at
        // all.
        if (!ConfigSQL.isArriveLeave(c))
            return

        addStopTimeNode(job, stop, "arrivestop", capabilities, l, timeStamp)
    }

    private fun XmlSerializer.arriveStop(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?) {
        if (!ConfigSQL.isArriveLeave(c))
            return

        addStopTimeNode(job, stop, "arrivestop", capabilities, l)
    }

    private fun NXDoc.NXNode.leaveStop(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?) {
        if (!ConfigSQL.isArriveLeave(c))
            return

        addStopTimeNode(job, stop, "leavestop", capabilities, l)
    }

    private fun XmlSerializer.leaveStop(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?) {
        if (!ConfigSQL.isArriveLeave(c))
            return

        addStopTimeNode(job, stop, "leavestop", capabilities, l)
    }

    /**
     * Unlike the Context overloads, this one skips the isArriveLeave check, so the finish-stop
     * message always carries a leavestop node when the stopId is positive.
     */
    private fun XmlSerializer.leaveStop(job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, name: String = "", strokes: ArrayList<ArrayList<Pair<Int, Int>>> = arrayListOf()) {
        addStopTimeNode(job, stop, "leavestop", capabilities, l, name, strokes)
    }

    // Only stops with a positive id get a stoptime node; coordinates are sent in micro-degrees
    private fun NXDoc.NXNode.addStopTimeNode(job: NXJob, stop: NXStop, tag: String, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, timeStamp: String = dateAsString) {
        (if (stop.stopId > 0) stop.stopId else null)?.let { stopId ->
            addChild("stoptime")
                    .addProps(Pair("status", tag),
                            Pair("driver", driverNumber),
                            Pair("stopid", stopId),
                            Pair("stamp", timeStamp),
                            Pair("job", job.job),
                            Pair("date", job.date),
                            Pair("stop", stop.stopno),
                            Pair("lat", l?.let {
                                (it.lat * 1000000).toInt()
                            } ?: 0),
                            Pair("lon", l?.let {
                                (it.lon * 1000000).toInt()
                            } ?: 0))
        }
    }

    /**
     * The serializer variant always stamps the current time and writes every value as a string.
     * Coordinates are micro-degrees truncated toward zero, so a lat of -33.8688 becomes
     * "-33868800", and a null location becomes "0". A stopId of zero or below writes nothing,
     * signature included.
     */
    private fun XmlSerializer.addStopTimeNode(job: NXJob, stop: NXStop, tag: String, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, name: String = "", strokes: ArrayList<ArrayList<Pair<Int, Int>>> = arrayListOf()) {
        (if (stop.stopId > 0) stop.stopId else null)?.let { stopId ->
            addTagAndAttributes("stoptime",
                    { it.addSignature(name, false, strokes) },
                    Pair("status", tag),
                    Pair("driver", driverNumber),
                    Pair("stopid", stopId.toString()),
                    Pair("stamp", dateAsString),
                    Pair("job", job.job.toString()),
                    Pair("date", job.date),
                    Pair("stop", stop.stopno),
                    Pair("lat", l?.let {
                        (it.lat * 1000000).toInt().toString()
                    } ?: "0"),
                    Pair("lon", l?.let {
                        (it.lon * 1000000).toInt().toString()
                    } ?: "0"))
        }
    }

    // ------ Start / finish job/pod -------
    // status=finishjob
    // status=startjob
    // status=startpod

    private fun NXDoc.NXNode.startJob(job: NXJob, stop: NXStop, l: GpsLocationEntity?) = addStartFinishJobStopTimeNode(job, stop, "startjob", l)

    private fun NXDoc.NXNode.finishJob(job: NXJob, stop: NXStop, l: GpsLocationEntity?) = addStartFinishJobStopTimeNode(job, stop, "finishjob", l)

    private fun NXDoc.NXNode.startPod(job: NXJob, stop: NXStop, l: GpsLocationEntity?) = addStartFinishJobStopTimeNode(job, stop, "startpod", l)

    private fun NXDoc.NXNode.finishPod(job: NXJob, stop: NXStop, l: GpsLocationEntity?) = addStartFinishJobStopTimeNode(job, stop, "finishpod", l)

    /**
     * The stamp is always the current time, and stops with a non-positive id are skipped, as with
     * the arrive and leave nodes.
     */
    private fun NXDoc.NXNode.addStartFinishJobStopTimeNode(job: NXJob, stop: NXStop, tag: String, l: GpsLocationEntity?) {
        (if (stop.stopId > 0) stop.stopId else null)?.let { stopId ->
            addChild("stoptime")
                    .addProps(Pair("status", tag),
                            Pair("driver", driverNumber),
                            Pair("stopid", stopId),
                            Pair("stamp", dateAsString),
                            Pair("job", job.job),
                            Pair("date", job.date),
                            Pair("stop", stop.stopno),
                            Pair("lat", l?.let {
                                (it.lat * 1000000).toInt()
                            } ?: 0),
                            Pair("lon", l?.let {
                                (it.lon * 1000000).toInt()
                            } ?: 0))
        }
    }

    // ------ Arrive / PickupLeave ------
    // status=pod

    fun arrivePickupLeave(job: NXJob, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, stop: NXStop, pickupTime: String?, finishTime: String?, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?): String {
        // Every later step goes through a null-safe call, so if the document has no first child or
        // handheld node, that step adds nothing and the document is still returned.
        val doc = addMqMessageNode("failed")

        doc.firstChild?.addChild("handheld")?.apply { addStatusNode(job, "pod", stop, null, -1, pickupTime, finishTime) }
        doc.statusNode?.apply { addSignature(name, strokes) }
        doc.handheldNode?.let { it.addGpsNode(l) }
        doc.handheldNode?.let {
            // Arrive and leave are added together in one message. Each one is still gated
            // separately by the isArriveLeave setting.
            it.arriveStop(c, job, stop, capabilities, l)
            it.leaveStop(c, job, stop, capabilities, l)
        }
        return doc.toString(c)
    }

    /**
     * This overload sends the pod status with no signature and no pickup or finish times.
     */
    fun arrivePickupLeave(job: NXJob, stop: NXStop, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?) =
            arrivePickupLeave(job, null, null, stop, null, null, c, capabilities, l)

    // ------ Modify Pickup Pieces & Weight ------
    // status=setpcswght

    fun modifyPickupPieces(jobNo: Int, stopNo: Int, newPieces: Int, newWeight: Int, c: Context): String {
        val doc = mqDoc("message", jobNo, stopNo, null, false)
        doc.statusNode?.addProp("status", "setpcswght")
        doc.statusNode?.addProp("driver", driverNumber)
        doc.statusNode?.addProp("newPieces", newPieces)
        doc.statusNode?.addProp("newWeight", newWeight)
        // This is today's date without a time, not the job's own date.
        doc.statusNode?.addProp("date", dateWithoutTimeAsString)
        doc.statusNode?.addProp("stop", stopNo)
        // Any waitingtime property that is present is removed, so this message never carries one.
        doc.statusNode?.removeProp("waitingtime")
        return doc.toString(c)
    }

    private fun modifyJob(jobNo: Int, jobDate: String, status: String, stop: Int, c: Context, l: GpsLocationEntity?): String {
        // The jobDate passed in is used here, unlike modifyPickupPieces, which builds its document
        // with a null date.
        val doc = mqDoc(status, jobNo, stop, jobDate, true)
        doc.handheldNode?.let { it.addGpsNode(l) }
        return doc.toString(c)
    }

    fun finishStop(job: NXJob, stop: NXStop, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickup: String?,
                   pickupTime: String?, finishTime: String?, c: Context, capabilities: List<CapabilityEntity>,
                   l: GpsLocationEntity?, hasWaitingTimeSig: Boolean?, rating: Int = -1, comment: String? = null, damage: String? = null, signedFor: String = ""): String {
        return finishStopSwitch(job, stop, strokes, name, pickup, pickupTime, finishTime, c, capabilities, l, hasWaitingTimeSig, rating, comment, damage, signedFor)
    }

    /**
     * When the stop has no pickup time, both pickup and finish times are sent as null. Otherwise
     * the finish time is the current time.
     */
    private fun finishStop(job: NXJob, stop: NXStop, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickup: String?, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, hasWaitingTimeSig: Boolean): String {
        val pickupTime = stop.pickuptime
        val hasPickupTime = pickupTime.isNotEmpty()
        return finishStopSwitch(job, stop, strokes, name, pickup, if (hasPickupTime) pickupTime else null, if (hasPickupTime) dateAsString else null, c, capabilities, l, hasWaitingTimeSig)
    }
}
