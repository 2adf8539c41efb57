package au.com.brarifen.dd.nx

import android.app.Activity
import android.content.Context
import android.util.Log

import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.classes.FullStop
import au.com.brarifen.dd.entities.JobStopEntity
import au.com.brarifen.hublibrary.util.AsyncUtil

import org.xmlpull.v1.XmlPullParser

import kotlin.math.abs

class NXStop {

    val id: Long
    internal val parentId: Long
    internal val stopno: String
    val subno: String
    private var _suburb: String
    val suburb: String
        get() = _suburb
    internal val postcode: String
    internal val stopId: Long
    private var content: String
    internal var pickuptime: String
    private var finishtime: String
    var pickedup: Boolean
    private var finished: Boolean
    private var picturesTotal: Int
    private var signaturesTotal: Int
    private var dwf: String
    private var dws: String
    var reqPhotos: Int
    var isAtl: Boolean
    var lat: Double
    var lon: Double

    constructor(attributes: XmlPullParser, parentId: Long, status: String) : super() {
        this.id = -1L
        this.parentId = parentId
        this.stopno = DDUtil.getAttr(attributes, "stopno")
        this.subno = DDUtil.getAttr(attributes, "subno")
        this._suburb = DDUtil.getAttr(attributes, "suburb")
        this.postcode = DDUtil.getAttr(attributes, "postcode")

        this.stopId = DDUtil.getAttr(attributes, "stopid").toLongOrNull() ?: 0

        this.content = ""

        this.pickuptime = DDUtil.getAttr(attributes, "pickuptime")
        this.finishtime = DDUtil.getAttr(attributes, "finishtime")
        val pickedUp = java.lang.Boolean.parseBoolean(DDUtil.getAttr(attributes, "picked_up"))
        val isStopZero = stopno == "0"

        val isForcedPUten = isStopZero and (status == "pickedup")

        this.pickedup = pickedUp or (pickuptime.length > 0) or isForcedPUten
        this.finished = java.lang.Boolean.parseBoolean(DDUtil.getAttr(attributes, "finished")) or isForcedPUten

        this.picturesTotal = 0
        this.signaturesTotal = 0

        this.dws = DDUtil.getAttr(attributes, "")
        this.dwf = DDUtil.getAttr(attributes, "")

        this.lat =
            DDUtil.getAttr(attributes, "lat").toDoubleOrNull() ?: 0.0
        this.lon =
            DDUtil.getAttr(attributes, "long").toDoubleOrNull() ?: 0.0

        this.reqPhotos =
            DDUtil.getAttr(attributes, "reqPhotos").toIntOrNull() ?: 0

        this.isAtl =
            java.lang.Boolean.parseBoolean(DDUtil.getAttr(attributes, ""))

    }

    constructor(
        parentId: Long,
        stopNo: Int,
        postcode: String,
        subno: String,
        suburb: String,
        stopId: Long,
        content: String
    ) : super() {
        this.id = -1
        this.parentId = parentId
        this.stopno = stopNo.toString()
        this.subno = subno
        this._suburb = suburb
        this.postcode = postcode

        this.stopId = stopId

        this.content = content

        this.pickuptime = ""
        this.finishtime = ""
        this.pickedup = false
        this.finished = false
        this.picturesTotal = 0
        this.signaturesTotal = 0
        this.dwf = ""
        this.dws = ""
        this.reqPhotos = 0
        this.isAtl = false
        this.lat = 0.0
        this.lon = 0.0
    }

    constructor(entity: JobStopEntity) : super() {
        this.id = entity.id
        this.parentId = entity.jobId
        this.stopno = entity.stopNo.toString()
        this.subno = entity.suburbNo.toString()
        this._suburb = entity.suburb
        this.postcode = entity.postcode.toString()

        this.stopId = entity.fmsId

        this.content = entity.content

        this.pickuptime = entity.pickupTime
        this.finishtime = entity.finishTime
        this.pickedup = entity.pickupTime.length > 0
        this.finished = entity.finishTime.length > 0
        this.picturesTotal = entity.totalPictures
        this.signaturesTotal = entity.totalSignatures

        this.dws = entity.dws
        this.dwf = entity.dwf
        this.lat = entity.lat
        this.lon = entity.lon
        this.reqPhotos = entity.reqPhotos
        this.isAtl = entity.isAtl
    }

