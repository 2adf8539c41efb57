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

class NxDataUtil(c: Context) {

    val driverNumber: String
    /**
     * Shared message-id counter, incremented once per message built by either the NXDoc or the
     * zlib path.
     */
    private var mid = 0L
    val unitId: String
    val host: String

    init {
        // A missing driver number becomes an empty string, so padding and the agent node still get
        // a value.
        driverNumber = AuthSQL.getInstance(c).driverNumber ?: ""
        // Maintenance builds read the unit id and host from ConfigSQL and Settings. Other builds
        // read them from the stored login, or an empty string.
        unitId = if (BuildConfig.MAINTENANCE) {
            ConfigSQL.getUnitID(c)
        } else if (BuildConfig.FAKE_MAINTENANCE) {
            ConfigSQL.getUnitID(c)
        } else {
            AuthSQL.getInstance(c).unitId ?: ""
        }

        host = if (BuildConfig.MAINTENANCE) {
            Settings.getSettings(c).getDeviceServerName(c)
        } else if (BuildConfig.FAKE_MAINTENANCE) {
            Settings.getSettings(c).getDeviceServerName(c)
        } else {
            AuthSQL.getInstance(c).mqHost ?: ""
        }
    }

    private val cacheDir: File = c.cacheDir

    private fun addMqMessageNode(notify: String, timeout: Int? = null): NXDoc {
        val doc = NXDoc("mqmessage", cacheDir)

        // Under unit tests the decrement cancels the increment below, so every message gets the
        // same id. With mid = 0, the id is -1 and mid returns to 0.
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

    private fun addMqMessageNodeZlib(c: Context, notify: String, timeout: Int? = null, callback: (XmlSerializer) -> Unit): String {
        return addMqMessageNodeZlibBare(c, notify, timeout) { serializer ->
            serializer.addTagAndAttributes("handheld", ArrayList(), callback)
        }
    }

    private fun addMqMessageNodeZlibBare(c: Context, notify: String, timeout: Int? = null, callback: (XmlSerializer) -> Unit): String {
        // Takes the next id from the same counter, without the unit-test decrement.
        return writeXmlSimpleZlib(c, "mqmessage", listOf(
            "type" to "message",
            "notify" to notify,
            "destination" to host,
            "id" to (mid++).toString(),
            "timeout" to (timeout ?: 0).toString()
        ), callback)
    }

    /**
     * Overload with no notify argument, which always sends notify "failed".
     */
    private fun addMqMessageNodeZlib(c: Context, timeout: Int? = null, callback: (XmlSerializer) -> Unit): String {
        return addMqMessageNodeZlib(c, "failed", timeout, callback)
    }

    fun fullLogin(password: String, pushId: String?, c: Context): String {
        val doc = addMqMessageNode("message", 15)

        doc.firstChild?.addChild("handheld")?.apply {
            addStatusNode("logon", -1, password, -1, DDUtil.getDateAsString(), -1, null)
                .addProp("zlibenabled", true)

            pushId?.let {
                addDriverMod(driverNumber, type = 59, password = it)
            }
        }
        return doc.toString(c)
    }

    private fun mqDoc(status: String, job: Int, stop: Int, date: String?, stamp: Boolean): NXDoc {
        // Keeps only the first 8 characters when the value is longer. A value of 8 characters or
        // fewer, or null, passes unchanged.
        val today = date?.takeIf { it.length > 8 }?.substring(0, 8) ?: date
        val stampDate = if (stamp) { DDUtil.getDateAsString() } else { null }

        val doc = addMqMessageNode("failed")
        doc.firstChild?.addChild("handheld")?.apply {
            addStatusNode(status, stop, null, job, stampDate, 0, today)
        }
        return doc
    }

    fun sendAck(c: Context): String {
        return NXDoc("ack", cacheDir).toString(c)
    }

    fun queuePing(c: Context): String {
        return NXDoc("ping", cacheDir).toString(c)
    }

    fun updateLocation(stop: NXStop, job: NXJob, location: String, c: Context): String {
        // stopno must parse as an integer here, or toInt() throws NumberFormatException.
        return mqDoc("mod address", job = job.job, stop = stop.stopno.toInt(), date = job.date, stamp = true).apply {
            getStatusNode()?.apply {
                // The stamp added by mqDoc is dropped for address changes.
                removeProp("stamp")
                addChildProps("signature", "location" to location, "width" to 0, "height" to 0, "uselast" to false)
            }
        }.toString(c)
    }

    private fun NXDoc.NXNode.addGpsNode(loc: GpsLocationEntity?) =
        loc?.let { loc ->
            val lat = (loc.lat * 1E6).toInt()
            val lon = (loc.lon * 1E6).toInt()

            // Only speeds from 0 to 255 and headings from 0 to 511 are kept. Anything else,
            // including negative values, is sent as 0.
            val speed = floor(loc.speed.toDouble()).toFloat().takeIf { it >= 0 && it < 2.0.pow(8.0) }
            val heading = floor(loc.bearing.toDouble()).toInt().takeIf { it >= 0 && it < 2.0.pow(9.0) }

            // m/s to knots
            val speed1kn = floor((speed ?: 0.0f) * 1.94384).toInt()
            val heading1 = heading ?: 0

            // latitude is sent negated
            if (lat * -1 != 0xFFFFFFFF.toInt() && lon != 0xFFFFFFFF.toInt()) {
                addStatusNode("locate", 0, null, 0, DDUtil.getDateAsString(), 0, null, null, null)
                    .addChildProps("latlong", "lat" to lat * -1, "long" to lon, "speed" to speed1kn, "heading" to heading1)
            }
        }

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
            // A missing or non-numeric stop number is sent as -1, and a missing job as -1.
            val stopId = stop?.stopno?.toIntOrNull() ?: -1

            // latitude is sent negated
            if (lat * -1 != 0xFFFFFFFF.toInt() && lon != 0xFFFFFFFF.toInt()) {
                this.addStatusNode(status = "locate", stop = stopId, job = jobId, date = DDUtil.getDateAsString(), jobDate = jobDate) {
                    it.addTagAndAttributes("latlong", "lat" to (lat * -1).toString(), "long" to lon.toString(), "speed" to speed1kn.toString(), "heading" to heading1.toString())
                }
            }
        }

    fun sendGpsRaw(locs: List<GpsHistoryEntity>): NXDoc {
        val doc = NXDoc("handheld", cacheDir)

        doc.firstChild?.apply {
            locs.forEach { loc ->
                val lat = (loc.lat * 1E6).toInt()
                val lon = (loc.lon * 1E6).toInt()

                // Speed is floored to whole m/s before converting, so 10.9 m/s is sent as 19
                // knots, not 21.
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

    fun sendBarcodesNod(c: Context, comment: String, list: List<BarcodeEntity>, action: String, loc: GpsLocationEntity?): String {
        val doc = addMqMessageNode("message")

        // The driver number is zero-padded to 4 digits and the comment is appended. For example,
        // "12" with "A1" becomes "0012A1". Numbers already 4 or more digits long are unchanged.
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

}
