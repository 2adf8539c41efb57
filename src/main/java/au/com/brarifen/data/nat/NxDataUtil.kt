/*
 * Turns driver actions on the handheld into XML message strings ready to queue for the server:
 * logon, job and stop status changes, GPS positions, barcode scans, signatures, breaks, charges,
 * checklists and photo blocks. Most builders grow an NXDoc tree under an mqmessage element from
 * addMqMessageNode and render it with toString(c). The Zlib-named builders and the small note
 * documents instead stream through an XmlSerializer via writeXml and the addTagAndAttributes
 * helpers. Driver number, unit id and destination host are read once in init and written into the
 * messages, and the mid counter supplies each mqmessage id. On the streaming path every helper
 * writes a tag's attributes before running its child callback, because the serializer accepts
 * attributes only straight after a tag is opened.
 */
package au.com.brarifen.data.nat

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.entities.GpsHistoryEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.sqlite.AuthSQL
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.XMLComms
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.BuildConfig
import au.com.brarifen.hublibrary.Settings
import java.io.File
import kotlin.math.floor
import kotlin.math.pow
import org.xmlpull.v1.XmlSerializer
import au.com.brarifen.data.entities.CapabilityEntity
import android.util.Base64
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.nx.NXDoc.NXNode
import au.com.brarifen.hublibrary.util.Util
import kotlin.math.max
import au.com.brarifen.data.DataBank
import java.io.IOException
import java.util.concurrent.TimeUnit
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.checklist.Question
import au.com.brarifen.hublibrary.socket.GPSListener
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import au.com.brarifen.data.entities.DriverModEntity
import android.util.Xml
import java.io.StringWriter

/**
 * Holds the identity values read once at construction and the running message id; every public
 * method builds one message from its arguments plus those values. The values are never re-read, so
 * if AuthSQL has no driver number when the instance is made, every message from it carries an
 * empty driver attribute.
 */
class NxDataUtil(c: Context) {


    /**
     * Fixed for the life of the instance; written into the driver attribute of status, drivermod,
     * stoptime and agent elements, and padded to four digits by the Nod barcode builders.
     */
    val driverNumber: String
    /**
     * Source of the mqmessage id: addMqMessageNode and addMqMessageNodeZlibBare read it and
     * post-increment, so outside unit tests the first message gets 0, the next 1, and so on. It
     * lives only in this instance, so a new instance starts again at 0.
     */
    private var mid = 0L
    val unitId: String
    /**
     * Destination written on every mqmessage and as default_destination on the mqcontrol logon.
     */
    val host: String

    init {
        driverNumber = AuthSQL.getInstance(c).driverNumber ?: ""
        // MAINTENANCE is tested first, so a build with both flags set takes this branch; both
        // maintenance branches read ConfigSQL, all other builds the stored login, and a null from
        // either becomes an empty string.
        unitId = if (BuildConfig.MAINTENANCE) {
            ConfigSQL.getUnitID(c) ?: ""
        } else if (BuildConfig.FAKE_MAINTENANCE) {
            ConfigSQL.getUnitID(c) ?: ""
        } else {
            AuthSQL.getInstance(c).unitId ?: ""
        }

        // Chosen by the same build-flag order as unitId, so the unit id and the host always come
        // from the same kind of store: the configured device server name in maintenance builds,
        // the stored queue host otherwise.
        host = if (BuildConfig.MAINTENANCE) {
            Settings.getSettings(c).getDeviceServerName(c)
        } else if (BuildConfig.FAKE_MAINTENANCE) {
            Settings.getSettings(c).getDeviceServerName(c)
        } else {
            AuthSQL.getInstance(c).mqHost ?: ""
        }
    }

    /**
     * Initialised after the init block, which does not read it; every NXDoc is created with it,
     * and writeXml and the attribute helpers pass it to Util.Log when they log an exception.
     */
    private val cacheDir: File = c.cacheDir

    /**
     * Starts every tree-built message: an mqmessage element (doc.firstChild) with type=message,
     * the given notify value, the host, the next id and a timeout defaulting to 0. Callers hang
     * their handheld, track or transfer element off doc.firstChild, so this must run before any
     * content is added.
     */
    private fun addMqMessageNode(notify: String, timeout: Int? = null): NXDoc {
        val doc = NXDoc("mqmessage", cacheDir)

        // Under unit tests mid is stepped back before the post-increment below, so the counter
        // never moves and every test message carries the same id, -1 for a fresh instance.
        if (XMLComms.RUNNING_UNIT_TEST) {
            mid--
        }

        doc.firstChild?.addProps(
            "type" to "message",
            "notify" to notify,
            "destination" to host,
            "id" to mid++,
            "timeout" to (timeout ?: 0)
        )
        return doc
    }

    /**
     * Streaming counterpart of addMqMessageNode for content that belongs inside a handheld
     * element: the callback runs inside that handheld tag, which in turn sits inside the mqmessage
     * tag, and the finished document comes back as text.
     */
    private fun addMqMessageNodeZlib(c: Context, notify: String, timeout: Int? = null, callback: (XmlSerializer) -> Unit): String {
        return addMqMessageNodeZlibBare(c, notify, timeout) { serializer ->
            serializer.addTagAndAttributes("handheld", ArrayList(), callback)
        }
    }

    /**
     * Writes the mqmessage tag with the same attributes as addMqMessageNode but lets the callback
     * write directly inside it with no handheld wrapper; used for track, transfer and similar
     * top-level content. The id takes mid++ with no unit-test adjustment.
     */
    private fun addMqMessageNodeZlibBare(c: Context, notify: String, timeout: Int? = null, callback: (XmlSerializer) -> Unit): String {
        return writeXmlSimpleZlib(c, "mqmessage", listOf(
            "type" to "message",
            "notify" to notify,
            "destination" to host,
            "id" to (mid++).toString(),
            "timeout" to (timeout ?: 0).toString()
        ), callback)
    }

    /**
     * Shorthand that fixes notify to failed; most streaming builders go through it.
     */
    private fun addMqMessageNodeZlib(c: Context, timeout: Int? = null, callback: (XmlSerializer) -> Unit): String {
        return addMqMessageNodeZlib(c, "failed", timeout, callback)
    }

    /**
     * Logon message with notify message and a timeout of 15. The status carries the password as
     * data; stop, job and waiting time are passed as -1 so those attributes are left out, and
     * zlibenabled=true is added after the status is built. A push id, when supplied, travels as
     * the qty of an extra drivermod element.
     */
    fun fullLogin(password: String, pushId: String?, c: Context): String {
        val doc = addMqMessageNode("message", 15)

        doc.firstChild?.addChild("handheld")?.apply {
            addStatusNode("logon", -1, password, -1, DDUtil.getDateAsString(), -1, null)
                .addProp("zlibenabled", true)

            pushId?.let {
                addDriverMod(driverNumber, stop = 59, qty = it)
            }
        }
        return doc.toString(c)
    }

    /**
     * Shared base for simple status messages: an mqmessage with notify=failed, a handheld and one
     * status element. A date longer than eight characters is cut to its first eight, so a
     * 14-character stamp keeps only its leading eight; shorter or null dates pass unchanged. With
     * stamp=false no stamp attribute is written, and the waiting time is always written as 0.
     */
    private fun mqDoc(status: String, job: Int, stop: Int, date: String?, stamp: Boolean): NXDoc {
        val today = date?.takeIf { it.length > 8 }?.substring(0, 8) ?: date
        val stampDate = if (stamp) { DDUtil.getDateAsString() } else { null }

        val doc = addMqMessageNode("failed")
        doc.firstChild?.addChild("handheld")?.apply {
            addStatusNode(status, stop, null, job, stampDate, 0, today)
        }
        return doc
    }

    /**
     * Bare ack and ping documents: no mqmessage wrapper, no id and no driver data, so they do not
     * advance mid.
     */
    fun sendAck(c: Context): String {
        return NXDoc("ack", cacheDir).toString(c)
    }

    /**
     * Same bare shape as sendAck with a ping root.
     */
    fun queuePing(c: Context): String {
        return NXDoc("ping", cacheDir).toString(c)
    }

    /**
     * Address change for a stop: mqDoc adds a stamp, which is removed again, and the new location
     * text rides on a signature child with width and height 0 and uselast=false, which carries no
     * points. stop.stopno.toInt() throws NumberFormatException for a non-numeric stop number.
     */
    fun updateLocation(stop: NXStop, job: NXJob, location: String, c: Context): String {
        return mqDoc("mod address", job = job.job, stop = stop.stopno.toInt(), date = job.date, stamp = true).apply {
            statusNode?.apply {
                removeProp("stamp")
                addChildProps("signature", "location" to location, "width" to 0, "height" to 0, "uselast" to false)
            }
        }.toString(c)
    }

    /**
     * Appends a locate status with a latlong child, or nothing for a null location. Coordinates
     * become micro-degrees by truncation, for example a latitude of -33.5 gives -33500000 and is
     * written as 33500000. Speed is floored and kept only in [0, 256) and heading only in [0,
     * 512); values outside fall back to 0, and 10 m/s becomes floor(19.4384) = 19 knots. Job, stop
     * and waiting time are 0 and the stamp is the current time, not the time of the location.
     */
    private fun NXDoc.NXNode.addGpsNode(loc: GpsLocationEntity?) =
        loc?.let { loc ->
            val lat = (loc.lat * 1E6).toInt()
            val lon = (loc.lon * 1E6).toInt()

            val speed = floor(loc.speed.toDouble()).toFloat().takeIf { it >= 0 && it < 2.0.pow(8.0) }
            val heading = floor(loc.bearing.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(9.0) }

            // m/s to knots
            val speed1kn = floor((speed ?: 0.0f) * 1.94384).toInt()
            // The check below compares against 0xFFFFFFFF.toInt(), which is -1, so the node is
            // skipped only when the latitude is exactly +1 micro-degree or the longitude exactly
            // -1.
            val heading1 = heading ?: 0

            // latitude is sent negated
            if (lat * -1 != 0xFFFFFFFF.toInt() && lon != 0xFFFFFFFF.toInt()) {
                addStatusNode("locate", 0, null, 0, DDUtil.getDateAsString(), 0, null, null, null)
                    .addChildProps("latlong", "lat" to lat * -1, "long" to lon, "speed" to speed1kn, "heading" to heading1)
            }
        }

    /**
     * Streaming form of the locate status with the same micro-degree, speed and heading rules, but
     * the status also carries the job number, job date and stop number when given. With no job,
     * job is -1 and omitted; a null or non-numeric stopno becomes -1 through toIntOrNull and is
     * omitted instead of throwing.
     */
    private fun XmlSerializer.addGpsNode(loc: GpsLocationEntity?, job: NXJob? = null, stop: NXStop? = null) =
        loc?.let { loc ->
            val lat = (loc.lat * 1E6).toInt()
            val lon = (loc.lon * 1E6).toInt()

            val speed = floor(loc.speed.toDouble()).toFloat().takeIf { it >= 0 && it < 2.0.pow(8.0) }
            val heading = floor(loc.bearing.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(9.0) }

            // m/s to knots
            val speed1kn = floor((speed ?: 0.0f) * 1.94384).toInt()
            val heading1 = heading ?: 0

            val jobId = job?.job ?: -1
            val jobDate = job?.date
            val stopId = stop?.stopno?.toIntOrNull() ?: -1

            // latitude is sent negated
            if (lat * -1 != 0xFFFFFFFF.toInt() && lon != 0xFFFFFFFF.toInt()) {
                // Passing this callback replaces the default AddStatusNodeBlock with one that
                // writes the latlong tag inside the status, after the status attributes.
                addStatusNode(this, status = "locate", stop = stopId, job = jobId, stamp = DDUtil.getDateAsString(), shortDate = jobDate) {
                    it.addTagAndAttributes("latlong", "lat" to (lat * -1).toString(), "long" to lon.toString(), "speed" to speed1kn.toString(), "heading" to heading1.toString())
                }
            }
        }

    /**
     * Builds a handheld document with one locate status per history entry, with no mqmessage
     * wrapper and no rendering, so the caller decides how to send it. Each status uses the entry's
     * own timestamp. Speed is floored to an Int before the knot conversion, so 5.9 m/s gives 5,
     * then floor(9.7192) = 9 knots. The -1 coordinate check of addGpsNode is not applied here, and
     * an empty list yields an empty handheld.
     */
    fun sendGpsRaw(locs: List<GpsHistoryEntity>): NXDoc {
        val doc = NXDoc("handheld", cacheDir)

        doc.firstChild?.apply {
            locs.forEach { loc ->
                val lat = (loc.lat * 1E6).toInt()
                val lon = (loc.lon * 1E6).toInt()

                val speed = floor(loc.speed.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(8.0) }
                val heading = floor(loc.bearing.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(9.0) }

                // m/s to knots
                val speed1kn = floor((speed ?: 0) * 1.94384).toInt()
                val heading1 = heading ?: 0

                // latitude is sent negated
                this.addStatusNode("locate", 0, null, 0, loc.timestamp, 0, null, null, null)
                    .addChildProps("latlong", "lat" to lat * -1, "long" to lon, "speed" to speed1kn, "heading" to heading1)
            }
        }

        return doc
    }

    /**
     * Same per-entry locate statuses as sendGpsRaw, but inside an mqmessage with notify=failed and
     * rendered to text.
     */
    fun sendGPS(locs: List<GpsHistoryEntity>, c: Context): String {
        val doc = addMqMessageNode("failed")

        doc.firstChild?.addChild("handheld")?.apply {
            locs.forEach { loc ->
                val lat = (loc.lat * 1E6).toInt()
                val lon = (loc.lon * 1E6).toInt()

                val speed = floor(loc.speed.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(8.0) }
                val heading = floor(loc.bearing.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(9.0) }

                // m/s to knots
                val speed1kn = floor((speed ?: 0) * 1.94384).toInt()
                val heading1 = heading ?: 0

                // latitude is sent negated
                this.addStatusNode("locate", 0, null, 0, loc.timestamp, 0, null, null, null)
                    .addChildProps("latlong", "lat" to lat * -1, "long" to lon, "speed" to speed1kn, "heading" to heading1)
            }
        }

        return doc.toString(c)
    }

