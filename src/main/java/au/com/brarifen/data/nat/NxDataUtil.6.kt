package au.com.brarifen.data.nat

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.entities.CapabilityEntity
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.classes.StopChecklistQuestionItemChain
import au.com.brarifen.dd.nx.NXDoc
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.HubActivity
import au.com.brarifen.hublibrary.checklist.Question
import au.com.brarifen.hublibrary.socket.GPSListener
import au.com.brarifen.hublibrary.util.Util
import org.xmlpull.v1.XmlSerializer
import java.io.IOException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Builds the NX status and message documents for the handheld: job, stop, work, break, history,
// checklist and unit status messages, plus the helpers that format GPS, battery and time values.
class NxDataUtil(private val driverNumber: String, private val unitId: String) {

    fun finishTeamJob(s: String, job: NXJob, c: Context): String {
        val doc = addMqMessageNode("failed", null)
        doc.firstChild?.addChild("handheld")?.let { handheld ->
            addDriverMod(
                handheld,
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
     * With no stopNo given, the status is sent for stop 1.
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
            leaveStop(node, c, job, stop, capabilities, l)
        }
        return doc.toString(c)
    }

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

        // A safe arrival sends a "set times" status with the arrival time. Otherwise only a type
        // 57 driver mod carrying job, date and stop is sent.
        val doc = if (safe) {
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
                    arriveStop(node, c, job, stop, capabilities, l)
                }
            }
        } else {
            addMqMessageNode("failed", null).also { doc ->
                doc.firstChild?.addChild("handheld")?.let { handheld ->
                    addDriverMod(
                        handheld,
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

    fun leaveActiveJob(
        job: NXJob, stop: NXStop, wgt: String?, pallets: String?,
        c: Context, capabilities: List<CapabilityEntity>, l: GpsLocationEntity?
    ): String {
        val currentTime = DDUtil.getDateAsString()
        val jobNumber = job.job
        val jobDate = job.date
        val stopNumber = stop.stopno.toInt()

        // Null parts are dropped and an empty weight is sent as 0, e.g. pallets "3" and weight ""
        // give "3\nWEIGHT:0". With both null the text is empty and null is passed on instead.
        val msg = listOf(
            pallets,
            wgt?.let { "WEIGHT:" + wgt.ifEmpty { "0" } }
        ).filterNotNull().joinToString("\n")

        // The same timestamp fills both time slots, so both record one moment.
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
            leaveStop(node, c, job, stop, capabilities, l)
        }
        return doc.toString(c)
    }

    fun finishWork(
        odo: Int?,
        problems: Boolean?,
        secondsOnBreak: Long,
        c: Context,
        lastStartedWorkSeconds: Int,
        workInitiallyStartedSeconds: Int
    ): String {
        val currentTime = DDUtil.getDateAsString()
        var log = "Finishing Work"
        // Odometer and problems are logged only when both were given. Otherwise the message stays
        // "Finishing Work".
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
            // Worked time is now minus the first start minus break time, truncated to whole
            // minutes, e.g. 30000 - 1000 - 1800 = 27200 s gives 453 minutes. The start sent
            // alongside it is the last start, not the first.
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
                addDriverMod(node, driverNumber, 58, cdata, currentTime, 0, "0", 0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return doc.toString(c)
    }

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

    fun sendPalletInfo(stop: NXStop, job: NXJob, note: String, c: Context): String {
        val doc = addMqMessageNode("failed", null)
        doc.firstChild?.addChild("handheld")?.let { handheld ->
            val jobNumber = job.job
            val jobDate = job.date
            val stopNumber = stop.stopno.toInt()
            val currentTime = DDUtil.getDateAsString()
            addDriverMod(
                handheld,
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

    fun logOff(c: Context): String {
        val doc = mqDoc("logoff", -1, 0, null, false)
        return doc.toString(c)
    }

    fun sendPrivateQuery(
        privateQuery: Boolean,
        c: Context,
        l: GpsLocationEntity?,
        count: Int
    ): String {
        val gpsInfo = getGPSInfo(c, l)
        val date = DDUtil.getDateAsString()
        // The date string is read as yyyyMMddHHmm, so it must be at least 12 characters long or
        // subSequence throws. Fields are reordered for display, e.g. "yyyyMMddHHmm" becomes "HH:mm
        // dd/MM/yyyy".
        val time = String.format(
            Locale.ENGLISH, "%s:%s %s/%s/%s",
            date.subSequence(8, 10),  // hour
            date.subSequence(10, 12),  // minute
            date.subSequence(6, 8),  // date
            date.subSequence(4, 6),  // month
            date.subSequence(0, 4)
        ) // year

        val timeZone = TimeZone.getDefault().displayName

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

        // Only four %s placeholders take arguments, in this order: the PRIVATE prefix, unitId, the
        // battery text and the GPS text. Every other value is joined straight into the format
        // string.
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

    private fun getBatteryLevel(c: Context): String {
        val s = StringBuilder()
        val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver only reads the last sticky battery broadcast and registers nothing. The
        // result may be null, and the -1 defaults cover that case.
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

        // "50" is reported when the level or scale extra is missing.
        var battValue = "50"
        if (time != -1 && timeBMax != -1) {
            val timeFloat = time.toFloat()
            // The level is divided by its scale, e.g. 45 of 100 gives "45.0". The value is a float
            // string, not a rounded integer.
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
        val isGPSEnabled = HubActivity.isGPSEnabled(act)
        val s = StringBuilder()
        s.append("GPS INFO\n")
        s.append("GPS Status: GPS ")
        if (isGPSEnabled) {
            val gpsMode = GPSListener.getGPSMode(act)
            s.append("ON\n")
            s.append("GPS Mode: $gpsMode\n")
            // Coordinates are added only when GPS is on and a location exists. Minutes are not
            // zero-padded, so 9:05 shows as 9:5.
            if (loc != null) {
                val last = "" + loc.hour() + ":" + loc.minute() + " " + loc.day() + "/" + loc.month() + "/" + loc.year()
                s.append("Lat: " + loc.lat + "\n")
                s.append("Long: " + loc.lon + "\n")
                s.append("Speed: " + loc.speed + "\n")
                s.append("Heading: " + loc.bearing + "\n")
                s.append("Last Updated: $last")
            }
        } else {
            // This text has no trailing newline. The caller adds one after it.
            s.append("OFF")
        }
        return s.toString()
    }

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
        val cal = GregorianCalendar()
        cal.timeInMillis = date
        return String.format(
            Locale.ENGLISH, "%04d%02d%02d%02d%02d",
            cal[Calendar.YEAR], cal[Calendar.MONTH] + 1,
            cal[Calendar.DATE], cal[Calendar.HOUR_OF_DAY],
            cal[Calendar.MINUTE]
        )

    }

    private fun secondsToDate(seconds: Int): String {
        // Seconds are widened to Long before converting, so the millisecond value cannot overflow
        // an Int.
        return millisToDate(TimeUnit.SECONDS.toMillis(seconds.toLong()))
    }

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
        try {
            val rLat: Int
            val rLong: Int
            val speed: Int
            val heading: Int
            if (l != null) {
                // Degrees are scaled to integer millionths and truncated toward zero, e.g.
                // -33.8688201 becomes -33868820. A value of ±180 becomes ±180000000, which fits in
                // an Int.
                rLat = (l.lat * 1000000).toInt()
                rLong = (l.lon * 1000000).toInt()
                speed = Math.floor(l.speed).toInt()
                heading = Math.floor(l.bearing).toInt()
            } else {
                // With no location, zeros are sent for position, speed and heading, so the
                // checklist is never held back for lack of a fix.
                rLat = 0
                rLong = 0
                speed = 0
                heading = 0
            }
            // Any one faulted question sets alertFault for the whole checklist. An empty list
            // gives false.
            val alertFault = questions.any { it.fault }
            val arr: List<Pair<String, String?>> = listOf(
                "type" to "checklist",
                "lat" to rLat.toString(),
                "long" to rLong.toString(),
                "speed" to speed.toString(),
                "heading" to heading.toString(),
                "alertFault" to alertFault.toString()
            )
            val cDataString = writeXml(
                checklistXml(
                    arr,
                    questions,
                    this
                )
            )
            val doc = addMqMessageNode("failed", null)
            doc.firstChild?.addChild("handheld")?.let { handheld ->
                addDriverMod(
                    handheld,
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
}
