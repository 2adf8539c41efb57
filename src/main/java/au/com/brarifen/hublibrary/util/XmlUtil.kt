/*
 * Builds XML message strings by driving one XmlPull serializer that writes into a StringWriter
 * owned by each instance. A caller passes a lambda to writeXml, which opens the document, runs the
 * lambda with this object as receiver and returns the text written so far. Inside that lambda the
 * element builders (mq, handheld, status, gps, checklist and others) nest through tag, which opens
 * an element, runs its callback and then closes it. Within each element, attributes have to be
 * written before any child element, which is why every builder writes its attributes first and
 * calls its callback last. The message id counter is shared by all instances.
 */
package au.com.brarifen.hublibrary.util

import android.util.Xml
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignStopEntity
import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.JobStopEntity
import au.com.brarifen.hublibrary.checklist.RedesignChecklistAnswer
import java.io.IOException
import java.io.StringWriter
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import org.xmlpull.v1.XmlSerializer

/**
 * Helpers for creating xml input data.
 */
class XmlUtil(private val host: String) {

    companion object {
        /**
         * Shared through the companion, so ids keep rising across every XmlUtil instance in the
         * process; ids start at 0.
         */
        private var mid: Long = 0
    }

    private val serializer: XmlSerializer = Xml.newSerializer()
    private val writer = StringWriter()

    init {
        Xml.newSerializer()
    }

    /**
     * <handheld>
     */
    fun handheld(callback: XmlUtil.() -> Unit) =
        tag("handheld", callback)

    /**
     * <mqmessage>
     */
    fun mq(
        notify: String = "failed",
        timeout: Int? = null,
        bodyToWrap: XmlUtil.() -> Unit
    ) = tag("mqmessage") {
        attr("type" to "message")
        attr("notify" to notify)
        attr("destination" to host)
        // Post-increment: the first message gets id 0 and the counter then moves to 1.
        attr("id" to (mid ++).toString())
        // A missing timeout is written as 0 rather than left out.
        attr("timeout" to (timeout ?: 0).toString())
        bodyToWrap(this)
    }


    /**
     * <status>
     */
    fun status(
        driver: String,
        stop: Int? = null,
        data: String? = null,
        job: Int? = null,
        stamp: String? = null,
        waitingTime: Int? = null,
        date: String? = null,
        status: String? = null,
        zlibenabled: String? = null,

        callback: XmlUtil.() -> Unit = {}
    ) = tag("status") {
        attr("driver", driver)
        // Each optional attribute is written only when its value is non-null, so absent values
        // produce no attribute at all.
        stop?.let { attr("stop", it) }
        data?.let { attr("data", it) }
        job?.let { attr("job", it) }
        stamp?.let { attr("stamp", it) }
        status?.let { attr("status", it) }
        waitingTime?.let { attr("waitingtime", it) }
        date?.let { attr("date", it) }
        zlibenabled?.let { attr("zlibenabled", it) }

        // The callback runs after all attributes, so any child elements it writes follow them.
        callback(this)
    }


    /**
     * <updatejob>
     */
    fun updatejob(
        command: String,
        jobno: String,
        jobdate: String,
        driver: String,
        stamp: String,
        lat: String, lon: String,
        stopid: String,

        stop: String? = null,
        value: String? = null,
        action: String? = null,
        eventCode: String? = null,
        eventName: String? = null,
        eventComment: String? = null,

        callback: XmlUtil.() -> Unit = {}

    ) = tag("updatejob") {
        // These eight attributes are always present; the optional ones below appear only when
        // supplied.
        attr("command" to command)
        attr("jobno" to jobno)
        attr("jobdate" to jobdate)
        attr("driver" to driver)
        attr("stamp" to stamp)
        attr("lat" to lat)
        attr("lon" to lon)
        attr("stopid" to stopid)

        stop?.let { attr("stop" to stop) }
        value?.let { attr("value" to value) }
        action?.let { attr("action" to action) }
        eventCode?.let { attr("eventCode" to eventCode) }
        eventName?.let { attr("eventName" to eventName) }
        eventComment?.let { attr("eventComment" to eventComment) }

        callback(this)
    }


    /**
     * <updateDriver>
     */
    fun updatedriver(
        command: String,
        driver: String,
        stamp: String,
        callback: XmlUtil.() -> Unit = {}
    ) = tag("updateDriver") {
        // Attributes are written before the callback so that any nested content comes after them.
        attr("command" to command)
        attr("driver" to driver)
        attr("stamp" to stamp)
        callback(this)
    }