    suspend fun init(c: Context, parentId: Long, status: String) {
        val suburbData = suburb.split('|')

        // The last suburb segment carries a pipe flag
        if (suburbData.size > 1) {
            this._suburb = suburbData[0].trim()

            when (suburbData.last()) {
                "" -> {
                    if (!AsyncUtil.getJobRequirementBool(c, parentId, "from_dropbox")) {
                        pickUp()
                    }
                }

                "", "" -> {
                    if (!AsyncUtil.getJobRequirementBool(c, parentId, "from_dropbox")) {
                        pickUp()
                        finished = true
                        finishtime = finishtime.ifEmpty { pickuptime }
                    }
                }

                else -> Log.d("DataBank", "Unknown pipe: ${suburbData.last()}")
            }
        }

        if (status == "completed") {
            pickUp()
            finished = true
            finishtime = finishtime.ifEmpty { pickuptime }
        }
    }

    private fun pickUp(pickuptime: String = DDUtil.getDateAsString()) {
        this.pickedup = true
        this.pickuptime = pickuptime

    }

    suspend fun insert(c: Context, status: String): Long {
        if (status != "allocated") {
            // If job ***ISN'T*** from allocated
            val pickUpData = getJobData(c, parentId, stopno, "STOP_PICKUP_TIME")
            if (pickUpData.isNotEmpty()) {
                pickedup = true
                pickuptime = pickUpData
            }

            val finishData = getJobData(c, parentId, stopno, "STOP_FINISH_TIME")
            if (finishData.isNotEmpty()) {
                finished = true
                finishtime = finishData
            }

        }
        // Set up entity
        val stop = this.toStopEntity()

        val stopId = NxUtil.insert(c, stop)


        println("Inserting stop")
        println("$id -> $stopId")
        println("Job ID $parentId -> ${stop.jobId}")
        println("StopNo $stopno -> ${stop.stopNo}")
        println("SubNo $subno -> ${stop.suburbNo}")
        println("Postcode $postcode -> ${stop.postcode}")
        println("Suburb $suburb -> ${stop.suburb}")
        println("${this.stopId} -> ${stop.fmsId}")
        println("Content $content -> ${stop.content}")
        println("PU Time $pickuptime -> ${stop.pickupTime}")
        println("$finishtime -> ${stop.finishTime}")
        println("Pics $picturesTotal -> ${stop.totalPictures}")
        println("Sigs $signaturesTotal -> ${stop.totalSignatures}")
        println("$dws -> ${stop.dws}")
        println("$dwf -> ${stop.dwf}")
        println("LAT $lat -> ${stop.lat}")
        println("LON $lon -> ${stop.lon}")
        println("REQ Photos $reqPhotos -> ${stop.reqPhotos}")
        println("$isAtl -> ${stop.isAtl}")

        return stopId
    }

    fun getContent(line: Int = 0): String {
        val lines = getAllContent().split('\n')

        // bounds check
        return if (lines.size <= line) {
            ""
        } else {
            lines[line]
        }
    }


    // Callers read the content both as a property and through getAllContent().
    val allContent: String
        @JvmName("allContentText") get() = getAllContent()

    fun getAllContent(): String {
        return content
            .split('\n')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
    }

    fun getAddress(): String {
        val content = this.content.split('\n')
        // Second line if it has more than one character, else the first line
        return content.getOrNull(1)?.takeIf { it.trim().length > 1 }
            ?: content.getOrNull(0)?.takeIf { it.trim().length > 1 }
            ?: ""
    }

    /**
     * Check if item is finished
     * @return is finished
     */
    fun isFinished(isArriveLeave: Boolean): Boolean {
        val finished = finished || !isArriveLeave && pickedup

        return finished
    }