    /**
     * Track message for scanned items: one insert per entity with its barcode, count, action,
     * stamp and the shared comment, plus a driver agent child. The location attributes go on each
     * insert before its other content, and an empty list gives an empty track element.
     */
    fun sendBarcodesApd(c: Context, comment: String, list: List<BarcodeEntity>, action: String, loc: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")

        doc.firstChild?.addChild("track")?.apply {
            list.forEach { item ->
                val insert = addChild("insert")
                insert.addInsertLocation(loc)
                insert.addProps("item" to item.barcode, "count" to item.count, "action" to action, "stamp" to item.stamp, "comment" to comment)
                insert.addChild("agent").addProps("type" to "driver", "data" to driverNumber)
            }
        }
        return doc.toString(c)
    }

    /**
     * Same inserts as the Apd builder but without the agent child; the driver is carried inside
     * the comment instead.
     */
    fun sendBarcodesNod(c: Context, comment: String, list: List<BarcodeEntity>, action: String, loc: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")

        // padStart only pads and never truncates: driver 12 with comment AB gives 0012AB, while a
        // five-digit driver number stays five digits.
        val driverOrder = "${driverNumber.padStart(4, '0')}$comment"
        doc.firstChild?.addChild("track")?.apply {
            list.forEach { item ->
                val insert = addChild("insert")
                insert.addInsertLocation(loc)
                insert.addProps("item" to item.barcode, "count" to item.count, "action" to action, "stamp" to item.stamp, "comment" to driverOrder)
            }
        }
        return doc.toString(c)
    }