    /**
     * <signature>
     */
    fun signature(
        name: String? = null,
        goodsDamaged: Boolean? = null,
        strokes: List<List<Pair<Int, Int>>>? = null
    ) {

        // The element is written only when the name is non-empty and strokes is a non-empty list;
        // otherwise nothing is emitted.
        name?.takeIf { it.isNotEmpty() }
            ?.takeIf { strokes != null }?.let { ok1 ->
                strokes?.takeIf { it.isNotEmpty() }?.let { ok2 ->
                    // find max values
                    val size = ok2.flatten().maxWithOrNull { a, b ->
                        max(a.first, a.second).compareTo(max(b.first, b.second))
                    }?.toList()?.maxOrNull() ?: 0
                    // The largest single x or y across all points sets the scale. For example, a
                    // maximum of 500 gives a scale of 2.5, so the point (300, 100) is written as x
                    // 120, y 40. Values of 200 or less are left unscaled.
                    val scale = if (size > 200)
                        (size / 200f).toDouble()
                    else
                        1.0

                    tag("signature") {
                        attr("width" to "200")
                        attr("height" to "200")
                        attr("uselast" to "false")

                        if (ok1.isNotEmpty()) {
                            attr("name" to ok1)
                        }
                        // Only an explicit true adds the damage attribute; null and false both
                        // leave it out.
                        if (goodsDamaged == true) {
                            attr("damage", "true")
                        }

                        // draw strokes
                        ok2.forEach { stroke ->
                            stroke.withIndex().forEach { (i, point) ->
                                tag("point") {
                                    attr("x" to floor(point.first / scale).toInt().toString())
                                    attr("y" to floor(point.second / scale).toInt().toString())
                                    // The first point of each stroke is marked "up" and the rest
                                    // "down", so each stroke begins a new line.
                                    attr("pen" to if (i == 0) "up" else "down")
                                }
                            }
                        }
                    }
                }
            }
    }


    /**
     * <barcodes>
     */
    fun barcodes(scans: List<RedesignJobBarcodeScanEntity>) = if (scans.isEmpty()) {
        // ignore
    } else tag("barcodes") {
        // Each scan becomes its own barcode child. An empty list returns without writing a
        // barcodes element.
        scans.forEach {
            barcode(it)
        }
    }

    fun barcode(b: RedesignJobBarcodeScanEntity) = tag("barcode") {
        b.barcode.let { attr("item" to it) }
        // A scan with an event code carries the event attributes and never a stamp. Without an
        // event code, the stamp is written only if it is non-empty.
        if (b.eventCode.isNotEmpty()) {
            attr("eventCode" to b.eventCode)
            attr("eventName" to b.eventName)
            attr("eventComment" to b.eventComment)
        } else {
            if (b.stamp.isNotEmpty()) attr("stamp" to b.stamp)
        }
    }


    /**
     * <gps>
     */
    fun gps(
        loc: GpsLocationEntity?,
        driver: String,
        jobEntity: JobEntity? = null,
        jobStopEntity: JobStopEntity? = null
    ) {
        loc?.let {

            // Coordinates are scaled to millionths and truncated to Int; the latitude also has its
            // sign flipped. A result of -1 is treated as missing.
            val lat = ((it.lat * 1e6).toInt() * -1).takeIf { it != -1 }
            val long = (it.lon * 1e6).toInt().takeIf { it != -1 }
            // Speed is floored and kept only within 0 to 255, then multiplied by 1.94384 and
            // floored. For example, 10.7 becomes 10, then 19.4384, then 19. Anything out of range
            // is sent as 0.
            val speed = floor(it.speed)
                .takeIf { it >= 0 && it < 2.0.pow(8) }
                ?.let { floor(it * 1.94384).toInt() }
                ?: 0
            // Bearing is floored and kept only within 0 to 511; anything else is sent as 0.
            val bearing = floor(it.bearing).toInt()
                .takeIf { it >= 0 && it < 2.0.pow(9) }
                ?: 0

            val jobNo = jobEntity?.job
            val jobDate = jobEntity?.date
            val stopNo = jobStopEntity?.stopNo

            // The locate status is written only when both scaled coordinates are present, so a
            // null location or a -1 value writes nothing.
            if (lat != null && long != null) {
                status(
                    driver = driver,
                    date = jobDate,
                    job = jobNo,
                    stop = stopNo,
                    stamp = DateUtil.currentDateTime(),
                    status = "locate"
                ) {
                    // The latlong element is a child of status, written after all of the status
                    // attributes.
                    tag("latlong") {
                        attr("lat" to "$lat")
                        attr("long" to "$long")
                        attr("speed" to "$speed")
                        attr("heading" to "$bearing")
                    }
                }
            }
        }
    }