    /**
     * Wait time line
     * @return "(x Min) ", or "" if not shown or unknown
     */
    fun getWaitTime(isArriveLeave: Boolean, isShowWaitingTime: Boolean): String {
        if (!isShowWaitingTime) {
            return ""
        }

        if (isArriveLeave) {
            val pickup = getPickupTimeMinutes()
            val finish = timestampToMinutes(finishtime)

            if (pickup == null) return ""
            if (finish == null) return ""

            // task mins
            return "(${abs(finish - pickup)} Min) "

        } else {
            return ""
        }
    }


    /**
     * Set the signature picture number one up.
     * @param c Calling context
     */
    suspend fun addSignature(c: Context) {
        signaturesTotal++
        addSignature(c, id)
    }

    /**
     * Set the picture number one up.
     * @param c Calling context
     */
    suspend fun addPicture(c: Context) {
        picturesTotal++
        addPicture(c, id)
    }

    /**
     * Gets pickup time in minutes since midnight
     * @return minutes
     */
    private fun getPickupTimeMinutes(): Int? {
        return timestampToMinutes(pickuptime)
    }

    /**
     * Get the minutes since pick up
     */
    suspend fun getMinsSincePickup(): Int {
        val minutesNow = timestampToMinutes(DDUtil.getDateAsString()) ?: 0
        val minutesLatch = getPickupTimeMinutes() ?: 0

        return minutesNow - minutesLatch
    }

    //################
    // Conversions
    //################

    fun toStopEntity(): JobStopEntity {
        val entity = JobStopEntity(
            0,
            parentId,
            stopno.toIntOrNull() ?: 0,
            subno.toIntOrNull() ?: 0,
            suburb,
            postcode.toIntOrNull() ?: 0,
            stopId,
            content,
            pickuptime,
            finishtime,
            dws,
            dwf,
            lat,
            lon,
            picturesTotal,
            signaturesTotal,
            reqPhotos,
            isAtl
        )

        return entity
    }