    /**
     * Signed variant of the Nod track message; an unsigned call, with an empty name or empty
     * strokes, produces plain inserts with no signature element at all.
     */
    fun sendBarcodesWithSignatureNod(c: Context, comment: String, list: List<BarcodeEntity>, action: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val driverComment = "${driverNumber.padStart(4, '0')}${comment}"
        val track = doc.firstChild?.addChild("track")
        if (track != null) {
            list.forEachIndexed { idx, it ->
                val insert = track.addChild("insert")
                insert.addInsertLocation(l)
                insert.addProps("item" to it.barcode,
                        "count" to it.count,
                        "action" to action,
                        "stamp" to it.stamp,
                        "comment" to driverComment)
                if(name.isNotEmpty() && strokes.isNotEmpty()) {
                    // only the first insert carries the strokes, the rest reuse that signature
                    if (idx == 0)
                        insert.addSignature(name, strokes)
                    else
                        insert.addChildProps("signature", "name" to name, "width" to 0, "height" to 0, "uselast" to true)
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Ticket order as a text status: createHandheldStatusDoc is given job id -1L, so the job
     * number and date come from NXJob.getJobNumber and NXJob.getDate for that id. The data holds
     * labelled lines for customer, metro, outer and the last argument as CF.
     */
    fun sendTicketOrderApd(c: Context, customerOrBarcode: String, metro: Int, outer: Int, i: Int) : String = createHandheldStatusDoc(-1L, "failed", "message", 0,
       "[APDTICKETORDER]\nCUSTOMER:TICKET:${customerOrBarcode}\nMETRO:$metro\nOUTER:$outer\nCF:${i}", 0, c).toString(c)

    /**
     * Streams a track of inserts straight under mqmessage, with no handheld wrapper. Every insert
     * shares one stamp taken before the loop, its action joins shortrampload and the driver number
     * with a pipe, and the count is the pair's second value as text.
     */
    fun sendBarcodesShortLoad(c: Context, barcodes: List<Pair<String, Int>>, l: GpsLocationEntity?): String {
        val date = DDUtil.getDateAsString()
        return addMqMessageNodeZlibBare(c, "failed") {
            addTag(it, "track") { track ->
                barcodes.forEach { b ->
                    addTagAndAttributes(track, "insert", listOf("item" to b.first,
                                "action" to "shortrampload|$driverNumber",
                                "stamp" to date, "count" to b.second.toString(),
                                "comment" to "LM PACKS")) { insert ->
                        insert.addInsertLocation(l)
                        // The location attributes are written before this agent tag is opened; the
                        // serializer accepts attributes only directly after startTag, so swapping
                        // these two calls would make attribute throw.
                        addTagAndAttributes(insert, "agent", "type" to "driver", "data" to driverNumber)
                    }
                }
            }
        }
    }

    /**
     * Delivery with signature for a batch of items. The first loop writes one deliver insert per
     * item, all sharing one stamp and the reason as comment, with the full signature on the first
     * insert and uselast=true references on the rest. A second loop appends a link insert for each
     * item whose address list is non-empty, using the first address as comment and no stamp. For
     * two items where only the second has addresses, the track holds deliver, deliver, link.
     */
    fun sendBarcodeDelivery(c: Context, reason: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, list: List<Pair<BarcodeEntity, List<String>?>>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val date = DDUtil.getDateAsString()
        val track = doc.firstChild?.addChild("track")

        if (track != null) {
            list.forEachIndexed { index, it ->
                track.addChild("insert")!!.apply {
                    addInsertLocation(l)
                    addProps("item" to it.first.barcode,
                            "count" to it.first.count,
                            "action" to "deliver",
                            "stamp" to date,
                            "comment" to reason)
                    addChild("agent")!!.apply {
                        addProps("id" to 0,
                                "type" to "driver",
                                "data" to driverNumber)
                    }
                    // The tree signature helper returns early only when name or strokes is null,
                    // so with an empty stroke list the first insert still gets a signature element
                    // with no points.
                    if(index == 0)
                        addSignature(name, strokes)
                    else
                        addChild("signature")!!.apply {
                            addProps("name" to name, "width" to 0, "height" to 0, "uselast" to true)
                        }

                }
            }
            list.forEach {
                val itemAddress = it.second
                if (itemAddress != null && itemAddress.size > 0) {
                    track.addChild("insert")!!.apply {
                        addInsertLocation(l)
                        addProps("item" to it.first.barcode,
                                "count" to it.first.count,
                                "action" to "link",
                                "comment" to itemAddress.first())
                    }
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Track message with one insert per item, using the given tag as action, plus a driver agent
     * with id 0. The index counter only advances when a signature is due, so the first signed
     * insert carries the points and later ones a uselast=true reference.
     */
    fun sendBarcode(c: Context, tag: String, reason: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, list: List<BarcodeEntity>, l: GpsLocationEntity?): String {
        var index = 0
        val doc = addMqMessageNode("message")
        val track = doc.firstChild?.addChild("track")
        if (track != null) {
            list.forEach {
                val insert = track.addChild("insert")
                insert.also { ins ->
                    ins.addInsertLocation(l)
                    insert.addProps("item" to it.barcode,
                                    "count" to it.count,
                                    "action" to tag,
                                    "stamp" to it.stamp)
                    ins.addChild("agent")?.also { agent ->
                        agent.addProps("id" to 0,
                                        "type" to "driver",
                                        "data" to driverNumber)
                    }
                    if(name.isNotEmpty() && strokes.isNotEmpty()) {
                        if(index++ == 0)
                            ins.addSignature(name, strokes)
                        else
                            ins.addChild("signature")!!.apply {
                                addProps("name" to name, "width" to 0, "height" to 0, "uselast" to true)
                            }
                    }
                }
            }
            // Only the first insert receives the reason as comment; an empty list leaves
            // firstChild null and no comment is written.
            track.firstChild?.addProp("comment", reason)
        }
        return doc.toString(c)
    }

    /**
     * Inserts without a count: each has the item, the tag as action and the entity stamp, a
     * comment only when non-empty, a driver agent, and a freeform location reading Depot: followed
     * by the depot name, only when a depot is given.
     */
    fun sendBarcodesDepot(c: Context, tag: String, depot: String, list: List<BarcodeEntity>, l: GpsLocationEntity?, comment: String = ""): String {
        val doc = addMqMessageNode("message")
        val track = doc.firstChild?.addChild("track")
        if (track != null) {
            list.forEach {
                track.addChild("insert")?.apply {
                    addInsertLocation(l)
                    addProps("item" to it.barcode, "action" to tag, "stamp" to it.stamp)
                    if(comment.isNotEmpty())
                        addProp("comment", comment)
                    addChild("agent")?.apply {
                        addProps("type" to "driver", "data" to driverNumber)
                    }
                    if (depot.isNotEmpty())
                        addChild("location")?.apply {
                            addProps("type" to "freeform", "comment" to "Depot: $depot")
                        }
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Same shape as the depot builder, but the location text is written as given rather than
     * prefixed.
     */
    fun sendBarcodesTransfer(c: Context, tag: String, location: String, comment: String, list: List<BarcodeEntity>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val track = doc.firstChild?.addChild("track")
        if (track != null) {
            list.forEach {
                track.addChild("insert")?.apply {
                    addInsertLocation(l)
                    addProps("item" to it.barcode, "action" to tag, "stamp" to it.stamp)
                    if(comment.isNotEmpty())
                        addProp("comment", comment)
                    addChild("agent")?.apply {
                        addProps("type" to "driver", "data" to driverNumber)
                    }
                     if (location.isNotEmpty())
                        addChild("location")?.apply {
                            addProps("type" to "freeform", "comment" to location)
                        }
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Cage consolidation: each insert nests a location of type agent that names the item's barcode
     * as track and holds a cage agent carrying the cage id, so every scanned item is tied to the
     * same cage.
     */
    fun sendBarcodesConsolidation(c: Context, tag: String, cage: String, comment: String, list: List<BarcodeEntity>, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val track = doc.firstChild?.addChild("track")
        if (track != null) {
            list.forEach {
                track.addChild("insert")?.apply {
                    addInsertLocation(l)
                    addProps("item" to it.barcode, "action" to tag, "stamp" to it.stamp, "count" to it.count)
                    if(comment.isNotEmpty())
                        addProp("comment", comment)
                    addChild("agent")?.apply {
                        addProps("type" to "driver", "data" to driverNumber)
                    }
                    addChild("location")?.apply {
                        addProps("type" to "agent", "track" to it.barcode)
                        addChild("agent")?.apply {
                            addProps( "type" to "cage", "data" to cage)
                        }
                    }
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * One insert for the cage itself, with count 1 and the current time as stamp; no item list is
     * involved.
     */
    fun sendBarcodesEmpty(c: Context, tag: String, cage: String, comment: String, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        val track = doc.firstChild?.addChild("track")
        if (track != null) {
            track.addChild("insert")?.apply {
                addInsertLocation(l)
                addProps("item" to cage, "action" to tag, "count" to "1", "stamp" to DDUtil.getDateAsString())
                if(comment.isNotEmpty())
                    addProp("comment", comment)
                addChild("agent")?.apply {
                    addProps("type" to "driver", "data" to driverNumber)
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Stop-done status with the job number and date, stop 0, no data, waiting time 0 and the
     * current stamp, plus a driver attribute. The leave stoptime is appended only when
     * arrive/leave reporting is on and the stop has a positive stop id.
     */
    fun sendBarcodesPickup(
        job: NXJob,
        stop: NXStop,
        c: Context,
        capabilities: List<CapabilityEntity>,
        l: GpsLocationEntity?
    ): String {
        val doc = createHandheldStatusDoc(job, "failed", "stopdone", 0, null, 0)
        doc.statusNode?.also {
            it.addProp("driver", driverNumber)
        }
        doc.handheldNode?.also {
            it.leaveStop(c, job, stop, capabilities, l)
        }

        return doc.toString(c)
    }

    /**
     * Driver scan built on the bare handheld document: one driverscan element carries the command,
     * a stamp and the driver, and gets one barcode child per entity across all jobs, each naming
     * its own job number and date. Two jobs with three and two barcodes give five barcode
     * children.
     */
    fun sendBarcodesDriverscan(c: Context, command: String, barcodelist: List<Pair<NXJob, List<BarcodeEntity>>>): String {
        val doc = createHandheldDoc("failed")
        doc.handheldNode?.also {
            val driverscan = it.addChild("driverscan")
            if(driverscan != null) {
                driverscan.addProps(
                    "command" to command,
                    "stamp" to DDUtil.getDateAsString(),
                    "driver" to driverNumber
                )
                barcodelist.forEach { barcodesforjob ->
                    barcodesforjob.second.forEach {
                        driverscan.addChildProps(
                            "barcode",
                            "code" to it.barcode,
                            "job" to barcodesforjob.first.job.toString(),
                            "date" to barcodesforjob.first.date
                        )
                    }
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Completion code as a message status for the stop; stop.stopno must parse as an Int or toInt
     * throws before any document is built. The code, the code message and the details are joined
     * into one data value.
     */
    fun sendCompletionCode(c: Context, stop: NXStop, job: NXJob, code: String, ccodeMsg: String, msg: String): String {
        val stpno = stop.stopno
        val cd = "COMPLETION CODE: Code: $code Message: $ccodeMsg Details: $msg"
        val stopno = stpno.toInt()

        val doc = addMqMessageNode("failed")
        doc.firstChild?.addChild("handheld")?.also { handheld ->
            addStatusNode(handheld, job, "message", stopno, cd, 0)
        }
        return doc.toString(c)
    }

    /**
     * All barcodes go into one data string after the [APDMANIFEST] prefix, separated by single
     * spaces; job and stop are 0 and the status is stamped with the current time.
     */
    fun sendAPDCreateManifest(c: Context, barcodes: List<String>): String {
        val cd = "[APDMANIFEST] " + barcodes.joinToString(" ")

        val doc = addMqMessageNode("failed")
        doc.firstChild?.addChild("handheld")?.also { handheld ->
            addStatusNode(handheld, "message", 0, cd, 0, DDUtil.getDateAsString(), 0, null)
        }
        return doc.toString(c)
    }

    /**
     * Reject status at stop 0 with the job's date, stamped.
     */
    fun rejectJob(job: NXJob, c: Context): String {
        return mqDoc("reject", job.job, 0, job.date, true).toString(c)
    }

    /**
     * Accept goes through modifyJob, so it is a stamped accept status at stop 0, plus a locate
     * status when a location is available.
     */
    fun acceptJob(jobNo: Int, jobDate: String, c: Context, l: GpsLocationEntity?) = modifyJob(jobNo, jobDate, "accept", 0, c, l)

    /**
     * Arrival at a stop: a locate status whose data is the label, with stop -1 so no stop
     * attribute is written, then the GPS locate status, then the arrivestop stoptime carrying
     * timeStamp. Stop 0 is labelled as a pickup and any other stop as a delivery leg, so stop 2
     * gives Arrive DEL Leg 2.
     */
    fun arrivePickup(job: NXJob, stop: NXStop, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, timeStamp: String = DDUtil.getDateAsString()): String {
        val label = if(stop.stopno == "0") "Arrive PU" else "Arrive DEL Leg ${stop.stopno}"
        val doc = addMqMessageNode("failed")
        doc.firstChild?.also { parent ->
            parent.addChild("handheld")?.also {
                addStatusNode(it, job, "locate", -1, label, 0)
                it.addGpsNode(l)
                it.arriveStop(c, job, stop, capabilities, l, timeStamp)
            }
        }
        return doc.toString(c)
    }




    // ------ Arrive /  leave messages -------
    // status=arrivestop

    fun newArrivePickup(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?): String {
        // Streaming arrival: inside the handheld wrapper the GPS status is written first, then the
        // arrivestop stoptime when arrive/leave reporting is on.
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

    /**
     * Streaming stop finish: the rating drivermod first, then the GPS status, then a leavestop
     * stoptime holding the signature. This leaveStop overload does not consult
     * ConfigSQL.isArriveLeave, so the stoptime is written whenever the stop id is positive.
     */
    fun newFinishStop(c: Context, job: NXJob, stop: NXStop, rating: Int, comment: String, name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?): String {
        return addMqMessageNodeZlib (c) { serializer ->
            addRating(serializer, l, rating, comment, job, stop)
            serializer.addGpsNode(l, job, stop)
            serializer.leaveStop(job, stop, capabilities, l, name, strokes)
        }
    }

    /**
     * Arrive/leave stoptimes are reported only when ConfigSQL.isArriveLeave is true; otherwise
     * these helpers add nothing. The next three overloads repeat the same guard.
     */
    private fun NXDoc.NXNode.arriveStop(c: Context, job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, timeStamp: String = DDUtil.getDateAsString()) {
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
     * No arrive/leave guard here; the signature name and strokes are passed down into the
     * stoptime.
     */
    private fun XmlSerializer.leaveStop(job: NXJob, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, name: String = "", strokes: ArrayList<ArrayList<Pair<Int, Int>>> = arrayListOf()) {
        addStopTimeNode(job, stop, "leavestop", capabilities, l, name, strokes)
    }

    // Only stops with a positive id get a stoptime node; coordinates are sent in micro-degrees
    private fun NXDoc.NXNode.addStopTimeNode(job: NXJob, stop: NXStop, tag: String, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, timeStamp: String = DDUtil.getDateAsString()) {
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
     * Streaming stoptime, written only for a positive stop id, with the signature callback writing
     * inside the tag after all attributes. The stamp is always the current time, and lat/lon are
     * micro-degrees or 0 without a location. The signature call passes damage=false and returns at
     * once when the name or strokes are null or empty, so an unsigned leave gives an empty
     * stoptime.
     */
    private fun XmlSerializer.addStopTimeNode(job: NXJob, stop: NXStop, tag: String, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, name: String = "", strokes: ArrayList<ArrayList<Pair<Int, Int>>> = arrayListOf()) {
        (if (stop.stopId > 0) stop.stopId else null)?.let { stopId ->
            addTagAndAttributes("stoptime",
                    { it.addSignature(name, false, strokes) },
                    Pair("status", tag),
                    Pair("driver", driverNumber),
                    Pair("stopid", stopId.toString()),
                    Pair("stamp", DDUtil.getDateAsString()),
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
     * Stoptime for a job or pod start or finish: the same attributes as an arrive/leave stoptime,
     * always stamped now, but with no ConfigSQL guard, so it depends only on the stop id being
     * positive. A stop id of 0 or -1 produces no element.
     */
    private fun NXDoc.NXNode.addStartFinishJobStopTimeNode(job: NXJob, stop: NXStop, tag: String, l: GpsLocationEntity?) {
        (if (stop.stopId > 0) stop.stopId else null)?.let { stopId ->
            addChild("stoptime")
                    .addProps(Pair("status", tag),
                            Pair("driver", driverNumber),
                            Pair("stopid", stopId),
                            Pair("stamp", DDUtil.getDateAsString()),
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
        // Pickup arrive and leave in one message: a pod status with the pickup and finish times as
        // start and end and waiting time -1, so it is omitted, with the signature hung on that
        // status. Then come the GPS status and, when arrive/leave reporting is on, an arrivestop
        // and a leavestop stoptime, in that order.
        val doc = addMqMessageNode("failed")

        // The NXStop overload parses stopno with Integer.parseInt, so a non-numeric stop number
        // throws here.
        doc.firstChild?.addChild("handheld")?.apply { addStatusNode(job, "pod", stop, null, -1, pickupTime, finishTime) }
        doc.statusNode?.apply { addSignature(name, strokes) }
        doc.handheldNode?.let { it.addGpsNode(l) }
        doc.handheldNode?.let {
            it.arriveStop(c, job, stop, capabilities, l)
            it.leaveStop(c, job, stop, capabilities, l)
        }
        return doc.toString(c)
    }

    /**
     * Unsigned form: null strokes and name make addSignature return before writing anything, and
     * with no times no starttime or endtime attributes appear.
     */
    fun arrivePickupLeave(job: NXJob, stop: NXStop, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?) =
            arrivePickupLeave(job, null, null, stop, null, null, c, capabilities, l)

    // ------ Modify Pickup Pieces & Weight ------
    // status=setpcswght

    fun modifyPickupPieces(jobNo: Int, stopNo: Int, newPieces: Int, newWeight: Int, c: Context): String {
        // mqDoc builds a message status with no stamp and no date; further attributes are then
        // added through addProp, including status setpcswght, the driver, pieces, weight, today's
        // date without time and the stop, and the waitingtime attribute is removed.
        val doc = mqDoc("message", jobNo, stopNo, null, false)
        doc.statusNode?.addProp("status", "setpcswght")
        doc.statusNode?.addProp("driver", driverNumber)
        doc.statusNode?.addProp("newPieces", newPieces)
        doc.statusNode?.addProp("newWeight", newWeight)
        doc.statusNode?.addProp("date", DDUtil.getDateWithoutTimeAsString())
        doc.statusNode?.addProp("stop", stopNo)
        doc.statusNode?.removeProp("waitingtime")
        return doc.toString(c)
    }

    /**
     * Stamped status for the job at the given stop with the job date, followed by a locate status
     * when a location is present.
     */
    private fun modifyJob(jobNo: Int, jobDate: String, status: String, stop: Int, c: Context, l: GpsLocationEntity?): String {
        val doc = mqDoc(status, jobNo, stop, jobDate, true)
        doc.handheldNode?.let { it.addGpsNode(l) }
        return doc.toString(c)
    }

    /**
     * Public entry for finishing a stop; every argument goes through unchanged to
     * finishStopSwitch, so rating and comment only produce a drivermod when the rating is 1 to 5
     * and the comment is non-null.
     */
    fun finishStop(job: NXJob, stop: NXStop, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickup: String?,
                   pickupTime: String?, finishTime: String?, c: Context, capabilities: List<CapabilityEntity>,
                   l: GpsLocationEntity?, hasWaitingTimeSig: Boolean?, rating: Int = -1, comment: String? = null, damage: String? = null, signedFor: String = ""): String {
        return finishStopSwitch(job, stop, strokes, name, pickup, pickupTime, finishTime, c, capabilities, l, hasWaitingTimeSig, rating, comment, damage, signedFor)
    }

    /**
     * Reads the pickup time from the stop: an empty pickuptime sends no times, otherwise the
     * pickup time is the start and the current time the finish.
     */
    private fun finishStop(job: NXJob, stop: NXStop, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?, pickup: String?, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?, hasWaitingTimeSig: Boolean): String {
        val pickupTime = stop.pickuptime
        val hasPickupTime = pickupTime.isNotEmpty()
        return finishStopSwitch(job, stop, strokes, name, pickup, if (hasPickupTime) pickupTime else null, if (hasPickupTime) DDUtil.getDateAsString() else null, c, capabilities, l, hasWaitingTimeSig)
    }


    /**
     * Builds the arrive status that closes a stop, with the pickup text as data, the start time
     * chosen by hasWaitingTimeSig and finishTime as the end. The signature hangs off that status
     * and may carry the damage wording; the rating drivermod, the GPS status and the leavestop
     * stoptime follow inside the same handheld.
     */
    private fun finishStopSwitch(
        job: NXJob, stop: NXStop, strokes: ArrayList<ArrayList<Pair<Int,Int>>>?, name: String?,
        pickup: String?, tmpPickupTime: String?, finishTime: String?,
        c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
        hasWaitingTimeSig: Boolean?, rating : Int = -1, comment: String? = null,
        damage: String? = null, signedFor: String = ""): String {
        // stopno must parse as an Int; a non-numeric stop number throws NumberFormatException and
        // no message is built.
        val stopnoInt = stop.stopno.toInt()
        // Only an explicit false selects the finish time as the start; true and null both select
        // the pickup time.
        val time = if (hasWaitingTimeSig == false) finishTime else tmpPickupTime
        val doc = addMqMessageNode("failed")

        doc.firstChild?.addChild("handheld")?.let {
            // addStatusNode returns the new status element, so the signature nests inside it
            // rather than beside it; waiting time -1 keeps the waitingtime attribute out.
            addSignature(addStatusNode(it, job, "arrive", stopnoInt, pickup, -1, time, finishTime),
                name,strokes,job.confirmNoDamage,damage,signedFor)
            addRating(it,l,rating,comment,job,stop)
            it.addGpsNode(l)
            it.leaveStop(c, job, stop, capabilities, l)
        }

        return doc.toString(c)
    }

    /**
     * Writes a jobchecklist tag whose attributes name the driver, stop id, job, date and event
     * type; AddJobChecklistBlock writes the answers, photos and signature inside it.
     */
    private fun addJobChecklist(xml: XmlSerializer, stop: NXStop, job: NXJob,
                                type: String, checklist: List<StopChecklistQuestionItemChain>,
                                answerJobPhotos: ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>?,
                                signer: String?, damage: Boolean?, signature: ArrayList<ArrayList<Pair<Int,Int>>>?) {
        val attributes = mutableListOf("driver" to driverNumber,
            "stopid" to "${stop.stopId}",
            "job" to "${job.job}",
            "date" to job.date,
            "event" to type)

        // alertFault is added only when at least one answer reports a fault; otherwise the
        // attribute is absent rather than false.
        if(checklist.any{ it.hasFault() }) {
            attributes += "alertFault" to "true"
        }

        addTagAndAttributes(xml,"jobchecklist", attributes,
            AddJobChecklistBlock(checklist,answerJobPhotos,this,signer,damage,signature) )

    }

    // Receiver forms of the two signature builders below.
    @JvmName("addSignatureTo")
    internal fun XmlSerializer.addSignature(signer: String?, damage: Boolean?, signature: ArrayList<ArrayList<Pair<Int,Int>>>?) =
        addSignature(this, signer, damage, signature)

    @JvmName("addSignatureTo")
    internal fun NXNode.addSignature(signer: String?, signature: ArrayList<ArrayList<Pair<Int,Int>>>?) = addSignature(this, signer, signature)

    /**
     * Streaming signature tag, written only when both a signer name and a non-empty stroke list
     * are present. The size is fixed at 200 by 200 with uselast=false, and damage=true is added
     * only for an explicit true. Unlike the tree builder, this method does no scaling;
     * AddSignatureBlock writes the points inside the tag.
     */
    fun addSignature(xml: XmlSerializer, signer: String?, damage: Boolean?, signature: ArrayList<ArrayList<Pair<Int,Int>>>?) {

        if(signer == null || signer.isEmpty()) return
        if(signature == null || signature.isEmpty()) return

        val attributes = arrayListOf("width" to "200",
            "height" to "200",
            "uselast" to "false")
        if (signer.isNotEmpty()) {
            attributes += "name" to signer
        }
        if(damage != null && damage ) {
            attributes += "damage" to "true"
        }

        addTagAndAttributes(xml, "signature", attributes,
            AddSignatureBlock(signature,this))
    }


    /**
     * Tree signature builder used by most status and insert messages. A null signer or null stroke
     * list writes nothing, but empty ones still produce a signature element. Points are scaled as
     * a whole so the largest x or y is at most 200, each stroke becomes point children, and the
     * element gets width and height 200 and uselast=false.
     */
    private fun addSignature(parent: NXNode, signer : String?, signature : ArrayList<ArrayList<Pair<Int,Int>>>?,
                             displayNoDamageText: Boolean = false, damage : String? = null, signedFor: String = "") {
        signer ?: return
        signature ?: return
        val hasDamage = damage != null && damage.isNotEmpty()
        // With displayNoDamageText, signer S and damage D give S - Damage: D, and a null or empty
        // damage gives S - Confirmed No Damage; otherwise the signer is used as given.
        val signerName = if (displayNoDamageText) {
            if (hasDamage) "$signer - Damage: $damage" else "$signer - Confirmed No Damage"
        }
        else {
            signer
        }

        // Scale the points down so the largest coordinate fits into 200
        val signature = signature.run {
            val edited = arrayListOf<ArrayList<Pair<Int, Int>>>()
            // maxSize is the largest single coordinate over all strokes, so x and y share one
            // factor and the drawing keeps its proportions; an empty list gives 0.
            val maxSize = this.flatten()
                .maxByOrNull { max(it.first, it.second) }
                ?.let { max(it.first, it.second) } ?: 0
            // Only drawings larger than 200 shrink: a maximum of 500 gives a factor of 2.5,
            // turning (500, 120) into (200, 48). Smaller drawings keep factor 1.0 and are never
            // enlarged.
            val scaleFactor = if (maxSize > 200) maxSize / 200.0 else 1.0
            forEach { part ->
                edited.add(part.map {
                    Pair(floor(it.first / scaleFactor).toInt(), floor(it.second / scaleFactor).toInt())
                } as ArrayList<Pair<Int, Int>>)
            }
            edited
        }

        // Within each stroke the first point is pen up and every later one pen down, which is what
        // separates one stroke from the next in the flat point list.
        parent.addChild("signature").let { signNode ->
            signature.forEach { sign ->
                sign.forEachIndexed { index, p ->
                    signNode.addChild("point").addProps(Pair("x",p.first),Pair("y",p.second),Pair("pen",if(index==0)"up" else "down"))
                }
            }
            // An empty signer name leaves the name attribute out rather than writing an empty one.
            if (signerName.isNotEmpty()) signNode.addProp("name",signerName)

            signNode.addProps(Pair("width",200),Pair("height",200),Pair("uselast",false))
            if (displayNoDamageText && hasDamage) signNode.addProp("damage",true)
            // signedFor is written only when non-empty, and damage=true only together with the
            // no-damage wording and an actual damage text.
            if (signedFor.isNotEmpty()) signNode.addProp("signedFor",signedFor)
        }
    }

    /**
     * Arrival with signature: the arrive status carries the pallets text as data, a second pod
     * status is added to the same handheld and receives the signature with the damage wording
     * governed by job.confirmNoDamage, and the arrivestop stoptime follows when arrive/leave
     * reporting is on.
     */
    fun sendSignatureWithArrive(job: NXJob, stop: NXStop, pallets: String?, points : ArrayList<ArrayList<Pair<Int,Int>>>,
                                name : String, damage : String?, c: Context, capabilities: List<CapabilityEntity>,
                                l: GpsLocationEntity?) : String {
        val stopnoInt = stop.stopno.toInt()
        val doc = createHandheldStatusDoc(job, "failed", "arrive", stopnoInt, pallets, 0)
        // firstChild.firstChild is the handheld element created by createHandheldStatusDoc.
        doc.firstChild?.firstChild?.let { node ->
            addStatusNode(node, job, "pod", stopnoInt, null, 0).apply {
                addSignature(this, name, points, job.confirmNoDamage, damage)
            }
            node.arriveStop(c, job, stop, capabilities, l)
        }

        return doc.toString(c);
    }


    /**
     * Pod status for the stop with the signature, damage wording and signedFor attached, and a
     * rating drivermod beside it when the rating qualifies; the location is used only by that
     * rating, and no GPS status or stoptime is added.
     */
    fun sendSignature(job: NXJob, stop: NXStop, points : ArrayList<ArrayList<Pair<Int,Int>>>, name : String, rating : Int, comment: String?, damage : String?,
                      signedFor: String, c: Context, l: GpsLocationEntity?) : String {
        val doc = createHandheldStatusDoc(job, "failed", "pod", stop.stopno.toInt(), null, 0)
        doc.statusNode?.let { addSignature(it, name, points,job.confirmNoDamage,damage,signedFor) }
        doc.handheldNode?.let { addRating(it, l, rating, comment, job, stop) }
        return doc.toString(c)
    }

    /**
     * Adds a star-rating drivermod only for a rating of 1 to 5 with a non-null comment. The
     * rating, comment and position are serialized into a small mod XML string that becomes the
     * note attribute. Position is in micro-degrees, speed and heading are floored raw values with
     * no knot conversion, and all four are 0 without a location. Any exception while building is
     * printed and the drivermod is skipped.
     */
    private fun addRating(node: NXNode, l: GpsLocationEntity?, rating: Int, comment: String?, job: NXJob, stop: NXStop) {
        if (rating in 1..5 && comment != null) {
            node.apply {
                val stopno = stop.stopno
                val jobNo = job.job
                val date = job.date

                try {
                    var latAsInt = 0
                    var longAsInt = 0
                    var velAsInt = 0
                    var headAsInt = 0
                    if(l != null) {
                        latAsInt = (l.lat * 1000000).toInt()
                        longAsInt = (l.lon * 1000000).toInt()
                        velAsInt = floor(l.speed).toInt()
                        headAsInt = floor(l.bearing).toInt()
                    }
                    val note = writeXmlSimple("mod", "type","starrating", "stars", rating.toString(),"comment",
                       comment, "lat", latAsInt.toString(), "long", longAsInt.toString(),
                       "speed", velAsInt.toString(), "heading", headAsInt.toString() )
                    // A stop id of -1 omits the stopId attribute; any other value, including 0, is
                    // written.
                    if (stop.stopId == -1L) {
                        addChild("drivermod").let { mod ->
                            mod.addProps(
                                Pair("driver", driverNumber),
                                Pair("job", jobNo),
                                Pair("date", date),
                                Pair("stop", stopno),
                                Pair("modtype", 58),
                                Pair("note", note),
                                Pair("stamp", DDUtil.getDateAsString()))
                        }
                    }
                    else {
                        addChild("drivermod").let { mod ->
                            mod.addProps(Pair("driver", driverNumber),
                                Pair("job", jobNo),
                                Pair("date", date),
                                Pair("stop", stopno),
                                Pair("stopId", stop.stopId),
                                Pair("modtype", 58),
                                Pair("note", note),
                                Pair("stamp", DDUtil.getDateAsString()))
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Streaming twin of the rating builder: the same range and null checks and the same note XML,
     * but stopId is always written, even when it is -1.
     */
    private fun addRating(xml: XmlSerializer, l: GpsLocationEntity?, rating: Int, comment: String?, job: NXJob, stop: NXStop) {
        if (rating in 1..5 && comment != null) {
            val stopno = stop.stopno
            val jobNo = job.job
            val date = job.date

            var latAsInt = 0
            var longAsInt = 0
            var velAsInt = 0
            var headAsInt = 0
            if(l != null) {
                latAsInt = (l.lat * 1000000).toInt()
                longAsInt = (l.lon * 1000000).toInt()
                velAsInt = floor(l.speed).toInt()
                headAsInt = floor(l.bearing).toInt()
            }
            try {
                val note = writeXmlSimple("mod", "type","starrating", "stars", rating.toString(),"comment",
                    comment, "lat", latAsInt.toString(), "long", longAsInt.toString(),
                    "speed", velAsInt.toString(), "heading", headAsInt.toString() )
                addTagAndAttributes(xml, "drivermod",
                    "driver" to driverNumber,
                    "job" to jobNo.toString(),
                    "date" to date,
                    "stop" to stopno,
                    "stopId" to stop.stopId.toString(),
                    "modtype" to "58",
                    "note" to note,
                    "stamp" to DDUtil.getDateAsString())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Finishes a stop with both times passed as null, so the status carries no starttime or
     * endtime, and no damage or signedFor data is sent.
     */
    fun finishStopArriveLeave(job: NXJob, stop : NXStop, strokes: ArrayList<ArrayList<Pair<Int, Int>>>?, name: String?,
                              pickup: String?, c: Context, capabilities: List<CapabilityEntity>,
                              l: GpsLocationEntity?, hasWaitingTimeSig: Boolean?, rating: Int = -1,
                              comment: String? = null) : String {
        return finishStopSwitch(job, stop, strokes, name, pickup, null,
            null, c, capabilities, l, hasWaitingTimeSig, rating, comment)
    }

    /**
     * Query text for a stop, unstamped. With both an id and text the data becomes ![id]text, so id
     * 7 and text late give ![7]late; with either one null the raw query is sent as is.
     */
    fun sendQuery(job: NXJob, stopNo: Int, queryId: Int?, query: String?, c: Context, l: GpsLocationEntity?) : String {
        var message = query
        if(queryId != null && query != null) {
            message = "![$queryId]$query"
        }

        val doc = mqDoc("message",job.job, stopNo, job.date, false)

        doc.statusNode?.addProp("data", message)
        doc.handheldNode?.let { it.addGpsNode(l) }

        return doc.toString(c)
    }

    /**
     * General message tied to a job at stop 0 and stamped, followed by a locate status when a
     * location exists.
     */
    fun sendGeneralMessage(job: Int, query: String?, jobDate: String?, c: Context, l: GpsLocationEntity?) : String{
        val doc = mqDoc("message", job, 0, jobDate, true)
        doc.statusNode?.addProp("data", query)
        doc.handheldNode?.let { it.addGpsNode(l) }

        return doc.toString(c)
    }

    /**
     * Queue logon as a bare mqcontrol root rather than an mqmessage, so it has no notify, type or
     * id attributes; the unit id and host identify the sender and the default target.
     */
    fun mqSendLogOnMessage(c: Context): String {
        Util.Log(c,"NxDataUtil","Sending mq logon message")
        val doc = NXDoc("mqcontrol",cacheDir)
        doc.firstChild?.let { node ->
            node.addProps(Pair("command", "logon"), Pair("id", unitId), Pair("default_destination",host))
        }

        return doc.toString(c);
    }

    /**
     * One block of a large file transfer. The bytes are hex encoded, two lowercase digits per
     * byte, so bytes 0x0A and 0xFF become 0aff and the data is twice the byte count long. uid,
     * totalsize, blocksize and blockno are copied through as given, so the caller owns the block
     * numbering and sizes.
     */
    fun photoSendBlock(uid: String, blockno: Int, bytes: ByteArray,
                       buflen: Int, totalsize: Int, c: Context): String {
        val doc = addMqMessageNode("message")
        doc.firstChild?.addChild("transfer")?.let { it ->
            it.addChild("largefile")?.let { file ->
                Util.Log(c,"NxDataUtil","Length: ${bytes.size}")

                val dataString =
                    bytes.joinToString(separator = "") { "%02x".format(it) }

                file.addProps(Pair("uid", uid),
                    Pair("totalsize", totalsize),
                    Pair("blocksize", buflen),
                    Pair("blockno", blockno),
                    Pair("data", dataString))
            }
        }

        return doc.toString(c)
    }

    /**
     * Photo attached to a barcode: the image bytes are Base64 encoded without line breaks and
     * placed as the text content of the insert, with count 1, action photo, the caller's stamp and
     * comment, and a driver agent.
     */
    fun sendPhotoForBarcode(bytes: ByteArray, c: Context, barcode: String,
                            stamp: String, comment: String, l: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")
        doc.firstChild?.addChild("track")?.let { it ->
            val bitmapBase64 = Base64.encodeToString(bytes,
                Base64.NO_WRAP)
            it.addChildWithContent("insert", bitmapBase64).let { node ->
                node.addInsertLocation(l)
                node.addProps(Pair("item", barcode),
                    Pair("count", 1),
                    Pair("action", "photo"),
                    Pair("stamp", stamp),
                    Pair("comment", comment))
                node.addChild("agent")?.addProps(Pair("type", "driver"), Pair("data", driverNumber))
            }
        }
        return doc.toString(c)
    }



    /**
     * Checklist photo block streamed directly under mqmessage with notify message;
     * NxDataUtilChecklistPhotoBlockXml writes the transfer content from the bytes and identifiers.
     */
    fun photoSendChecklistBlock(c: Context, uid: String, blockno: Int, bytes: ByteArray, buflen: Int, totalsize: Int, stopId: Long, qid: String, event: String): String {
        return addMqMessageNodeZlibBare(c, "message") { serializer: XmlSerializer ->
            addTagAndAttributes(serializer, "transfer",
                    NxDataUtilChecklistPhotoBlockXml(bytes, this, uid, totalsize, buflen, blockno, stopId, qid, event))
        }
    }

    /**
     * Resend request: the resend all status has no stamp, job and waiting time are -1 so both are
     * omitted, stop is 0, and the mqmessage timeout is 30 instead of the default 0.
     */
    fun reloadAllJobs(c: Context): String {
        return createHandheldStatusDoc("failed", "resend all", 0, null, -1, null, -1, null, 30).toString(c)
    }

    // Receiver forms of the NXNode status builders below, as the message builders call them.
    @JvmName("addStatusNodeTo")
    private fun NXNode.addStatusNode(status: String?, stop: Int, s: String?, job: Int, stamp: String?, waitingtime: Int,
                                     shortDate: String?, starttime: String? = null, endtime: String? = null): NXNode =
        addStatusNode(this, status, stop, s, job, stamp, waitingtime, shortDate, starttime, endtime)

    /**
     * Receiver form taking an NXStop; its stop number goes through Integer.parseInt in the
     * overload it calls.
     */
    @JvmName("addStatusNodeTo")
    private fun NXNode.addStatusNode(job: NXJob, status: String?, stop: NXStop, s: String?, waitingtime: Int,
                                     starttime: String?, endtime: String?): NXNode =
        addStatusNode(this, job, status, stop, s, waitingtime, starttime, endtime)

    /**
     * Passes null start and end times, so neither attribute appears.
     */
    private fun addStatusNode(parent: NXNode, job: NXJob, status: String?,
                              stop: Int, s: String?, waitingtime: Int): NXNode {
        return addStatusNode(parent, job, status, stop, s, waitingtime, null, null)
    }

    /**
     * Same, for callers that supply the job number, stamp and short date themselves.
     */
    private fun addStatusNode(parent: NXNode, status: String?, stop: Int, s: String?, job: Int,
                              stamp: String?, waitingtime: Int, shortDate: String?): NXNode {
        return addStatusNode(parent, status, stop, s, job, stamp, waitingtime, shortDate, null, null)
    }

    private fun addStatusNode(parent: NXNode, job: NXJob, status: String?, stop: NXStop, s: String?, waitingtime: Int,
                              starttime: String?, endtime: String?): NXNode {
        return addStatusNode(parent, job, status, Integer.parseInt(stop.stopno), s, waitingtime, starttime, endtime)
    }

    private fun addStatusNode(parent: NXNode, job: NXJob, status: String?, stop: Int, s: String?, waitingtime: Int,
                              starttime: String?, endtime: String?): NXNode {
        // The stamp is always the current DDUtil.getDateAsString(), and the date comes from the job
        // itself.
        return addStatusNode(parent, status, stop, s, job.job, DDUtil.getDateAsString(), waitingtime, job.date, starttime, endtime)
    }

    /**
     * Core tree status builder that every tree status element comes from; the element is created
     * with addChildToStart rather than addChild. The driver is always written, every other
     * attribute only when present and in range, so callers pass -1 or null to leave one out. Job
     * and waiting time must be 0 to 1048575 and stop 0 to 127; job 1048576 or stop 128 is silently
     * dropped.
     */
    private fun addStatusNode(parent: NXNode, status: String?, stop: Int, s: String?, job: Int,
                              stamp: String?, waitingtime: Int, shortDate: String?, starttime0: String?, endtime0: String?): NXNode {
        var starttime = starttime0
        var endtime = endtime0
        val snode = parent.addChildToStart("status")
        val today = DDUtil.getDateAsString()
        // Only the first eight characters of the current timestamp are used as the date prefix for
        // short times.
        val year = today.substring(0, 8)
        // Times shorter than 14 characters get today's date prepended
        if (starttime != null && starttime.length < 14)
            // A six-character time gains the eight-character prefix and reaches the 14 needed
            // below; a four-character time ends at 12 and is then dropped by the length check, and
            // a time of 14 or more characters is left as is and kept only at exactly 14.
            starttime = year + starttime
        if (endtime != null && endtime.length < 14)
            endtime = year + endtime
        var sdate: String? = null
        // shortDate keeps only its digits, so separators are removed, and a value with no digits
        // at all becomes an empty string that is sent as 0.
        if (shortDate != null)
            sdate = shortDate.replace("[^0-9]".toRegex(), "")

        snode.addProp("driver", driverNumber)
        if (status != null)
            snode.addProp("status", status)
        if (s != null)
            snode.addProp("data", s)
        if (sdate != null)
            snode.addProp("date", if (sdate.isEmpty()) "0" else sdate)
        if (job >= 0 && job < Math.pow(2.0, 20.0))
            snode.addProp("job", job)
        if (stop >= 0 && stop < Math.pow(2.0, 7.0))
            snode.addProp("stop", stop)
        if (stamp != null)
            snode.addProp("stamp", stamp)
        if (starttime != null && starttime.length == 14)
            snode.addProp("starttime", starttime)
        if (endtime != null && endtime.length == 14)
            snode.addProp("endtime", endtime)
        if (waitingtime >= 0 && waitingtime < Math.pow(2.0, 20.0))
            snode.addProp("waitingtime", waitingtime)
        return snode
    }

    /**
     * Streaming status builder with the same range and time rules as the tree builder, plus an
     * optional command attribute and zlibenabled. Every parameter defaults to a value that omits
     * its attribute, and the callback, AddStatusNodeBlock by default, writes inside the status tag
     * after the attributes.
     */
    internal fun addStatusNode(serializer: XmlSerializer, command: String? = null, status: String? = null,
                              stop: Int = -1, s: String? = null, job: Int = -1, stamp: String? = null,
                              waitingtime: Int = -1, shortDate: String? = null, starttime0: String? = null,
                              endtime0: String? = null, zlibenabled: Boolean = false,
                              callback: (XmlSerializer) -> Unit = AddStatusNodeBlock) {
        var starttime = starttime0
        var endtime = endtime0
        val attributes = ArrayList<Pair<String, String>>()
        val today = DDUtil.getDateAsString()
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
        // Only true is ever written; false leaves the attribute out.
        if (zlibenabled)
            attributes.add("zlibenabled" to zlibenabled.toString())
        addTagAndAttributes(serializer, "status", attributes, callback)
    }

    /**
     * Stop-done for the whole job, using the number of stop ids minus one as the stop, so three
     * ids give stop 2 and an empty array gives -1, which is omitted. With both start and finish
     * times, stamp and waitingtime are removed from doc.statusNode and a set times status carries
     * the times with the total minutes as waiting time. The signature, the GPS status and the
     * leavestop for the last stop follow.
     */
    fun finishJob(job: NXJob, stopIds: LongArray, lastStop: NXStop, startTime: String?, finishTime: String?,
                  totalMinutes: Int, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
                  name: String? = null, strokes: ArrayList<ArrayList<Pair<Int, Int>>>? = null): String {
        val doc = mqDoc("stopdone", job.job, stopIds.size - 1, job.date, true)
        if (startTime != null && finishTime != null) {
            val today = DDUtil.getDateAsString()
            val year = today.substring(0, 8)
            // Both times always get the eight-character date prefix here, so a six-character time
            // becomes the 14 characters addStatusNode keeps; any result still shorter than 14 is
            // prefixed again there and then dropped.
            val starttimeStr = year + startTime
            val endtimeStr = year + finishTime
            doc.statusNode?.removeProps("stamp", "waitingtime")
            doc.handheldNode?.let {
                addStatusNode(it, "set times", -1, null, job.job,
                        null, totalMinutes, job.date, starttimeStr, endtimeStr)
            }
        }
        // The signature goes onto doc.statusNode; a null name or null strokes writes nothing.
        doc.statusNode?.let { addSignature(it, name, strokes) }
        doc.handheldNode?.let { it.addGpsNode(l) }
        doc.handheldNode?.let { it.leaveStop(c, job, lastStop, capabilities, l) }
        return doc.toString(c)
    }

    /**
     * Job finish with barcode completion codes: a stop-done status with waiting time -1 carrying
     * the signature, then the GPS status and leavestop, then one message status per barcode that
     * has an event code. Barcodes with an empty event code are skipped, so three barcodes of which
     * one has a code add one message.
     */
    fun finishJob(job: NXJob, lastStop: NXStop, c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
                  name: String, strokes: ArrayList<ArrayList<Pair<Int, Int>>>, barcodes: List<BarcodeEntity>): String {
        // Integer.parseInt throws for a non-numeric stop number before the document is started.
        val stop = Integer.parseInt(lastStop.stopno)
        val doc = addMqMessageNode("failed")
        var h: NXNode? = null
        doc.firstChild?.let { h = it.addChild("handheld") }
        h?.let { node ->
            val snode = addStatusNode(node, job, "stopdone", stop, null, -1)
            addSignature(snode, name, strokes)
            node.addGpsNode(l)
            node.leaveStop(c, job, lastStop, capabilities, l)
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
        // The job-id overloads resolve the job number and date through NXJob with the Context,
        // while the NXJob overloads read them from the job; both stamp the status with the current
        // time.
        return createHandheldStatusDoc(jobId, mqStatus, seq, stop, s, waitingtime, null, null, c)
    }

    private fun createHandheldStatusDoc(job: NXJob, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int): NXDoc {
        return createHandheldStatusDoc(job, mqStatus, seq, stop, s, waitingtime, null, null)
    }

    private fun createHandheldStatusDoc(jobId: Long, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int, starttime: String?,
                                        endtime: String?, c: Context): NXDoc {
        val job = NXJob.getJobNumber(c, jobId)
        val jobDate = NXJob.getDate(c, jobId)
        return createHandheldStatusDoc(mqStatus, seq, stop, s, job,
                DDUtil.getDateAsString(), waitingtime, jobDate, starttime, endtime)
    }

    private fun createHandheldStatusDoc(job: NXJob, mqStatus: String, seq: String, stop: Int,
                                        s: String?, waitingtime: Int, starttime: String?,
                                        endtime: String?): NXDoc {
        val jobNumber = job.job
        val jobDate = job.date
        return createHandheldStatusDoc(mqStatus, seq, stop, s, jobNumber,
                DDUtil.getDateAsString(), waitingtime, jobDate, starttime, endtime)
    }

    /**
     * Empty handheld inside an mqmessage, for builders that add their own elements instead of a
     * status.
     */
    private fun createHandheldDoc(mqStatus: String): NXDoc {
        val doc = addMqMessageNode(mqStatus)
        doc.firstChild?.addChild("handheld")
        return doc
    }

    private fun createHandheldStatusDoc(mqStatus: String, seq: String, stop: Int, s: String?,
                                        job: Int, stamp: String?, waitingtime: Int,
                                        shortDate: String?, timeout: Int? = null): NXDoc {
        return createHandheldStatusDoc(mqStatus, seq, stop, s, job, stamp,
                waitingtime, shortDate, null, null, timeout)
    }

    /**
     * Final overload: the mqmessage with its timeout, a handheld, and one status; mqStatus becomes
     * the notify attribute and seq becomes the status attribute.
     */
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

    /**
     * Connote list carried as the note of a drivermod at stop 0, with the XML text built first by
     * NxDataUtilAttachConnotesXml; an IOException from writeXml reaches the caller.
     */
    fun attachConnotes(c: Context, job: NXJob, connotes: List<String>): String {
        val doc = addMqMessageNode("failed")
        val xmlModData = writeXml(NxDataUtilAttachConnotesXml(connotes, this))
        doc.firstChild?.addChild("handheld")?.let {
            it.addDriverMod(driverNumber, 58, xmlModData, DDUtil.getDateAsString(),
                    job.job, job.date, 0)
        }
        return doc.toString(c)
    }

    /**
     * Break doc functions
     */
    fun startBreak(c: Context): String {
        // Break markers are plain message statuses with fixed text, job 0, stop 0 and the current
        // stamp.
        return createHandheldStatusDoc("failed", "message", 0, "Start Break",
                0, DDUtil.getDateAsString(), 0, null).toString(c)
    }

    /**
     * Finish break status, plus a drivermod with a finishbreak mod note when a positive minimum
     * payable break is configured. With a minimum of 0 or less only the status is sent, which also
     * keeps the division below from running with a zero divisor.
     */
    fun finishBreak(c: Context, lastStartedWorkSeconds: Int, lastStartedBreakSeconds: Int): String {
        val dateString = DDUtil.getDateAsString()
        val doc = createHandheldStatusDoc("failed", "message", 0, "Finish Break",
                0, dateString, 0, null)
        val minimumPayableBreak = ConfigSQL.getBreakMinimum(c)
        if (minimumPayableBreak > 0) {
            try {
                val currentTimeSeconds = DataBank.getCurrentTimeInSeconds()
                // Minutes worked run from the last work start to the break start, and TimeUnit
                // truncates, so 119 seconds count as 1 minute.
                val minutesWorked = TimeUnit.SECONDS.toMinutes((lastStartedBreakSeconds - lastStartedWorkSeconds).toLong()).toInt()
                val timeInMinutes = TimeUnit.SECONDS.toMinutes((currentTimeSeconds - lastStartedBreakSeconds).toLong()).toInt()
                // Break length divided by the minimum, rounded down: a 35-minute break with a
                // 15-minute minimum counts as 2 breaks, and a break shorter than the minimum
                // counts as 0.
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

                // doc.firstChild.firstChild is the handheld element, so the drivermod sits beside
                // the status; job 0, date 0 and stop 0 tie it to no job.
                doc.firstChild?.firstChild?.let {
                    it.addDriverMod(driverNumber, 58, xml, dateString, 0, "0", 0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return doc.toString(c)
    }


    // Builds the NX status and message documents for the handheld: job, stop, work, break, history,
    // checklist and unit status messages, plus the helpers that format GPS, battery and time values.

    fun finishTeamJob(s: String, job: NXJob, c: Context): String {
        // Team job finish as a drivermod only, with no note or stamp, the job number and date,
        // stop 0, and the caller's text as qty.
        val doc = addMqMessageNode("failed", null)
        doc.firstChild?.addChild("handheld")?.let { handheld ->
            handheld.addDriverMod(
                driverNumber,
                53,
                null,
                null,
                job.job,
                job.date,
                0,
                s
            )
        }
        return doc.toString(c)
    }

    /**
     * Stop-done status for a team stop, stop 1 unless told otherwise, stamped now with the job
     * date, followed by the leavestop stoptime when arrive/leave reporting is on.
     */
    fun finishTeamStop(
        job: NXJob, c: Context, stop: NXStop, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?,
        stopNo: Int = 1, s: String? = null
    ): String {
        val doc = createHandheldStatusDoc(
            "failed",
            "stopdone",
            stopNo,
            s,
            job.job,
            DDUtil.getDateAsString(),
            0,
            job.date
        )
        doc.handheldNode?.let { node ->
            node.leaveStop(c, job, stop, capabilities, l)
        }
        return doc.toString(c)
    }

    /**
     * Arrival on an active job takes one of two forms. When safe, a set times status carries the
     * pallets text and the current time as the start, with no stamp, and the arrivestop stoptime
     * is added. Otherwise only a drivermod with the job, date and stop is sent, with no note,
     * stamp or stoptime.
     */
    fun arriveActiveJob(
        job: NXJob,
        stop: NXStop,
        pallets: String?,
        safe: Boolean,
        c: Context,
        capabilities: List<CapabilityEntity>,
        l: GpsLocationEntity?
    ): String {
        val jobNumber = job.job
        val jobDate = job.date
        val stopNumber = stop.stopno.toInt()

        val doc = if (safe) {
            // The start is the full current timestamp, so addStatusNode keeps it only if that
            // string is exactly 14 characters long.
            createHandheldStatusDoc(
                "failed",
                "set times",
                stopNumber,
                pallets,
                jobNumber,
                null,
                0,
                jobDate,
                DDUtil.getDateAsString(),
                null
            ).also { doc ->
                doc.handheldNode?.let { node ->
                    node.arriveStop(c, job, stop, capabilities, l)
                }
            }
        } else {
            addMqMessageNode("failed", null).also { doc ->
                doc.firstChild?.addChild("handheld")?.let { handheld ->
                    handheld.addDriverMod(
                        driverNumber,
                        57,
                        null,
                        null,
                        jobNumber,
                        jobDate,
                        stopNumber
                    )
                }
            }
        }
        return doc.toString(c)
    }

    /**
     * Leaving an active job: a set times status with the current time as both stamp and end time,
     * the pallets and weight text as data, and the leavestop stoptime when arrive/leave reporting
     * is on.
     */
    fun leaveActiveJob(
        job: NXJob, stop: NXStop, wgt: String?, pallets: String?,
        c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?
    ): String {
        val currentTime = DDUtil.getDateAsString()
        val jobNumber = job.job
        val jobDate = job.date
        val stopNumber = stop.stopno.toInt()

        // Pallets and weight become lines of one data text: pallets 3 with an empty weight give 3,
        // then WEIGHT:0 on the next line. A null weight adds no line, and with both null the data
        // attribute is left out.
        val msg = listOf(
            pallets,
            wgt?.let { "WEIGHT:" + wgt.ifEmpty { "0" } }
        ).filterNotNull().joinToString("\n")

        // The end time is the full current timestamp and is kept only if it is exactly 14
        // characters long.
        val doc = createHandheldStatusDoc(
            "failed",
            "set times",
            stopNumber,
            msg.ifEmpty { null },
            jobNumber,
            currentTime,
            0,
            jobDate,
            null,
            currentTime
        )
        doc.handheldNode?.let { node ->
            node.leaveStop(c, job, stop, capabilities, l)
        }
        return doc.toString(c)
    }

    /**
     * Finish work status, with Odo and problem lines added only when both values are known, plus a
     * drivermod with a finishwork mod note. If writeXml fails, the IOException is printed and the
     * status is sent without the drivermod.
     */
    fun finishWork(
        odo: Int?,
        problems: Boolean?,
        secondsOnBreak: Int,
        c: Context,
        lastStartedWorkSeconds: Int,
        workInitiallyStartedSeconds: Int
    ): String {
        val currentTime = DDUtil.getDateAsString()
        var log = "Finishing Work"
        if (problems != null && odo != null) {
            val probStr = if (problems) "YES" else "NO"
            log += ":\nOdo:" + odo +
                    "\nProblems Today: " + probStr
        }
        val doc = createHandheldStatusDoc(
            "failed",
            "message",
            0,
            log,
            0,
            currentTime,
            0,
            null
        )
        try {
            val currentTimeInSeconds = DataBank.currentTimeInSeconds
            // Total minutes run from the first work start to now, minus all break seconds: nine
            // hours elapsed with 1800 seconds of break gives 30600 seconds, 510 minutes. The
            // startwork value in the note is still lastStartedWorkSeconds.
            val totalMinutesWorked = TimeUnit.SECONDS
                .toMinutes(
                    currentTimeInSeconds.toLong()
                            - workInitiallyStartedSeconds
                            - secondsOnBreak
                )
                .toInt()
            val start = secondsToDate(lastStartedWorkSeconds)
            val finish = secondsToDate(currentTimeInSeconds)
            val cdata = writeXmlSimple(
                // get xml info
                "mod",
                "type",
                "finishwork",
                "minutesworked",
                totalMinutesWorked.toString(),
                "startwork",
                start,
                "finishwork",
                finish
            )
            doc.firstChild?.firstChild?.let { node ->
                node.addDriverMod(driverNumber, 58, cdata, currentTime, 0, "0", 0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return doc.toString(c)
    }

    /**
     * Break-due notice as a message status with the caller's text, job 0 and stop 0.
     */
    fun announceBreakDue(c: Context, msg: String): String {
        val doc = createHandheldStatusDoc(
            "failed",
            "message",
            0,
            msg,
            0,
            DDUtil.getDateAsString(),
            0,
            null
        )
        return doc.toString(c)
    }

    /**
     * Pallet note as a drivermod for the stop with the current stamp; stopno must parse as an Int.
     */
    fun sendPalletInfo(stop: NXStop, job: NXJob, note: String, c: Context): String {
        val doc = addMqMessageNode("failed", null)
        doc.firstChild?.addChild("handheld")?.let { handheld ->
            val jobNumber = job.job
            val jobDate = job.date
            val stopNumber = stop.stopno.toInt()
            val currentTime = DDUtil.getDateAsString()
            handheld.addDriverMod(
                driverNumber,
                58,
                note,
                currentTime,
                jobNumber,
                jobDate,
                stopNumber
            )
        }
        return doc.toString(c)
    }

    /**
     * Logoff status: job -1 is omitted, stop 0 is written, and there is no stamp and no date.
     */
    fun logOff(c: Context): String {
        val doc = mqDoc("logoff", -1, 0, null, false)
        return doc.toString(c)
    }

    /**
     * Unit status report sent as one message status. It gathers the current time, time zone name,
     * free external storage bytes, SDK level, camera presence, unit id, device model, pending
     * block count, battery optimisation state, battery text and GPS text into a multi-line data
     * value, prefixed with PRIVATE when privateQuery is true.
     */
    fun sendPrivateQuery(
        privateQuery: Boolean,
        c: Context,
        l: GpsLocationEntity?,
        count: Int
    ): String {
        val gpsInfo = getGPSInfo(c, l)
        val date = DDUtil.getDateAsString()
        // The stamp is sliced by position, which needs at least 12 characters: 0-4 year, 4-6
        // month, 6-8 day, 8-10 hour and 10-12 minute, giving hh:mm dd/MM/yyyy.
        val time = String.format(
            Locale.ENGLISH, "%s:%s %s/%s/%s",
            date.subSequence(8, 10),  // hour
            date.subSequence(10, 12),  // minute
            date.subSequence(6, 8),  // date
            date.subSequence(4, 6),  // month
            date.subSequence(0, 4)
        ) // year

        val timeZone = TimeZone.getDefault().displayName

        // Free bytes are available blocks times block size; any exception is printed and reported
        // as -1.
        val spaceStr: Long = try {
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            val bytesAvailable = stat.availableBlocksLong * stat.blockSizeLong
            bytesAvailable
        } catch (e: Exception) {
            e.printStackTrace()
            -1L
        }

        val isCameraInstalled =
            if (c.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
                "Available"
            else
                "Not available"

        val battOpt: String
        // The value is negated, so true means the app is not exempt from battery optimisation;
        // below API 23, or on any exception, an N/A text is sent instead.
        battOpt = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (!(c.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(
                    c.packageName
                )).toString()
            } else {
                "N/A - ability to check is not supported by this version of OS"
            }
        } catch (e: Exception) {
            "N/A - ability to check is not supported by this device"
        }

        // The four %s placeholders take the PRIVATE prefix, the unit id, the battery text and the
        // GPS text, in that order; the other values are concatenated into the pattern itself.
        val s = String.format(
            Locale.ENGLISH, "%sUnit Status:\n"
                    + "Current date/time: " + time + "\n"
                    + "Timezone: " + timeZone + "\n"
                    + "Space: Free " + spaceStr + "\n"
                    + "Android SDK Version: " + Build.VERSION.SDK_INT + "\n"
                    + "Version: 2.34.76-slowrelease\n"
                    + "CAMERA: " + isCameraInstalled + "\n"
                    + "Unit ID: %s\n"
                    + "Unit Model: " + Util.getDeviceName() + "\n"
                    + "Pending Data Blocks: " + count + "\n"
                    + "Optimising Battery Use: " + battOpt + "\n"
                    + "%s%s\n",
            if (privateQuery) "PRIVATE " else "", unitId, getBatteryLevel(c), gpsInfo
        )
        val doc = createHandheldStatusDoc(
            "failed",
            "message",
            0,
            s,
            0,
            date,
            0,
            null
        )
        return doc.toString(c)
    }

    /**
     * Reads the sticky battery broadcast by registering a null receiver, which returns the last
     * battery intent without leaving a receiver registered. A charging line appears only for AC,
     * USB or wireless power. Level over scale times 100 gives the percentage, so level 45 of 100
     * gives 45.0; when either extra is absent the level is reported as 50.
     */
    private fun getBatteryLevel(c: Context): String {
        val s = StringBuilder()
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        val batteryStatus = c.registerReceiver(null, iFilter)

        val charge = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        val time = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val timeBMax = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

        // How are we charging?
        when (charge) {
            BatteryManager.BATTERY_PLUGGED_AC -> s.append("Battery: Plugged into AC\n")

            BatteryManager.BATTERY_PLUGGED_USB -> s.append("Battery: Plugged into USB\n")

            BatteryManager.BATTERY_PLUGGED_WIRELESS -> s.append("Battery: Using wireless adapter\n")
        }

        var battValue = "50"
        if (time != -1 && timeBMax != -1) {
            val timeFloat = time.toFloat()
            val batteryX = timeFloat / timeBMax
            val perc = batteryX * 100
            battValue = perc.toString()
        }
        s.append("Battery Level: $battValue%\n")

        return s.toString()
    }

    /**
     * @param act Activity reference for checking for GPS enabled
     * @param loc Latest location (if available)
     * @return String with GPS information
     */
    private fun getGPSInfo(act: Context, loc: GpsLocationEntity?): String {
        // GPS section of the status report: GPS ON plus the mode and, when a location is known,
        // raw decimal latitude, longitude, speed, heading and its time; GPS OFF otherwise.
        val isGPSEnabled = HubActivity.isGPSEnabled(act)
        val s = StringBuilder()
        s.append("GPS INFO\n")
        s.append("GPS Status: GPS ")
        if (isGPSEnabled) {
            val gpsMode = GPSListener.getGPSMode(act)
            s.append("ON\n")
            s.append("GPS Mode: $gpsMode\n")
            if (loc != null) {
                val last = "" + loc.hour() + ":" + loc.minute() + " " + loc.day() + "/" + loc.month() + "/" + loc.year()
                s.append("Lat: " + loc.lat + "\n")
                s.append("Long: " + loc.lon + "\n")
                s.append("Speed: " + loc.speed + "\n")
                s.append("Heading: " + loc.bearing + "\n")
                s.append("Last Updated: $last")
            }
        } else {
            s.append("OFF")
        }
        return s.toString()
    }

    /**
     * History download request: the date goes in as the short date, so its non-digit characters
     * are removed, and an empty result is sent as 0.
     */
    fun getHistory(date: String, c: Context): String {
        val doc = createHandheldStatusDoc(
            "failed",
            "download history",
            0,
            null,
            0,
            DDUtil.getDateAsString(),
            0,
            date
        )
        return doc.toString(c)
    }

    /**
     * @param date date to format
     *
     * @return String to send to server
     */
    private fun millisToDate(date: Long): String {
        // Formats in the device's default time zone as twelve digits, year, month, day, hour and
        // minute, with no seconds; Calendar months start at 0, hence the +1.
        val cal = GregorianCalendar()
        cal.timeInMillis = date
        return String.format(
            Locale.ENGLISH, "%04d%02d%02d%02d%02d",
            cal[Calendar.YEAR], cal[Calendar.MONTH] + 1,
            cal[Calendar.DATE], cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE]
        )

    }

    /**
     * Seconds since the epoch, widened to Long before conversion to milliseconds.
     */
    private fun secondsToDate(seconds: Int): String {
        return millisToDate(TimeUnit.SECONDS.toMillis(seconds.toLong()))
    }

    /**
     * Manual stop checklist streamed inside the handheld wrapper with notify failed;
     * addJobChecklist writes the jobchecklist tag, answers, photos and signature.
     */
    fun sendStopChecklistManual(
        c: Context,
        event: String,
        stop: NXStop,
        job: NXJob,
        questions: List<StopChecklistQuestionItemChain>,
        photos: ArrayList<Pair<StopChecklistQuestionItemChain, ArrayList<String>>>,
        name: String?,
        goodsDamaged: Boolean?,
        strokes: java.util.ArrayList<java.util.ArrayList<Pair<Int, Int>>>?
    ): String {
        return addMqMessageNodeZlib(c) {
            addJobChecklist(
                it,
                stop,
                job,
                event,
                questions,
                photos,
                name,
                goodsDamaged,
                strokes
            )
        }
    }

    /**
     * @param l Current location - where to get after action information
     * @param questions Array of questions
     *
     * @return Command: mod type=checklist driver=NUMBER lat= long= speed= heading= alertFault=
     */
    fun getChecklistData(
        l: GpsLocationEntity?,
        jobNo: Int?,
        jobDate: String?,
        stopNo: Int?,
        name: String,
        strokes: java.util.ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: java.util.ArrayList<Question>,
        c: Context
    ): String? {
        // Checklist result as a drivermod: position in micro-degrees with floored speed and
        // heading, or zeros without a location, and alertFault true when any question is faulted.
        // The mod XML from NxDataUtilChecklistXml becomes the note, and the signature is nested
        // inside the drivermod. Any exception is printed and null is returned instead of a
        // message.
        try {
            val rLat: Int
            val rLong: Int
            val speed: Int
            val heading: Int
            if (l != null) {
                rLat = (l.lat * 1000000).toInt()
                rLong = (l.lon * 1000000).toInt()
                speed = Math.floor(l.speed.toDouble()).toInt()
                heading = Math.floor(l.bearing.toDouble()).toInt()
            } else {
                rLat = 0
                rLong = 0
                speed = 0
                heading = 0
            }
            val alertFault = questions.any { it.fault }
            val arr: List<Pair<String, String>> = listOf(
                "type" to "checklist",
                "lat" to rLat.toString(),
                "long" to rLong.toString(),
                "speed" to speed.toString(),
                "heading" to heading.toString(),
                "alertFault" to alertFault.toString()
            )
            val cDataString = writeXml(
                NxDataUtilChecklistXml(
                    arr,
                    questions,
                    this
                )
            )
            val doc = addMqMessageNode("failed", null)
            doc.firstChild?.addChild("handheld")?.let { handheld ->
                handheld.addDriverMod(
                    driverNumber,
                    58,
                    cDataString,
                    DDUtil.getDateAsString(),
                    jobNo,
                    jobDate,
                    stopNo
                ) {
                    addSignature(
                        it,
                        name,
                        strokes
                    )
                }
            }
            return doc.toString(c)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Builds handheld status, job, pod, driver-mod and barcode messages and renders them to text.

    fun getDriverMenuChecklistData(
        l: GpsLocationEntity?,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        questions: ArrayList<Pair<String, String>>,
        c: Context
    ): String? {
        // Driver menu checklist, built like the job checklist but with no job, date or stop on the
        // drivermod and alertFault always false.
        try {
            val lat: Int
            val lon: Int
            val speed: Int
            val bearing: Int
            if (l != null) {
                // positions are sent in millionths of a degree
                lat = (l.lat * 1e6).toInt()
                lon = (l.lon * 1e6).toInt()
                speed = floor(l.speed).toInt()
                bearing = floor(l.bearing).toInt()
            } else {
                lat = 0
                lon = 0
                speed = 0
                bearing = 0
            }

            val doc =
                writeXml(
                    NxDataUtilDriverMenuChecklistXml(
                        listOf(
                            "type" to "menuchecklist",
                            "lat" to lat.toString(),
                            "long" to lon.toString(),
                            "speed" to speed.toString(),
                            "heading" to bearing.toString(),
                            "alertFault" to "false"
                        ),
                        questions,
                        this
                    )
                )
            // The drivermod block runs with the drivermod node, so the signature is nested inside
            // it.
            val d = addMqMessageNode("failed")
            d.firstChild?.addChild("handheld")?.addDriverMod(
                driverNumber, 58, doc, DDUtil.getDateAsString()
            ) {
                it.addSignature(name, strokes)
            }
            return d.toString(c)
        }catch(e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * ETA text status with the stop number, minutes, suburb and address on separate lines, at stop
     * 0 with the job number and date, no stamp, and waiting time -1 so omitted.
     */
    fun sendJobEtaSMS(
        stop: NXStop,
        job: NXJob,
        minutes: Int,
        suburb: String,
        addr: String,
        c: Context
    ): String {
        return createHandheldStatusDoc(
            "failed",
            "message",
            0,
            "ETA To Stop ${stop.stopno} $minutes Minutes\n${suburb}\n$addr",
            job.job, null, -1,
            job.date
        ).toString(c)
    }

    /**
     * Hand unload charge as an extra charges status at stop 9 with the data text, then the
     * signature under the status. The stop argument differs per charge builder: 9 here, 3 for
     * tolls, 2 for phone and 0 for weight.
     */
    fun sendHandUnload(
        data: String,
        job: NXJob,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ): String {
        return createHandheldStatusDoc(job, "failed", "extra charges", 9, data, -1).let {
                it.statusNode?.addSignature(name, strokes)
            it.toString(c)
        }
    }

    /**
     * The waiting type goes into the stop slot, so it must be 0 to 127 to appear, and the minutes
     * into waitingtime, kept only from 0 to 1048575.
     */
    fun sendWaitingTime(
        data: String,
        job: NXJob,
        waitingType: Int,
        waitingTime: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ): String {
        return createHandheldStatusDoc(job, "failed", "waitingtime", waitingType, data, waitingTime).let {
                it.statusNode?.addSignature(name, strokes)
            it.toString(c)
        }
    }

    /**
     * Toll charge text at stop 3, stamped, with waiting time -1 so omitted.
     */
    fun sendTollCharge(toll: String, description: String, job: NXJob, c: Context): String {
        return createHandheldStatusDoc("failed", "extra charges", 3,
            "Toll Code '$toll' $description",
            job.job, DDUtil.getDateAsString(), -1,
            job.date).toString(c)
    }

    /**
     * Phone charge text at stop 2, same shape as the toll charge.
     */
    fun sendPhoneCharge(phone: String, description: String, job: NXJob, c: Context): String {
        return createHandheldStatusDoc("failed", "extra charges", 2,
            "Phone $phone $description",
            job.job, DDUtil.getDateAsString(), -1,
            job.date).toString(c)
    }

    /**
     * Weight charge at stop 0; the weight travels in the waitingtime attribute, so a negative
     * weight or one of 1048576 or more is dropped.
     */
    fun sendWeightCharge(
        data: String, job: NXJob,
        weight: Int,
        name: String,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        c: Context
    ): String {
        return createHandheldStatusDoc("failed", "extra charges", 0, data,
            job.job, DDUtil.getDateAsString(), weight,
            job.date).also {
                it.statusNode?.addSignature(name, strokes)
        }.toString(c)
    }

    /**
     * Futile status with the reason as data, stop 0, stamped, waiting time omitted.
     */
    fun sendMarkAsFutile(reason: String, job: NXJob, c: Context): String {
        return createHandheldStatusDoc("failed", "futile", 0, reason,
            job.job, DDUtil.getDateAsString(), -1,
            job.date).toString(c)
    }

    /**
     * The start/finish job and pod messages hold only a stoptime inside an otherwise empty
     * handheld; with a stop id of 0 or less the handheld stays empty.
     */
    fun sendStartJob(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.startJob(job, stop, l)
        }.toString(c)
    }

    fun sendFinishJob(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.finishJob(job, stop, l)
        }.toString(c)
    }

    fun sendStartPod(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.startPod(job, stop, l)
        }.toString(c)
    }

    fun sendFinishPod(job: NXJob, stop: NXStop, c: Context, l: GpsLocationEntity?): String {
        return createHandheldDoc("failed").also {
            it.handheldNode?.finishPod(job, stop, l)
        }.toString(c)
    }

    /**
     * Extra leg for a stop: a mod address status with data addleg:suburb ref:R. The waitingtime
     * attribute left out by the -1 is then set to the stop's subno, and the stop's full content
     * goes on a zero-size signature child as its location.
     */
    fun addLeg(stop: NXStop, job: NXJob, ref: String, c: Context): String {
        return createHandheldStatusDoc(job, "failed", "mod address", stop.stopno.toInt(),
            "addleg:${stop.suburb} ref:$ref", -1).also {
                it.statusNode?.apply {
                    addProp("waitingtime", stop.subno)
                    addChild("signature").addProps(
                        "location" to stop.allContent,
                        "width" to "0",
                        "height" to "0",
                        "uselast" to false.toString()
                    )
                }
        }.toString(c)
    }

    /**
     * Single driver modification with the caller's mod type, notes and quantity for the job and
     * stop, with the signature nested in the drivermod.
     */
    fun sendDriverMod(
        job: NXJob,
        modType: Int,
        quantity: Int,
        notes: String,
        stopNo: Int,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>,
        signatureName: String
    ): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, modType, notes,
                    book = job.job, bday = job.date, stop = stopNo, qty = quantity.toString()) {
                    it.addSignature(signatureName, strokes)
                }
        }.toString(c)
    }

    /**
     * One drivermod per entry, with the entity's modno as mod type, the third value as note and
     * the second as qty, at stop 0; NxDataUtilDriverModSignatureNode writes what goes inside each.
     * An empty list gives an empty handheld.
     */
    fun sendDriverMod(
        job: NXJob,
        mods: List<Triple<DriverModEntity, String, String>>,
        c: Context,
        strokes: ArrayList<ArrayList<Pair<Int, Int>>>?,
        signatureName: String?
    ): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.run {
                    mods.forEach {
                                addDriverMod(
                                    driverNumber, it.first.modno, it.third,
                                    book = job.job, bday = job.date, stop = 0, qty = it.second,
                                    block = NxDataUtilDriverModSignatureNode(strokes, signatureName, it.first, this@NxDataUtil)
                                )
                    }
                }
        }.toString(c)
    }

    /**
     * Barcode tracking drivermod with mod type 51, job 0, stop 0 and the barcode as qty, with no
     * date, note or stamp.
     */
    fun trackBarcode(c: Context, barcode: String): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, 51,
                    book = 0, stop = 0, qty = barcode)
        }.toString(c)
    }

    /**
     * Depot arrival for a box with mod type 52, stamped now, the box number as qty and no stop
     * attribute.
     */
    fun trackBarcodeArriveDepot(c: Context, jobNumber: Int, jobDate: String, boxNumber: Int): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, 52, stamp = DDUtil.getDateAsString(),
                    book = jobNumber, bday = jobDate, qty = boxNumber.toString())
        }.toString(c)
    }

    /**
     * Both suburb messages go through goingToSuburb and differ only in the status value.
     */
    fun adviseCurrentLocation(name: String, code: Int, c: Context): String {
        return goingToSuburb(name, code,"current sub", c)
    }

    fun goingToLocation(name: String, code: Int, c: Context): String {
        return goingToSuburb(name, code,"going to sub", c)
    }

    /**
     * The postcode travels in the job slot, so it is written only when 0 to 1048575; the suburb
     * name is the data.
     */
    private fun goingToSuburb(suburb: String, postcode: Int, code: String, c: Context): String {
        return createHandheldStatusDoc("failed", code, 0, suburb,
            postcode, DDUtil.getDateAsString(), 0,
            null).toString(c)
    }

    /**
     * The ranks request shares the download history status, with RANKS as the data and no date.
     */
    fun sendRankInfoRequest(c: Context): String {
        return createHandheldStatusDoc("failed", "download history", 0, "RANKS",
            0, DDUtil.getDateAsString(), 0,
            null).toString(c)
    }

    /**
     * Trailer code as an addnote mod XML string inside a drivermod for the job at stop 0; the let
     * ignores the drivermod result and always renders the whole document.
     */
    fun setJobTrailerCode(c: Context, job: NXJob, noteCode: String, trailerCode: String): String {
        val doc = addMqMessageNode("failed")
        val e = writeXml {
            it.addTagAndAttributes("mod",
                "type", "addnote",
                "notecode", noteCode,
                "note", trailerCode)
        }
        return doc.firstChild?.addChild("handheld")?.addDriverMod(
                driverNumber, 58, e, DDUtil.getDateAsString(),
                job.job, job.date, 0)
            .let {
                doc.toString(c)
            }
    }

    /**
     * Drivermod with mod type 50 for the job and date at stop 0, with no note or stamp.
     */
    fun sendToDropbox(job: NXJob, c: Context): String {
        return addMqMessageNode("failed").also { doc ->
            doc.firstChild?.addChild("handheld")
                ?.addDriverMod(
                    driverNumber, 50,
                    book = job.job, bday = job.date, stop = 0)
        }.toString(c)
    }

    /**
     * The APD builders stream inside the handheld wrapper with notify failed; the named block
     * classes write the content.
     */
    fun apdNoPickup(c: Context, job: NXJob, reason: String): String {
        return addMqMessageNodeZlib(c, callback = ApdNoPickupBlock(job, this, reason))
    }

    fun apdNotMyJob(c: Context, job: NXJob, msg: String): String {
        return addMqMessageNodeZlib(c, callback = ApdNotMyJobBlock(job, this, msg))
    }

    fun apdPickup(c: Context, job: NXJob, barcodeString: String, barcodes: List<String>, l: GpsLocationEntity?): String {
        return addMqMessageNodeZlib(c, callback = ApdPickupBlock(job, this, barcodeString, barcodes, l))
    }


    /**
     * Presented notice as a PRIVATE unit status text naming the job number and date; the job
     * number is also the job attribute.
     */
    fun sendPresented(c: Context, job: NXJob): String {
        return createHandheldStatusDoc("failed", "message", 0,
            "PRIVATE Unit Status: Presented " + job.job + "/" + job.date, job.job, DDUtil.getDateAsString(), 0, null) .toString(c)
    }

    /**
     * Job -1 keeps the job attribute out of these PRIVATE status texts.
     */
    fun sendGmapsRequest(c: Context, queryType: String): String {
        return createHandheldStatusDoc("failed", "message", 0,
            "PRIVATE Unit Status: Google API query: $queryType", -1, DDUtil.getDateAsString(), 0,null) .toString(c)
    }

    fun sendMiscPrivateQuery(c: Context,query: String):String {
        return createHandheldStatusDoc("failed","message",0,
            "PRIVATE Unit Status: $query",-1,DDUtil.getDateAsString(),0,null) .toString(c)
    }

    /**
     * Logoff request as a message status with the fixed text !REQLOGOFF!, job 0, stop 0, stamped.
     */
    fun sendLogoffRequest(c: Context):String {
        return createHandheldStatusDoc("failed","message",0,
            "!REQLOGOFF!",
            0,DDUtil.getDateAsString(),0,null)
            .toString(c)
    }

    /**
     * Runs the callback against a fresh serializer writing to a string, between startDocument and
     * endDocument. An exception inside the callback is logged and swallowed, so endDocument closes
     * any open tags and the text written so far is returned; a failure in setup or closing is
     * logged and rethrown as IOException.
     */
    private fun writeXml(callback:(XmlSerializer)->Unit):String
    {
        val xmlSerializer = Xml.newSerializer()
        val writer = StringWriter()
        try {
            xmlSerializer.setOutput(writer)
            xmlSerializer.startDocument(null, null)
            try {
                callback.invoke(xmlSerializer)
            }
            catch(e: Exception)
            {
                Util.Log(cacheDir,e)
            }
            xmlSerializer.endDocument()
            return writer.toString()
        } catch (e: Exception) {
            Util.Log(cacheDir,e)
            throw IOException(e)
        }
    }

    /**
     * Single empty tag whose attributes come from alternating name and value strings.
     */
    private fun writeXmlSimple(tag:String,
                              vararg attributes: String) = writeXml {
        addTagAndAttributes(it,tag,*attributes)
    }

    /**
     * Writes the outer tag with the given attributes and hands the serializer to the callback for
     * the tag's content.
     */
    private fun writeXmlSimpleZlib(c: Context?,tag:String,
                               attributes: List<Pair<String,String>>,
                               callback:(XmlSerializer)->Unit):String = writeXml {
        addTagAndAttributes(it,tag,attributes,callback)
    }

    /**
     * Opens the tag with an empty namespace, lets the callback write attributes and content, then
     * closes it.
     */
    private fun addTag(xmlSerializer: XmlSerializer,tag:String,callback:(XmlSerializer)->Unit)
    {
        xmlSerializer.startTag("",tag)
        callback.invoke(xmlSerializer)
        xmlSerializer.endTag("",tag)
    }
    // Receiver forms of the four builders below.
    @JvmName("addTagAndAttributesTo")
    internal fun XmlSerializer.addTagAndAttributes(tag: String, vararg attributes: String) = addTagAndAttributes(this, tag, *attributes)
    @JvmName("addTagAndAttributesTo")
    internal fun XmlSerializer.addTagAndAttributes(tag: String, vararg attributes: Pair<String, String>) = addTagAndAttributes(this, tag, *attributes)
    @JvmName("addTagAndAttributesTo")
    internal fun XmlSerializer.addTagAndAttributes(tag: String, callback: (XmlSerializer) -> Unit, vararg attributes: Pair<String, String>) =
        addTagAndAttributes(this, tag, callback, *attributes)
    @JvmName("addTagAndAttributesTo")
    internal fun XmlSerializer.addTagAndAttributes(tag: String, attributes: List<Pair<String, String>>, callback: (XmlSerializer) -> Unit = {}) =
        addTagAndAttributes(this, tag, attributes, callback)

    /**
     * Reads attributes as name, value pairs from the flat array. The loop stops before the last
     * element when the count is odd, so five strings give two attributes and the fifth is ignored.
     * A failing attribute is logged and skipped, and the tag is still closed.
     */
    internal fun addTagAndAttributes(xmlSerializer:XmlSerializer, tag: String,vararg attributes: String)
    {
        xmlSerializer.startTag("", tag)
        var x = 0
        while (x < attributes.size - 1) {
            try {
                // Both increments run left to right within the call, so the name is read at x and
                // the value at x + 1 before x moves on by two.
                xmlSerializer.attribute("", attributes[x++], attributes[x++])
            } catch (e: Exception) {
                Util.Log(cacheDir,e)
            }
        }
        xmlSerializer.endTag("", tag)

    }
    internal fun addTagAndAttributes(xmlSerializer: XmlSerializer,tag:String,vararg attributes:Pair<String,String>)
    {
        xmlSerializer.startTag("",tag)
        attributes.forEach {
            try {

                xmlSerializer.attribute("", (it.first), (it.second))
            }
            catch(e:Exception)
            {
                Util.Log(cacheDir,e)
            }
        }
        xmlSerializer.endTag("",tag)

    }
    /**
     * Attributes come first, then the callback: the callback may still add attributes to this tag
     * as long as it does so before writing any child, which is how addInsertLocation is used.
     */
    internal fun addTagAndAttributes(xmlSerializer:XmlSerializer, tag:String, callback:(XmlSerializer)->Unit, vararg attributes:Pair<String, String>)
    {
        xmlSerializer.startTag("",tag)
        attributes.forEach {
            try {

                xmlSerializer.attribute("", it.first, it.second)
            }
            catch(e:Exception)
            {
                Util.Log(cacheDir,e)
            }
        }

        callback.invoke(xmlSerializer)

        xmlSerializer.endTag("",tag)
    }
    /**
     * Same order with a list, which suits attribute sets built conditionally; the callback
     * defaults to writing nothing.
     */
    internal fun addTagAndAttributes(xmlSerializer:XmlSerializer, tag:String, attributes:List<Pair<String,String>>,callback:(XmlSerializer)->Unit={})
    {
        xmlSerializer.startTag("",tag)
        attributes.forEach {
            try {

                xmlSerializer.attribute("", it.first, it.second)
            }
            catch(e:Exception)
            {
                Util.Log(cacheDir,e)
            }
        }

        callback.invoke(xmlSerializer)

        xmlSerializer.endTag("",tag)
    }

    /**
     * Writes latitude and longitude in plain decimal degrees, unlike the micro-degree fields
     * elsewhere, and nothing without a location. Exceptions from attribute are not caught here, so
     * it must run before the enclosing tag gets any child.
     */
    fun XmlSerializer.addInsertLocation(l:GpsLocationEntity?)
    {
        if(l!=null) {
            this.attribute(null,"latitude",l.lat.toString())
            this.attribute(null,"longitude",l.lon.toString())
        }
    }


    /**
     * Appends a drivermod child with only the attributes whose arguments are non-null, in a fixed
     * order, then runs the block with the new node so callers can nest elements such as a
     * signature inside it.
     */
    private fun NXDoc.NXNode.addDriverMod(driverNumber: String?,
                                      modType: Int? = null,
                                      note: String? = null,
                                      stamp: String? = null,
                                      book: Int? = null,
                                      bday: String? = null,
                                      stop: Int? = null,
                                      qty: String? = null,
                                      block:((NXDoc.NXNode)->Unit)? = null)
    {
        val driverMod= this.addChild("drivermod")
        driverNumber?.let { driverMod.addProp("driver",driverNumber)}
        modType?.let { driverMod.addProp("modtype",modType)}
        note?.let { driverMod.addProp("note",note) }
        stamp?.let { driverMod.addProp("stamp",stamp)}
        book?.let {driverMod.addProp("job",book.toString())}
        bday?.let {driverMod.addProp("date",bday)}
        stop?.let {driverMod.addProp("stop",stop.toString())}
        qty?.let {driverMod.addProp("qty",qty)}
        block?.invoke(driverMod)
    }

    /**
     * Streaming drivermod with the same null-skipping rule; the block runs after the attributes,
     * inside the tag.
     */
    @JvmName("addDriverMod")
    private fun XmlSerializer.addDriverMod(driverNumber: String? = null,
                                    modType: Int? = null,
                                    note: String? = null,
                                    stamp: String? = null,
                                    book: Int? = null,
                                    bday: String? = null,
                                    stop: Int? = null,
                                    qty: String? = null,
                                    block:XmlSerializer.()->Unit={})
    {
        val attributes= mutableListOf<Pair<String,String>>()
        driverNumber?.let {attributes.add(Pair("driver",it))}
        modType?.let {attributes.add(Pair("modtype",it.toString()))}
        note?.let {attributes.add(Pair("note",it))}
        stamp?.let {attributes.add(Pair("stamp",it))}
        book?.let {attributes.add(Pair("job",it.toString()))}
        bday?.let {attributes.add(Pair("date",it))}
        stop?.let {attributes.add(Pair("stop",it.toString()))}
        qty?.let {attributes.add(Pair("qty",it)) }
        addTagAndAttributes(this,"drivermod", block,*attributes.toTypedArray())

    }

    /**
     * Speed alert with the measured speed and limit, the stamp and kind, streamed inside the
     * handheld wrapper with notify failed.
     */
    fun writeDriverAlert(c: Context,speed:Int, limit:Int,stamp:String,kind:String):String
    {
        return addMqMessageNodeZlib(c) {
            addTagAndAttributes(
                it,
                "driveralert",
                "driver" to driverNumber,
                "speedkph" to speed.toString(),
                "limitkph" to limit.toString(),
                "stamp" to stamp,
                "kind" to kind.toString()
            )
        }
    }

    /**
     * Available-work query: an available element with status queryjobs and the position values
     * exactly as the caller formatted them.
     */
    fun getAvailableWork(c: Context,lat:String,lon:String,speed:String,heading:String,stamp:String):String
    {
        val doc:NXDoc =addMqMessageNode("message")
        val mqBookings = doc.firstChild
        if (mqBookings != null) {
            mqBookings.addChild("handheld")
                ?.addChild("available")
                ?.addProps(
                    Pair("driver",driverNumber),
                    Pair("status","queryjobs"),
                    Pair("stamp",stamp),
                    Pair("lat", lat),
                    Pair("long", lon),
                    Pair("speed",speed),
                    Pair("heading",heading)
                )
        }
        return doc.toString(c)
    }

    /**
     * Claims an offered job. bday is the job date as a number minus 19000000, so an eight-digit
     * value beginning 20 becomes a seven-digit value beginning 1; a non-numeric date makes toInt
     * throw.
     */
    fun claimAvailableWork(c: Context,jobNo:Int,jobDate:String,stamp:String):String
    {
        val doc: NXDoc =addMqMessageNode("message")
        val mqBookings = doc.firstChild
        if(mqBookings!=null)
        {
            mqBookings.addChild("handheld")
                ?.addChild("available")
                ?.addProps(
                    Pair("driver",driverNumber),
                    Pair("status","claimjob"),
                    Pair("book", jobNo.toString()),
                    Pair("bday",(jobDate.toInt()-19000000).toString()),
                    Pair("stamp",stamp)
                )
        }
        return doc.toString(c)
    }

    // S3
    fun sendS3UploadSuccess(c: Context,jobNo:Int, jobDate:String, stopId:Long, stopno:Int, stamp: String, lat: Double, lon: Double, filename: String, event: String, qId: String, bucket: String):String
    {
        // Upload confirmation for a stored photo: status addphoto with the job, date, coordinates,
        // file name and bucket always present.
        val attributes= mutableListOf(
            Pair("status", "addphoto"),
            Pair("driver", driverNumber),
            Pair("stamp", stamp),
            Pair("jobno", jobNo.toString()),
            Pair("ljobdate", jobDate),
            Pair("lat", lat.toString()),
            Pair("lon", lon.toString()),
            Pair("filename", filename),
            Pair("bucket", bucket)
        )
        // Stop id 0 is included but negative ids are not, while stopno must be positive; event and
        // question id are added only when non-empty.
        if(stopId>=0)
            attributes.add(Pair("stopid", stopId.toString()))
        if(stopno>0)
            attributes.add(Pair("stopno", stopno.toString()))
        if(event.length>0)
            attributes.add(Pair("event", event))
        if(qId.length>0)
            attributes.add(Pair("questionId", qId))
        val doc: NXDoc =addMqMessageNode("message")
        val mqBookings: NXDoc.NXNode? =doc.firstChild
        if(mqBookings!=null)
            mqBookings.addChild("handheld")
                ?.addChild("file")
                ?.addProps(*(attributes.toTypedArray()))
        return doc.toString(c)
    }


    /**
     * Print request: a printlabel element with the barcode, printer name, ptype label, the current
     * stamp and the driver.
     */
    fun sendBarcodeToPrint(c: Context,barcode:String,printer:String):String
    {
        val mqBookings= addMqMessageNode("message").also { container->
            container.firstChild?.addChild("handheld")?.also { handheld->
                handheld.addChild("printlabel")?.addProps(
                    Pair("barcode",barcode),
                    Pair("printer",printer),
                    Pair("ptype","label"),
                    Pair("stamp",DDUtil.getDateAsString()),
                    Pair("driver",driverNumber),
                )
            }
        }
        return mqBookings.toString(c)
    }

    /**
     * Completion code for one barcode as a track insert with action track, count 1, the current
     * stamp, the message as comment and a driver agent.
     */
    fun sendBarcodeCompletionCode(c: Context,barcode: String,message:String,l:GpsLocationEntity?):String
    {
        val doc=addMqMessageNode("message")
        val mqBookings=doc.firstChild
        if(mqBookings!=null)
        {
            mqBookings.addChild("track")
                ?.addChild("insert")
                ?.apply {
                    addInsertLocation(l)
                    addProps(
                        "action" to "track",
                        "count" to "1",
                        "item" to barcode,
                        "stamp" to DDUtil.getDateAsString(),
                        "comment" to message
                    )
                    addChildProps("agent",
                        "type" to "driver",
                        "data" to driverNumber
                    )
                }
        }
        return doc.toString(c)
    }

    /**
     * Runsheet streamed inside the handheld wrapper: a runsheet tag with the driver and one book
     * child per barcode, each with a barcode attribute, in list order.
     */
    fun createRunsheet(c: Context,barcodes: List<String>):String
    {
        return addMqMessageNodeZlib(c) {
            return@addMqMessageNodeZlib addTagAndAttributes(it,"runsheet",listOf("driver" to driverNumber)) { serializer ->
                // one child tag per barcode on the runsheet
                barcodes.forEach { barcode -> addTagAndAttributes(serializer, "book", "barcode", barcode) }
            }
        }
    }
}