    /**
     * @param callback - xml tags, attrs and text
     * @return the xml string
     */
    fun writeXml(callback: XmlUtil.() -> Unit) = serializer.run {
        try {
            // Everything is written to this instance's single writer, and the returned string is
            // that writer's full contents.
            setOutput(writer)
            startDocument(null, null)
            // An exception from the callback is printed and swallowed, so endDocument still runs
            // and a string is still returned.
            try {
                callback(this@XmlUtil)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            endDocument()
            writer.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures from setOutput, startDocument or endDocument are rethrown wrapped in
            // IOException.
            throw IOException(e)
        }
    }


    /**
     * The callback runs between the start and end tags, so whatever it writes lands inside this
     * element. Any attributes it adds must come before its child tags.
     */
    fun tag(s: String, callback: XmlUtil.() -> Unit) {
        serializer.startTag("", s)
        callback(this)
        serializer.endTag("", s)
    }

    fun tag(
        s: String,
        attributes: List<Pair<String, String>>,
        callback: XmlUtil.() -> Unit = {}
    ) =
        tag(s) {
            // The listed attributes are written before the callback, keeping the required order of
            // attributes before content.
            attributes.forEach {
                attr(it)
            }
            callback(this)
        }

    fun attr(key: String, value: Int) = attr(key, value.toString())
    fun attr(pair: Pair<String, String>) = attr(pair.first, pair.second)

    /**
     * Serializer errors, such as adding an attribute after child content, are printed and dropped,
     * so the attribute is lost without any failure reaching the caller.
     */
    fun attr(key: String, value: String) = try {
        serializer.attribute("", key, value)
    } catch (e: Exception) {
        e.printStackTrace()
    }


    /**
     * <drivermod>
     */
    fun mod(
        driverNumber: String? = null, // or owner
        modType: Int? = null,
        note: String? = null,
        stamp: String? = null,
        jobNo: Int? = null,
        jobDate: String? = null,
        stopNo: Int? = null,
        qty: String? = null,
        type: String? = null,
        lat: String? = null,
        lon: String? = null,
        speed: String? = null,
        heading: String? = null,
        fault: String? = null,
        minutesworked: Int? = null,
        numbreaks: Int? = null,
        startwork: String? = null,
        startbreak: String? = null,
        finishbreak: String? = null,
        callback: (it: XmlUtil) -> Unit = {}
    ) = tag("drivermod") {

        // Each field becomes an attribute only when non-null. Some are written under different
        // names, for example lon as "long" and fault as "alertFault".
        driverNumber?.let { attr("driver" to it) }
        modType?.let { attr("modtype" to it.toString()) }
        note?.let { attr("note" to it) }
        stamp?.let { attr("stamp" to it) }
        jobNo?.let { attr("job" to it.toString()) }
        jobDate?.let { attr("date" to it) }
        stopNo?.let { attr("stop" to it.toString()) }
        qty?.let { attr("qty" to it) }
        type?.let { attr("type" to it) }

        lat?.let { attr("lat" to it) }
        lon?.let { attr("long" to it) }
        speed?.let { attr("speed" to it) }
        heading?.let { attr("heading" to it) }
        fault?.let { attr("alertFault" to it) }
        minutesworked?.let { attr("minutesworked", it) }
        numbreaks?.let { attr("numbreaks", it) }
        startwork?.let { attr("startwork", it) }
        startbreak?.let { attr("startbreak", it) }
        finishbreak?.let { attr("finishbreak", it) }

        callback(this)
    }


    /**
     * <checklist>
     */
    fun checklist(
        driverNumber: String, // driver number
        jobEntity: RedesignJobEntity?,
        stopEntity: RedesignStopEntity?,
        event: String?,
        stamp: String,
        questions: List<RedesignChecklistAnswer>,
        photos: List<Pair<RedesignChecklistAnswer, List<String>>>,
        lat: String? = null,
        lon: String? = null,
    ) = tag("checklist") {

        attr("driver" to driverNumber)
        attr("stamp" to stamp)
        // checklistComplete is always "true", whatever the answers contain.
        attr("checklistComplete" to "true")

        event?.let { attr("event" to it) }
        // The job number and date come together from one job entity, as do the stop number and id
        // from one stop entity, so each pair is either written in full or left out.
        jobEntity?.let { attr("jobno" to it.jobNo.toString()) }
        jobEntity?.let { attr("date" to it.date) }
        stopEntity?.let { attr("stopno" to it.stopNo.toString()) }
        stopEntity?.let { attr("stopid" to it.fmsId.toString()) }
        lat?.let { attr("lat" to it) }
        lon?.let { attr("long" to it) }

        var line = 0
        questions.forEach { answer ->
            question(
                line++.toString(),
                answer.code,
                answer.kind,
                answer.description,
                answer.value
            )
        }

        // Each photo path gets its own question element, which repeats its answer's code, kind and
        // description and uses the path as the answer.
        photos.forEach { (answer, photo) ->
            photo.forEach { photo ->
                question(
                    line++.toString(),
                    answer.code,
                    answer.kind,
                    answer.description,
                    photo
                )
            }
        }
    }


    /**
     * <question>
     */
    fun question(
        line: String? = null,
        qid: String? = null,
        kind: String? = null,
        question: String? = null,
        answer: String? = null,
        callback: (it: XmlUtil) -> Unit = {}
    ) = tag("question") {
        // Every attribute is optional; the callback may add child content after them.
        line?.let { attr("line" to it) }
        qid?.let { attr("qid" to it) }
        kind?.let { attr("kind" to it) }
        question?.let { attr("question" to it) }
        answer?.let { attr("answer" to it) }
        callback(this)
    }

}