    companion object {
        /**
         * Get stop with its services
         * @param c Calling Context
         * @param stopId Stop ID
         * @return Full stop, or null if not exists
         */
        suspend fun getFull(c: Context, stopId: Long): FullStop? {
            val stop = NxUtil.getStop(c, stopId) ?: return null

            val services = AsyncUtil.getNxServicesByStopId(c, stopId)

            return FullStop(stop, services)
        }

        /**
         * Get stop
         * @param c Calling Context
         * @param stopId Stop ID
         * @return Stop, or null if not exists
         */
        fun get(c: Context, stopId: Long): NXStop? {
            return NxUtil.getStop(c, stopId)?.let {
                NXStop(it)
            }
        }

        /**
         * Get stops
         * @param c Calling Context
         * @param jobId Job ID
         * @return Stops
         */
        suspend fun getByJobId(c: Context, jobId: Long): List<NXStop> {
            return NxUtil.getStopsByJobId(c, jobId).map { NXStop(it) }
        }

        /**
         * Get all incomplete stops
         * @param c Calling Context
         * @return Stops
         */
        fun getAllIncomplete(c: Context): List<NXStop> {
            return NxUtil.getStopsIncomplete(c).map { NXStop(it) }
        }

        /**
         * Set status as pick up
         * @param c Calling Context
         * @param stopId Stop ID
         * @param pickupTime Time of pick up
         */
        suspend fun pickUp(
            c: Context,
            stopId: Long,
            pickupTime: String = DDUtil.getDateAsString()
        ) {
            updateStopEntity(c, stopId) { it.pickupTime = pickupTime }

            setJobData(c, stopId, "STOP_PICKUP_TIME", pickupTime)
        }

        /**
         * Set status as finished
         * @param c Calling Context
         * @param stopId Stop ID
         * @param finishTime Time of finish
         */
        suspend fun finish(
            c: Context, stopId: Long, finishTime: String = DDUtil.getDateAsString()
        ) {
            updateStopEntity(c, stopId) { it.finishTime = finishTime }

            setJobData(c, stopId, "STOP_FINISH_TIME", finishTime)
        }

        private suspend fun setJobData(c: Context, stopId: Long, key: String, value: String) {
            val stopNo = getStopNumberById(c, stopId, 0).toString()

            val jobId = getJobId(c, stopId)

            AsyncUtil.setJobData(c, jobId, stopNo, key, value)
        }

        private suspend fun getJobData(
            c: Context,
            jobId: Long,
            stopNo: String,
            key: String
        ): String {
            val jobNo = NXJob.getJobNumber(c, jobId).toString()

            val jobDate = NXJob.getDate(c, jobId)

            return AsyncUtil.getJobData(c, jobNo, jobDate, stopNo, key) ?: ""
        }

        /**
         * Check if pick up was started
         * @param c Calling Context
         * @param id Stop ID
         * @return has started
         */
        fun hasBeenPickedUp(c: Context, id: Long): Boolean {
            return get(c, id)?.pickedup ?: false
        }

        /**
         * Clears the finish time
         * @param c Calling Context
         * @param stopId Stop ID
         */
        suspend fun setNotFinished(c: Context, stopId: Long) {
            updateStopEntity(c, stopId) { it.finishTime = "" }
        }

        /**
         * Check if item is finished
         * @param c Calling Context
         * @param id Stop ID
         * @return is finished
         */
        fun isFinished(c: Context, id: Long, isArriveLeave: Boolean): Boolean {
            val stop = get(c, id) ?: return false

            return stop.finished || !isArriveLeave && stop.pickedup
        }

        /**
         * Wait time line
         * @param c Calling context
         * @param stopId Stop ID
         * @return "(x Min) ", or "" if not shown or unknown
         */
        fun getWaitTime(c: Context, stopId: Long, isArriveLeave: Boolean, isShowWaitingTime: Boolean): String {
            if (!isShowWaitingTime) {
                return ""
            }

            if (isArriveLeave) {
                val pickup = getPickupTimeMinutes(c, stopId)
                val finish = timestampToMinutes(getFinishTime(c, stopId))

                if (pickup == null) return ""
                if (finish == null) return ""

                // task mins
                return "(${abs(finish - pickup)} Min) "

            } else {
                return ""
            }
        }

        private fun timestampToMinutes(timestamp: String): Int? {
            if (timestamp.length == 14) {
                val hours = timestamp.substring(8, 10).toIntOrNull()
                if (hours == null) return null

                val mins = timestamp.substring(10, 12).toIntOrNull()
                if (mins == null) return null

                return hours * 60 + mins
            }

            return null

        }

        /**
         * Gets pickup time
         * @param c Calling context
         * @param id Stop ID
         * @return time
         */
        fun getPickupTime(c: Context, id: Long): String {
            return get(c, id)?.pickuptime ?: ""
        }

        /**
         * Gets pickup time in minutes since midnight
         * @param c Calling context
         * @param id Stop ID
         * @return minutes
         */
        private fun getPickupTimeMinutes(c: Context, id: Long): Int? {
            return timestampToMinutes(getPickupTime(c, id))
        }

        /**
         * Get the minutes since pick up
         * @param c Calling Context
         * @param id Stop ID
         */
        suspend fun getMinsSincePickup(c: Context, id: Long): Int {
            val minutesNow = timestampToMinutes(DDUtil.getDateAsString()) ?: 0
            val minutesLatch = getPickupTimeMinutes(c, id) ?: 0

            return minutesNow - minutesLatch
        }

        /**
         * Get Finish time
         * @param c Calling context
         * @param id Stop ID
         * @return Time
         */
        fun getFinishTime(c: Context, id: Long): String {
            return get(c, id)?.finishtime ?: ""
        }

        /**
         * Get postcode
         * @param c Calling Context
         * @param id Stop ID
         * @return Postcode
         */
        suspend fun getPostcode(c: Context, id: Long): String {
            return get(c, id)?.postcode ?: ""
        }

        /**
         * Get ID of Stop on the FMS
         * @param c Calling Context
         * @param id Stop ID
         * @return FMS stop ID, or -1 if not found
         */
        suspend fun getFmsStopId(c: Context, id: Long): Long {
            return get(c, id)?.stopId ?: -1L
        }

        /**
         * Get description at line
         * @param c Calling Context
         * @param stopId Stop ID
         * @param line Line number
         * @return Line, or "" if index out of range
         */
        suspend fun getContent(c: Context, stopId: Long, line: Int = 0): String {
            val lines = getAllContent(c, stopId).split('\n')

            // bounds check
            return if (lines.size <= line) {
                ""
            } else {
                lines[line]
            }
        }

        /**
         * Get description
         * @param c Calling Context
         * @param stopId Stop ID
         * @return Content
         */
        fun getAllContent(c: Context, stopId: Long): String {
            return get(c, stopId)?.getAllContent() ?: ""
        }

        /**
         * Get address
         * @param c Calling Context
         * @param stopId Stop ID
         * @return Address
         */
        suspend fun getAddress(c: Context, stopId: Long): String {
            val stop = get(c, stopId) ?: return ""

            return stop.getAddress()
        }

        /**
         * Get total pictures
         * @param c Calling Context
         * @param stopId Stop ID
         * @return Total pictures
         */
        fun getPicturesTotal(c: Context, stopId: Long): Int {
            return get(c, stopId)?.picturesTotal ?: 0
        }

        /**
         * Get total signatures
         * @param c Calling Context
         * @param stopId Stop ID
         * @return Total signatures
         */
        suspend fun getSignaturesTotal(c: Context, stopId: Long): Int {
            return get(c, stopId)?.signaturesTotal ?: 0
        }

        /**
         * Get subno
         * @param c Calling Context
         * @param stopId Stop ID
         * @return subno
         */
        suspend fun getSubNo(c: Context, stopId: Long): Int {
            return get(c, stopId)?.subno?.toIntOrNull() ?: -1
        }

        /**
         * Get Suburb
         * @param c Calling Context
         * @param stopId NXStop ID
         * @return Suburb
         */
        fun getSuburb(c: Context, stopId: Long): String {
            return get(c, stopId)?.suburb?.trim() ?: ""
        }

        /**
         * Set the signature picture number one up.
         * @param c Calling context
         * @param stopId Stop ID
         */
        suspend fun addSignature(c: Context, stopId: Long) {
            updateStopEntity(c, stopId) { it.totalSignatures++ }
        }


        /**
         * Set the picture number one up.
         * @param c Calling context
         * @param stopId Stop ID
         */
        fun addPicture(c: Context, stopId: Long) {
            updateStopEntity(c, stopId) { it.totalPictures++ }
        }

        /**
         * Get count of stops
         * @param c Calling Context
         * @param jobId Job ID
         * @return Count
         */
        fun getStopsTotal(c: Context, jobId: Long): Int {
            return getIdsByParent(c, jobId).size
        }

        /**
         * Get ID by position
         * @param c Calling Context
         * @param jobId Job ID
         * @param position Position
         * @return Stop ID, or -1 if position out of range
         */
        fun getStopIdByPosition(c: Context, jobId: Long, position: Int): Long {
            return getIdsByParent(c, jobId).getOrNull(position) ?: -1
        }

        /**
         * Set content
         * @param stopId stopId
         * @param text Text
         */
        suspend fun setContent(c: Context, stopId: Long, text: String) {
            updateStopEntity(c, stopId) { it.content = text }
        }

        /**
         * Set ID of Stop on the FMS
         * @param stopId Stop ID
         * @param fmsId ID of stop on FMS
         */
        suspend fun setFmsId(c: Context, stopId: Long, fmsId: String) {
            updateStopEntity(c, stopId) { it.fmsId = fmsId.toLongOrNull() ?: -1 }
        }

        /**
         * Get Stop Number
         * @param c Calling Context
         * @param stopId Stop ID
         * @param defaultVal Returned if the stop or its number is not found
         * @return Stop Number
         */
        fun getStopNumberById(c: Context, stopId: Long, defaultVal: Int): Int {
            return get(c, stopId)?.stopno?.toIntOrNull() ?: defaultVal
        }

        /**
         * Gets delivery window start
         * @param c Calling context
         * @param stopId Stop ID
         * @return Time
         */
        fun getDeliveryWindowStart(c: Context, stopId: Long): String {
            return get(c, stopId)?.dws ?: ""
        }

        /**
         * Gets delivery window finish
         * @param c Calling context
         * @param stopId Stop ID
         * @return Time
         */
        fun getDeliveryWindowFinish(c: Context, stopId: Long): String {
            return get(c, stopId)?.dwf ?: ""
        }

        /**
         * @param jobId
         * @return Is Time Job with middle item
         */
        suspend fun isTimeJob(c: Activity, jobId: Long): Boolean {// Items
            if (getStopsTotal(c, jobId) <= 0) {
                return false
            }
            // Middle item / delivery
            val stopId = getStopIdByPosition(c, jobId, 1)

            val service = AsyncUtil.getNxServiceByStopId(c, stopId, 0)

            // IF registered as time job
            return service?.isTimeJob() ?: false
        }

        suspend fun areTimeJobs(c: Activity, jobIds: ArrayList<Long>): List<Boolean> {
            return jobIds.map { isTimeJob(c, it) }
        }


        /**
         * Delete stops by its job ID
         * @param c Calling Context
         * @param nxJobId NX Job ID
         */
        suspend fun delete(c: Context, nxJobId: Long) {
            val stopIds = getIdsByParent(c, nxJobId)

            stopIds
                .map { NxUtil.getStop(c, it) }
                .filterNotNull()
                .forEach { NxUtil.delete(c, it) }

            AsyncUtil.deleteNxServiceByStopIds(c, stopIds)

            AsyncUtil.deleteStopChecklistsByStopIds(c, stopIds)
        }


        /**
         * Gets the job ID of a stop
         * @param c Calling Context
         * @param stopId stop ID to check
         * @return -1 if not found, otherwise job ID
         */
        fun getJobId(c: Context, stopId: Long): Long {
            return get(c, stopId)?.parentId ?: -1
        }

        /**
         * Check if job is unfinished or unpicked up
         * @param c Calling Context
         * @param nxJobId Job ID
         * @param isArriveLeave
         * @return is unfinished
         */
        suspend fun isJobUnfinished(c: Context, nxJobId: Long, isArriveLeave: Boolean): Boolean {
            return if (isArriveLeave) {
                getByJobId(c, nxJobId).any { !it.finished }
            } else {
                getByJobId(c, nxJobId).any { !(it.finished || it.pickedup) }
            }
        }

        /**
         * Get IDs of a job
         * @param c Calling Context
         * @param jobId Job ID
         * @return Stop IDs, None if parentId not found
         */
        fun getIdsByParent(c: Context, jobId: Long): LongArray {
            return NxUtil.getStopIdsByJobId(c, jobId).toLongArray()
        }

        /**
         * Check if stop exists
         * @param c Calling Context
         * @param stopId Stop ID
         * @return exists
         */
        fun exists(c: Context, stopId: Long): Boolean {
            return get(c, stopId) != null
        }

        //########
        // Time
        //########

        suspend fun updateStoptime(c: Context, stopId: Long, parser: XmlPullParser) {
            val timestamp = parser.getAttributeValue(null, "timestamp")
            val type = parser.getAttributeValue(null, "type")

            when (type) {
                "arrivedropbox" -> {
                    if (AsyncUtil.getJobRequirementBool(c, getJobId(c, stopId), "from_dropbox")) {
                        pickUp(c, stopId, timestamp)
                    }
                }

                "arrivestop" -> {
                    pickUp(c, stopId, timestamp)
                }

                "leavestop" -> {
                    finish(c, stopId, timestamp)
                }

                "leavedropbox" -> {
                    if (AsyncUtil.getJobRequirementBool(c, getJobId(c, stopId), "from_dropbox")) {
                        finish(c, stopId, timestamp)
                    }
                }
            }
        }


        //################
        // Abstract
        //################

        fun hideDeliveryAddress(
            c: Context,
            stopId: Long, firstStopId: Long, isArriveLeave: Boolean
        ): Boolean {
            return ConfigSQL.hideDelTillPu(c)
                    && stopId != firstStopId
                    && !isFinished(c, firstStopId, isArriveLeave)
        }

        fun getReqPhotos(c: Context, stopId: Long): Int {
            return get(c, stopId)?.reqPhotos ?: 0
        }

        private fun updateStopEntity(
            c: Context,
            stopId: Long,
            callback: (JobStopEntity) -> Unit
        ) {
            val entity = NxUtil.getStop(c, stopId) ?: return

            callback(entity)
            NxUtil.update(c, entity)
        }

    }

}
