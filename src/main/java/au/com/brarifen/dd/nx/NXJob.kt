package au.com.brarifen.dd.nx

import android.content.Context
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.classes.FullJob
import au.com.brarifen.dd.entities.JobEntity
import au.com.brarifen.dd.entities.NxJobRequirementEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

@Suppress("unused")
class NXJob {

    companion object {
        private const val K_WEIGHT = 1
        private const val K_PHONE = 4
        private const val K_TOLL = 8
        private const val K_PWAITING = 64
        private const val K_DWAITING = 128
        private const val K_UNLOAD = 512

        const val STR_K_WEIGHT = "weight"
        const val STR_K_PHONE = "phone"
        const val STR_K_TOLL = "toll"
        const val STR_K_PWAITNG = "pwaiting"
        const val STR_K_DWAITING = "dwaiting"
        const val STR_K_UNLOAD = "unload"

        const val COMMAND_ACCEPTED_JOB = ""
        private const val COMMAND_NEW_JOB = "add"
        private const val COMMAND_HISTORY = "history"
        private const val COMMAND_AVAILABLE = "available"

        const val STATUS_COMPLETE = "completed"

        /**
         * Returns a [NXJob] object from the database from the job [id] given
         *
         * @param c context
         * @param nxJobId id of the job
         * @return [NXJob] object, converted from [JobEntity]
         */
        operator fun get(c: Context, nxJobId: Long): NXJob? {
            val entity = NxUtil.getJob(c, nxJobId) ?: return null
            return NXJob(entity)
        }

        /**
         * Returns a [FullJob] with the stored [JobEntity]
         * ...and a list of full stops for each stop and a [List] of [NxNoteEntity]
         * ...and a [List] of [NxJobRequirementEntity].
         *
         * @param c
         * @param nxJobId
         * @return [FullJob] or null
         */
        suspend fun getFull(c: Context, nxJobId: Long): FullJob? {
            val job = NxUtil.getJob(c, nxJobId) ?: return null
            val stopIds = NxUtil.getStopIdsByJobId(c, nxJobId)
            val stops = stopIds.mapNotNull { NXStop.getFull(c, it) }
            val notes = AsyncUtil.getNxNotes(c, nxJobId)
            val requirements = AsyncUtil.getJobRequirements(
                c,
                job.job.toString(),
                job.date
            )
            return FullJob(job, stops, notes, requirements.orEmpty())
        }

        /**
         * Gets the job number from the database for the [NXJob] whose [id] matches the one given
         *
         * @param c context
         * @param nxJobId id of the job
         * @param ownNoInstead [Boolean] on whether to return own job number or not
         * @return int : job number
         */
        fun getJobNumber(c: Context, nxJobId: Long, ownNoInstead: Boolean = false): Int {
            if (ownNoInstead) {
                val ownNo = getOwnNo(c, nxJobId)
                return if (ownNo > 0) ownNo else getJobNo(c, nxJobId)
            }
            return getJobNo(c, nxJobId)
        }

        private fun getJobNo(c: Context, nxJobId: Long): Int {
            val job = get(c, nxJobId)
            return if (job?.job != null) job.job else -1
        }

        private fun getOwnNo(c: Context, nxJobId: Long): Int {
            val job = get(c, nxJobId)
            return if (job?.userno?.toIntOrNull() != null) job.userno.toInt() else -1
        }

        fun getManifestId(c: Context, nxJobId: Long): Int {
            val job = get(c, nxJobId)
            return if (job?.manifestId != null) job.manifestId else -1
        }

        fun getManifestSequence(c: Context, nxJobId: Long): Int {
            val job = get(c, nxJobId)
            return if (job?.manifestSequence != null) job.manifestSequence else -1
        }

        /**
         * Gets the date from the database from the [NXJob] id whose [id] matches the one given
         *
         * @param c context
         * @param nxJobId id of the job
         * @return date as a [String]
         */
        fun getDate(c: Context, nxJobId: Long): String {
            return get(c, nxJobId)?.date ?: ""
        }


        fun getEta(c: Context, jobId: Long): String {
            val job = get(c, jobId) ?: return ""
            return job.eta
        }

        private suspend fun getTimeShort(time: String, includeDayMonth: Boolean = true): String {
            return when (time.length) {
                8 -> {
                    val day = getDayExtension(time.substring(6, 8).toIntOrNull() ?: 1)
                    val month = getMonthAbbrv(time.substring(4, 6).toIntOrNull() ?: 1)
                    "$day $month"
                }

                14 -> {
                    val day = getDayExtension(time.substring(6, 8).toIntOrNull() ?: 1)
                    val month = getMonthAbbrv(time.substring(4, 6).toIntOrNull() ?: 1)
                    time.substring(8, 10) + ":" + time.substring(10, 12) + (if (includeDayMonth) " $day $month" else "")
                }

                else -> time
            }
        }

        private suspend fun getDayExtension(day: Int): String {
            return when (day) {
                1, 21, 31 -> "$day" + ""
                2, 22 -> "$day" + ""
                3, 23 -> "$day" + ""
                else -> "$day" + ""
            }
        }

        // first three letters of the month name
        private suspend fun getMonthAbbrv(mon: Int): String {
            return getMonthName(mon).substring(0, 3)
        }

        /**
         * @param value convert this string to 8 or less characters
         * @return string with only 8 characters or less
         */
        private suspend fun substringZeroToEight(value: String): String {
            return if (value.length > 8) {
                return value.substring(0, 8)
            } else {
                value
            }
        }

        private fun getMonthName(mon: Int): String {
            val cal: Calendar = GregorianCalendar()
            cal.set(Calendar.DAY_OF_MONTH, 1)
            cal.set(Calendar.MONTH, mon - 1)
            return cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) ?: ""
        }


        /**
         * Attaches one/more barcodes to a given [NXJob] from the database
         *
         * @param c - [Context]
         * @param id - [Long]
         * @param barcodes - [List]<[String]>
         */
        suspend fun attachBarcodes(c: Context, id: Long, barcodes: List<String>) {
            val job = get(c, id) ?: return
            val existingBarcodes = mutableListOf<String>()
            existingBarcodes.addAll(job.getBarcodes())
            existingBarcodes.addAll(barcodes)
            val newBarcodes = existingBarcodes.distinct()

            val joinedBarcodes = newBarcodes.joinToString(prefix = "barcode:", separator = "\t")
            updateJobEntity(c, id, BarcodeSetter(joinedBarcodes))
        }

        /**
         * Returns the job id for the given barcode
         *
         * @param c - [Context]
         * @param barcode - [String]
         *
         * @return [Long]
         */
        suspend fun getByBarcode(c: Context, barcode: String): Long {
            return NxUtil.getJobIdByBarcode(c, barcode) ?: -1
        }


        /**
         * Deletes an existing [NXJob] from the database and its related stops, notes and dims
         *
         * @param c context
         * @param nxJobId id of the job
         */
        suspend fun delete(c: Context, nxJobId: Long) {
            // job
            NxUtil.getJob(c, nxJobId)?.run {
                NxUtil.delete(c, this)
            }

            // stops
            NXStop.delete(c, nxJobId)

            // notes
            AsyncUtil.deleteNxNotes(c, nxJobId)

            // dims
            AsyncUtil.deleteJobDims(c, nxJobId)
        }


        /**
         * Checks if the given job id exists in the database
         *
         * @param c context
         * @param jobId id
         * @return true if the job exists, false otherwise
         */
        fun exists(c: Context, jobId: Long): Boolean {
            return get(c, jobId) != null
        }


        /**
         * Gets the total number of jobs in the database based on it's 'status' (completed, accepted, historic or available)
         *
         * @param c          context
         * @param isComplete true if 'status' is complete, false otherwise
         * @param isAccept   true for jobs still to accept
         * @param isHistoric true for historic jobs
         * @param isAvailable true for available jobs
         * @return number of matching jobs
         */
        suspend fun getTotalJobs(
            c: Context,
            isComplete: Boolean,
            isAccept: Boolean,
            isHistoric: Boolean,
            isAvailable: Boolean = false
        ): Int {
            return getJobs(c, isComplete, isHistoric, isAccept, isAvailable).size
        }


        /**
         * Gets the total cash earnt for historical jobs [ArrayList] of [NXJob]s
         * raw cash pay, no extras etc
         *
         * @return formatted total
         */
        suspend fun getTotalRawPayForHistory(c: Context): String {
            val historicJobs = getJobs(
                c,
                isComplete = false,
                isHistoric = true,
                toAccept = false
            )
            val rawPays = historicJobs.map { it.getRawDPay(false) }
            val total = rawPays.sum()

            return formatDPay(total)
        }

        /**
         * Deletes all active [NXJob]'s from the database
         */
        suspend fun deleteActive(c: Context) {
            getJobIds(c, false, false, false).forEach { delete(c, it) }
        }

        /**
         * Deletes all historical [NXJob]'s from the database
         */
        suspend fun deleteWorkHistory(c: Context) {
            getJobIds(c, false, true, false).forEach { delete(c, it) }
        }

        /**
         * Deletes all available [NXJob]'s from the database
         */
        suspend fun deleteAvailable(c: Context) {
            getJobIds(c, false, false, false, true).forEach { delete(c, it) }
        }

        /**
         * Deletes all completed [NXJob]'s from the database
         */
        suspend fun deleteCompleted(c: Context) {
            getJobIds(c, true, false, false).forEach { delete(c, it) }
        }


        /**
         * Sets the 'status' of a [NXJob] in the db to completed
         *
         * @param c context
         * @param jobId id of the job
         */
        suspend fun setCompleted(c: Context, jobId: Long) {
            updateJobEntity(c, jobId, CompletedSetter)
        }

        /**
         * Sets the 'command' of a [NXJob] in the db
         *
         * @param c context
         * @param jobId id of the job
         * @param newCommand string
         */
        suspend fun setCommand(c: Context, jobId: Long, newCommand: String) {
            updateJobEntity(c, jobId) { it.command = newCommand }
        }

        /**
         * Gets the job id of the first unaccepted job in the database
         *
         * @param c context
         * @return id of first job, or -1
         */
        suspend fun getFirstUnaccepted(c: Context): Long {
            return NxUtil.getJobIdFirstUnaccepted(c) ?: -1
        }

        /**
         * Gets a list of job ids based on it's 'status'
         *
         * @param c          context
         * @param isComplete true if 'status' is complete, false otherwise
         * @param isHistoric true for historic jobs
         * @param toAccept   true for jobs not yet accepted
         * @param isAvailable true for available jobs
         * @return ids of the matching jobs, active jobs when no flag is set
         */
        fun getJobIds(
            c: Context,
            isComplete: Boolean,
            isHistoric: Boolean,
            toAccept: Boolean,
            isAvailable: Boolean = false
        ): ArrayList<Long> {
            val list = if (isHistoric) {
                NxUtil.getJobIdsHistoric(c)
            } else if (isComplete) {
                NxUtil.getJobIdsComplete(c)
            } else if (toAccept) {
                NxUtil.getJobIdsNotAccepted(c)
            } else if (isAvailable) {
                NxUtil.getJobIdsAvailable(c)
            } else {
                NxUtil.getJobIdsActive(c)
            }
            return list.map { it.toLong() } as ArrayList<Long>
        }

        fun getJobIdsActive(c: Context, showTomorrowsWorkSeparately: Boolean): ArrayList<Long> {
            val list = mutableListOf<Long>()
            if (showTomorrowsWorkSeparately) {
                val list2 = NxUtil.getJobIdsActiveOnlyForToday(c, DDUtil.getTomorrowAsString())
                list.addAll(list2.map { it.toLong() })
            } else {
                val list2 = NxUtil.getJobIdsActive(c)
                list.addAll(list2.map { it.toLong() })
            }
            return list as ArrayList<Long>
        }

        fun getJobIdsTomorrow(c: Context): ArrayList<Long> {
            val list = NxUtil.getJobIdsForTomorrow(c, DDUtil.getTomorrowAsString())
            return list.map { it.toLong() } as ArrayList<Long>
        }

        /**
         * Marks a [NXJob] in the db as accepted
         *
         * @param c context
         * @param jobId id of the job
         */
        suspend fun setAccepted(c: Context, jobId: Long) {
            updateJobEntity(c, jobId, AcceptedReset)
        }

        suspend fun getJobIdsByNumberAndDate(
            c: Context,
            jobNumber: Int,
            date: String
        ): ArrayList<Long> {
            val list = NxUtil.getJobsByNumberAndDate(c, jobNumber, date)
            return list.map { it.toLong() } as ArrayList<Long>
        }

        /**
         * Retrieves all jobs with a certain [jobNumber]
         *
         * @param c context
         * @param jobNumber int
         * @return [ArrayList] of [NXJob] ids
         */
        suspend fun getJobsByNumber(c: Context, jobNumber: Int): ArrayList<Long> {
            val list = NxUtil.getJobsByNumber(c, jobNumber)
            return list.map { it.toLong() } as ArrayList<Long>
        }

        suspend fun getJobsByCustomer(c: Context, customer: String): ArrayList<Long> {
            val list = NxUtil.getJobIdsByCustomer(c, customer)
            return list.map { it.toLong() } as ArrayList<Long>
        }

        /**
         * Deletes completed jobs with a date before today
         *
         * @param c context
         */
        suspend fun deleteJobsCompletedBeforeToday(c: Context) {
            val todayRaw = DDUtil.getDateAsString()
            val todayShort = todayRaw.substring(0, 8)
            NxUtil.deleteJobsCompletedBeforeToday(c, todayShort)
        }


        /**
         * Gets the total number of jobs in the database
         *
         * @param c context
         * @return total num of jobs
         */
        suspend fun count(c: Context): Int {
            return NxUtil.countJobsAll(c)
        }

        /**
         * Gets the total number of active jobs in the database
         *
         * @param c context
         * @param showTomorrowsWorkSeparately - [Boolean]
         * @return
         */
        suspend fun countActive(c: Context, showTomorrowsWorkSeparately: Boolean): Int {
            return if (showTomorrowsWorkSeparately) {
                NxUtil.countJobsActiveOnlyForToday(c, DDUtil.getTomorrowAsString())
            } else {
                NxUtil.countJobsActiveAll(c)
            }
        }

        suspend fun countTomorrow(c: Context): Int {
            return NxUtil.countJobsActiveOnlyForTomorrow(c, DDUtil.getTomorrowAsString())
        }

        /**
         * Gets the total number of completed jobs in the database (status == complete)
         *
         * @param c context
         * @return
         */
        suspend fun countCompleted(c: Context): Int {
            return NxUtil.countJobsComplete(c)
        }

        /**
         * Sets the total number of 'pieces' for a [NXJob]
         *
         * @param c context
         * @param jobId id of the job
         * @param newPieces string
         */
        fun setPieces(c: Context, jobId: Long, newPieces: String) {
            updateJobEntity(c, jobId, PiecesSetter(newPieces))
        }

        /**
         * Sets whether a [NXJob] requires scans at pickup
         *
         * @param c context
         * @param jobId id of the job
         * @param enabled boolean
         */
        fun setScanPickups(c: Context, jobId: Long, enabled: Boolean) {
            updateJobEntity(c, jobId, ScanPickupsSetter(enabled))
        }

        suspend fun claim(c: Context, jobNo: String) {
            // get jobs with that job no
            val jobNumber = jobNo.toInt()
            val nxJobIds = getJobsByNumber(c, jobNumber)
            for (nxJobId in nxJobIds) {
                // accept job
                setAccepted(c, nxJobId)
            }
        }

        /**
         * Returns the total weight of all active jobs and the weight of the active jobs that have been picked up
         *
         * @return [JobWeights] of total weight & picked up weight
         */
        suspend fun getTotalWeights(c: Context, isArriveLeave: Boolean): JobWeights {
            // get active jobs
            val jobs = getJobs(c, false, false, false)
            // total weight counts all active jobs
            val totalWeight = jobs.sumOf { it.getDeadWeight(c).toInt() }
            // picked up counts active job if it has been 'picked up' from
            val pickedUpJobs = jobs.filter { it.isPickedUp(c, isArriveLeave) }
            val pickedUpWeight = pickedUpJobs.sumOf { it.getDeadWeight(c).toInt() }

            return JobWeights(totalWeight, pickedUpWeight)
        }

        data class JobWeights(var total: Int, var pickedup: Int)

        fun getScanTotal(c: Context, jobId: Long): Int {
            return get(c, jobId)?.scanTotal ?: 0
        }

        fun addScan(c: Context, jobId: Long) {
            updateJobEntity(c, jobId, ScanIncrement)
        }

        /**
         * Loads the [JobEntity] of a [NXJob], applies [callback] to it and saves it again
         *
         * @param c context
         * @param nxJobId id of the job
         * @param callback
         */
        /**
         * Puts [ids] into the saved job order (job numbers, see DataBank.writeNxOrderToCacheFile):
         * jobs in the saved order come first, in that order; the rest follow in their given order.
         */
        suspend fun sortJobIds(c: Context, ids: ArrayList<Long>) {
            val order = DataBank.readNxOrderFromCacheFile(c)
            val sorted = ids.sortedBy { id -> order.indexOf(getJobNumber(c, id)).let { if (it < 0) Int.MAX_VALUE else it } }
            ids.clear()
            ids.addAll(sorted)
        }

        private fun updateJobEntity(c: Context, nxJobId: Long, callback: ((JobEntity) -> Unit)) {
            val job = NxUtil.getJob(c, nxJobId) ?: return
            callback(job)
            NxUtil.update(c, job)
        }

        private fun getJobs(
            c: Context,
            isComplete: Boolean,
            isHistoric: Boolean,
            toAccept: Boolean,
            isAvailable: Boolean = false
        ): ArrayList<NXJob> {
            val list = getJobIds(c, isComplete, isHistoric, toAccept, isAvailable)
            return list.mapNotNull { get(c, it) } as ArrayList<NXJob>
        }

        fun getJobsActive(c: Context): ArrayList<NXJob> {
            return getJobs(
                c,
                isComplete = false,
                isHistoric = false,
                toAccept = false
            )
        }

        fun getJobsAvailable(c: Context): ArrayList<NXJob> {
            return getJobs(
                c,
                isComplete = false,
                isHistoric = false,
                toAccept = false,
                isAvailable = true
            )
        }

        private fun formatDPay(dpay: Float): String {
            return if (dpay > 0f) {
                // dollars and cents, as displayDpay's "$0.00" for no pay shows
                "$%.2f".format(Locale.ENGLISH, dpay)
            } else {
                ""
            }
        }
    }

    val id: Long
    internal val command: String
    val date: String
    val customer: String
    val customerName: String
    val customerPhone: String
    val ref1: String
    val ref2: String
    val userno: String
    val pieces: String
    val weight: String
    val rawDPayString: String
    val fee: String
    val gst: String
    val required: String
    internal val job: Int
    val driver: String
    val operator: String
    val caller: String
    val cashjob: String
    val cashfrom: String
    private val immediate: String
    var status = ""
    private val extras: String
    private val requiredbat: String
    private val etabat: String
    private val eta: String
    val returnjob: Boolean
    private val isDangerous: Boolean
    val dangerousGoods: String
    private val isPhotoRequired: Boolean
    val isScanRequired: Boolean
    private val isStarRating: Boolean
    private val isConnoteRequired: Boolean
    val canAddLegs: Boolean
    val manifestId: Int
    val manifestSequence: Int
    private val isManifestPickup: Boolean
    private val isInDropbox: Boolean
    val confirmNoDamage: Boolean
    val depot: String
    private val requirements: ArrayList<NxJobRequirementEntity> = ArrayList()
    val scanTotal: Int
    val scanpickups: Boolean
    val dateCompleted: String
    val isEnforceItemScans: Boolean
    val autoCompleteCodes: String

    fun getJobNumber(ownNoInstead: Boolean = false): Int {
        if (ownNoInstead) {
            val ownNo = userno.toIntOrNull()
            if (ownNo != null && ownNo > 0) {
                return ownNo
            }
        }
        val jobNumber = job
        return jobNumber
    }

    suspend fun getPhone(): String {
        var phone = ""
        if (customerPhone.isNotEmpty() && customerPhone[0].isDigit()) {
            phone = customerPhone.split('|').firstOrNull() ?: ""
        }
        return phone
    }

    // Callers read the barcodes both as a property and through getBarcodes().
    val barcodes: MutableList<String>
        @JvmName("barcodesList") get() = getBarcodes().toMutableList()

    fun getBarcodes(): List<String> {
        // check if 'required' value has barcodes
        if (!requiredbat.startsWith("barcode:")) return listOf()
        // remove prefix from barcodes
        val barcodesString = requiredbat.substring(8)
        // split barcodes into a list
        val barcodes = barcodesString.split('\t')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        // return a distinct list
        return barcodes.distinct()
    }

    @Suppress("DEPRECATION")
    suspend fun getPrice(includeGst: Boolean): String {
        var price = fee.toFloatOrNull() ?: 0f
        if (includeGst) {
            price += gst.toFloatOrNull() ?: 0f
        }

        price.run {
            return if (this > 0f) {
                "".format(Locale.ENGLISH, this)
            } else {
                ""
            }
        }
    }

    suspend fun getETAShort(): String {
        return getTimeShort(eta)
    }

    suspend fun getEtaTime(): String {
        return getETAShort().split(' ').firstOrNull() ?: ""
    }

    suspend fun getTimeToEta(): String {

        val ints = getEtaTime().split(':').mapNotNull { it.toIntOrNull() }
        if (ints.size == 2) {
            val now = Calendar.getInstance()
            val currentHours = now.get(Calendar.HOUR_OF_DAY)
            val currentMins = now.get(Calendar.MINUTE)
            val currentTimeInMins = currentHours * 60 + currentMins
            val etaHours = ints[0]
            val etaMins = ints[1]
            val etaTimeInMins = etaHours * 60 + etaMins
            val remainingTimeInMins = etaTimeInMins - currentTimeInMins
            val remainingHrs = remainingTimeInMins / 60
            val remainingMins = remainingTimeInMins % 60

            return "".format(remainingHrs, remainingMins)
        }
        return ""
    }

    suspend fun getReqShort(includeDayMonth: Boolean = true): String {
        return getTimeShort(required, includeDayMonth)
    }

    suspend fun isTimeBasedJob(c: Context): Boolean {
        val noteCount =
            AsyncUtil.getNxNoteCountByCode(c, id, "")
        return noteCount > 0
    }

    suspend fun isDistanceBasedJob(c: Context): Boolean {
        val noteCount =
            AsyncUtil.getNxNoteCountByCode(c, id, "")
        return noteCount > 0
    }

    suspend fun getStopIds(c: Context): LongArray {
        return NXStop.getIdsByParent(c, id)
    }

    suspend fun countByManifestId(c: Context): Int {
        val jobs = getJobsActive(c)
        return jobs.count { it.manifestId == manifestId }
    }

    suspend fun getCommandType(): Int {
        return when (command) {
            COMMAND_NEW_JOB ->
                // new job request
                100
            "delete" ->
                101
            "modify" ->
                102
            // job from history
            COMMAND_HISTORY -> 105
            else ->
                // Unknown job type
                199
        }
    }

    suspend fun isActiveJob(): Boolean {
        return getCommandType() == 199 && status != STATUS_COMPLETE
    }

    suspend fun isAccepted(): Boolean {
        return command == COMMAND_ACCEPTED_JOB
    }

    fun isAvailable(): Boolean {
        return command == COMMAND_AVAILABLE
    }

    suspend fun isComplete(): Boolean {
        return status == STATUS_COMPLETE
    }

    suspend fun isAcceptJob(): Boolean {
        return command == COMMAND_NEW_JOB
    }

    suspend fun getDPay(isHideDPay: Boolean): String {
        return formatDPay(getRawDPay(isHideDPay))
    }

    suspend fun displayDpay(): String {
        val dPayString = formatDPay(getRawDPay(false))
        return if (dPayString.isEmpty()) "$0.00" else dPayString
    }

    @Suppress("DEPRECATION")
    private suspend fun getRawDPay(isHideDPay: Boolean): Float {
        if (isHideDPay) {
            return 0f
        }
        var dPay = rawDPayString.toFloatOrNull() ?: 0f
        if (dPay == 0f) {
            dPay = fee.toFloatOrNull() ?: 0f
        }
        return dPay
    }

    // if 'required' date > today date
    suspend fun isForTomorrow(): Boolean {
        val reqDate =
            substringZeroToEight(required).toIntOrNull()
        val todayDate =
            substringZeroToEight(DDUtil.getDateAsString()).toIntOrNull()
        val result = if (reqDate != null && todayDate != null) {
            reqDate > todayDate
        } else {
            false
        }
        return result
    }

    suspend fun isPickedUp(c: Context, isArriveLeave: Boolean): Boolean {
        // if can get first and last stops for job
        val stopIds = getStopIds(c)
        if (stopIds.isNotEmpty()) {
            val firstStopId = stopIds.first()
            val lastStopId = stopIds.last()
            // picked up if first stop has been picked up or has finished, or last stop has finished
            return NXStop.hasBeenPickedUp(c, firstStopId) || NXStop.isFinished(
                c,
                firstStopId,
                isArriveLeave
            ) || NXStop.isFinished(c, lastStopId, isArriveLeave)
        }
        return false
    }

    // KEXTRA OPTIONS BELOW

    suspend fun isExtrasScreen(): Boolean {
        return (extras.toIntOrNull() ?: 0) > 0
    }

    suspend fun isExtraWeight(): Boolean {
        return isExtraOption(K_WEIGHT)
    }


    suspend fun isExtraPhone(): Boolean {
        return isExtraOption(K_PHONE)
    }


    suspend fun isExtraToll(): Boolean {
        return isExtraOption(K_TOLL)
    }


    suspend fun isExtraPickupWaiting(): Boolean {
        return isExtraOption(K_PWAITING)
    }


    suspend fun isExtraDeliveryWaiting(): Boolean {
        return isExtraOption(K_DWAITING)
    }


    suspend fun isExtraHandUnload(): Boolean {
        return isExtraOption(K_UNLOAD)
    }

    private suspend fun isExtraOption(option: Int): Boolean {
        var temp = extras.toInt()
        temp = temp and option
        return temp == option
    }

    // local getters

    /**
     * Local getter for [NXJob]'s 'required' time
     * Attempts to parse the time from the 'required' String provided
     * @return string in 12-hour format "H:MM" followed by a suffix
     */
    fun getReqTime(): String {
        // validate format
        if (required.length < 14) return ""
        // get hours
        val hrsRaw = required.substring(8, 10)
        var hrs = hrsRaw.toIntOrNull() ?: 12
        var timeExt = " "

        // convert to 12-hour format
        if (hrs >= 12) {
            timeExt += ""
            if (hrs != 12) hrs -= 12
        }

        val mins = required.substring(10, 12)
        return "$hrs:$mins$timeExt"
    }

    /**
     * Local getter for [NXJob]'s 'required' date
     * Attempts to parse date from 'required' string
     * @return string formatted as month name and day,
     * prefixed by [getReqTime] when the time is present
     * 'today' if invalid string provided
     */
    fun getReqFull(): String {
        if (required.length < 8) return "today"
        // start building
        val builder = StringBuilder()
        // add time it reqTime exists
        if (required.length >= 14) builder.append(getReqTime() + ", ")
        // add day & month
        val day = required.substring(6, 8)
        val monthRaw = required.substring(4, 6)
        val monInt = monthRaw.toIntOrNull() ?: 1
        val monthName = getMonthName(monInt)
        builder.append("$monthName $day")
        // return built string (from builder)
        return builder.toString()
    }

    /**
     * Checks if the current [NXJob]'s 'required' time has passed
     * Gets today's date and compares it to the 'required' date, to as many digits as that holds (at least the date)
     * Returns boolean indicating is the RAW dates have passed or not
     *
     * @return true if expired, false if not
     */
    fun isPastRequiredTime(): Boolean {
        val todayDate = DDUtil.getDateAsString()
        return todayDate.take(maxOf(8, required.length)).compareTo(required) > 0
    }

    /**
     * Checks if [etabat] for a job requires pallets/trays
     * This is for the non-detailed format
     *
     * @param isPallets true if pallets are required or false otherwise
     * @return true if pallets are required
     */
    suspend fun isPalletsRequiredStandard(isPallets: Boolean): Boolean {
        return isPallets && etabat.getOrNull(1) == 'P'
    }

    /**
     * Checks if [etabat] for a job requires pallets/trays
     * This is for the detailed format
     * @return true if pallets are required
     */
    suspend fun isPalletsRequiredDetailed(): Boolean {
        return etabat.getOrNull(1) == 'p'
    }

    suspend fun insert(c: Context): Long {
        // insert job into local database
        return ClassUtils.bg {
            val job = toJobEntity()
            val jobId = NxUtil.insert(c, job)
            // insert job requirements
            // first delete old ones
            AsyncUtil.deleteJobRequirements(c, this.job.toString(), date)
            AsyncUtil.insertJobRequirements(c, requirements)

            return@bg jobId
        }
    }

    suspend fun getEta(): String {
        return getTimeShort(eta)
    }

    suspend fun getNextUnfinishedStopId(c: Context, isArriveLeave: Boolean): Long {
        val stopIds = getStopIds(c)
        for (stopId in stopIds) {
            val isFinished = NXStop.isFinished(c, stopId, isArriveLeave)
            if (!isFinished) {
                return stopId
            }
        }
        return -1
    }

    suspend fun requiresPhotoToComplete(c: Context, isArriveLeave: Boolean): Boolean {
        if (!isPhotoRequired) return false

        // check next stop photo requirements
        val stopId = getNextUnfinishedStopId(c, isArriveLeave)
        val picCount = NXStop.getPicturesTotal(c, stopId)
        return picCount == 0
    }

    fun getDeliverTime(): String {
        if (etabat.isBlank() || eta.isBlank()) return ""
        val deliver = when {
            etabat.contains("") -> {
                "Deliver Before: "
            }
            etabat.contains("") -> {
                "Delivery After: "
            }
            etabat.contains("") -> {
                "Delivery At: "
            }
            else -> return ""
        }
        if (eta.length < 14) return ""

        val hrsRaw = eta.substring(8, 10)
        var hrs = hrsRaw.toIntOrNull() ?: 12
        var timeExt = " "

        if (hrs >= 12) {
            timeExt += ""
            if (hrs != 12) hrs -= 12
        }

        val mins = eta.substring(10, 12)
        return "$deliver $hrs:$mins$timeExt"

    }

    suspend fun getDeadWeight(c: Context): Float {
        // prefer the weight from the job dims, fall back to the job's own weight
        val dimsWeight = AsyncUtil.getJobDims(c, id)?.weight
        return (dimsWeight ?: weight).toFloat()
    }

    fun isAutoCompleteEventCode(eventCode: String): Boolean {
        val result = (
                autoCompleteCodes.split(",").filter { it.isNotEmpty() }.any {
                    it == eventCode
                })
        return result
    }

    fun toJobEntity(): JobEntity  {
        val entity = JobEntity(
            id = 0,
            command = command,
            date = date,
            customer = customer,
            customerName = customerName,
            customerPhone = customerPhone,
            ref1 = ref1,
            ref2 = ref2,
            userno = userno,
            pieces = pieces.toIntOrNull() ?: 0,
            weight = weight.toIntOrNull() ?: 0,
            rawDPayString = rawDPayString,
            fee = fee.toFloatOrNull() ?: 0f,
            gst = gst.toFloatOrNull() ?: 0f,
            required = required,
            job = job,
            manifestId = manifestId,
            manifestSequence = manifestSequence,
            driver = driver.toIntOrNull() ?: 0,
            operator = operator,
            caller = caller,
            cashjob = cashjob.toBoolean(),
            cashfrom = cashfrom,
            immediate = immediate.toBoolean(),
            extras = extras.toIntOrNull() ?: 0,
            requiredbat = requiredbat,
            etabat = etabat,
            eta = eta,
            returnJob = returnjob,
            isDangerous = isDangerous,
            dangerousGoods = dangerousGoods,
            isPhotoRequired = isPhotoRequired,
            isStarRating = isStarRating,
            canAddLegs = canAddLegs,
            isConnoteRequired = isConnoteRequired,
            isManifestPickup = isManifestPickup,
            isInDropbox = isInDropbox,
            confirmNoDamage = confirmNoDamage,
            status = status,
            dateCompleted = dateCompleted,
            scanPickups = scanpickups,
            scanTotal = scanTotal,
            isScanRequired = isScanRequired,
            depot = depot,
            isEnforceItemScans = isEnforceItemScans,
            autoCompleteCodes = autoCompleteCodes
        )
        return entity
    }

    /**
     * Builds a [NXJob] from a stored [JobEntity]
     */
    constructor(entity: JobEntity) {
        id = entity.id
        command = entity.command
        date = entity.date
        customer = entity.customer
        customerName = entity.customerName
        customerPhone = entity.customerPhone
        ref1 = entity.ref1
        ref2 = entity.ref2
        userno = entity.userno
        pieces = entity.pieces.toString()
        weight = entity.weight.toString()
        rawDPayString = entity.rawDPayString
        fee = entity.fee.toString()
        gst = entity.gst.toString()
        required = entity.required
        job = entity.job
        driver = entity.driver.toString()
        operator = entity.operator
        caller = entity.caller
        cashjob = entity.cashjob.toString()
        cashfrom = entity.cashfrom
        immediate = entity.immediate.toString()
        status = entity.status
        extras = entity.extras.toString()
        requiredbat = entity.requiredbat
        etabat = entity.etabat
        eta = entity.eta
        returnjob = entity.returnJob
        isDangerous = entity.isDangerous
        dangerousGoods = entity.dangerousGoods
        isPhotoRequired = entity.isPhotoRequired
        isScanRequired = entity.isScanRequired
        isStarRating = entity.isStarRating
        isConnoteRequired = entity.isConnoteRequired
        canAddLegs = entity.canAddLegs
        manifestId = entity.manifestId
        manifestSequence = entity.manifestSequence
        isManifestPickup = entity.isManifestPickup
        isInDropbox = entity.isInDropbox
        confirmNoDamage = entity.confirmNoDamage
        depot = entity.depot
        scanTotal = entity.scanTotal
        scanpickups = entity.scanPickups
        dateCompleted = entity.dateCompleted
        isEnforceItemScans = entity.isEnforceItemScans
        autoCompleteCodes = entity.autoCompleteCodes
    }

    /**
     * Parses a [NXJob] from the attributes of the current XML element
     *
     * @throws IOException if the job is not from history and has no valid job number
     */
    @Throws(IOException::class)
    constructor(attributes: XmlPullParser) {
        id = -1

        date = DDUtil.getAttr(attributes, "date")
        customer = DDUtil.getAttr(attributes, "customer")
        customerName = DDUtil.getAttr(attributes, "customerName")
        ref1 = DDUtil.getAttr(attributes, "ref1")
        ref2 = DDUtil.getAttr(attributes, "ref2")
        userno = DDUtil.getAttr(attributes, "userno")
        pieces = DDUtil.getAttr(attributes, "pieces")
        weight = DDUtil.getAttr(attributes, "weight")
        rawDPayString = DDUtil.getAttr(attributes, "dpay")
        fee = DDUtil.getAttr(attributes, "")
        gst = DDUtil.getAttr(attributes, "")
        required = DDUtil.getAttr(attributes, "required")
        job = DDUtil.getAttr(attributes, "job").toIntOrNull() ?: 0
        driver = DDUtil.getAttr(attributes, "driver")
        operator = DDUtil.getAttr(attributes, "operator")
        caller = DDUtil.getAttr(attributes, "caller")
        cashjob = DDUtil.getAttr(attributes, "cashjob")
        cashfrom = DDUtil.getAttr(attributes, "cashfrom")
        immediate = DDUtil.getAttr(attributes, "immediate")
        requiredbat = DDUtil.getAttr(attributes, "requiredbat")
        etabat = DDUtil.getAttrNoTrim(attributes, "etabat")
        eta = DDUtil.getAttr(attributes, "")
        returnjob = DDUtil.getAttr(attributes, "returnjob").toBoolean()
        depot = DDUtil.getAttr(attributes, "depot")
        scanpickups = DDUtil.getAttr(attributes, "scanpickups") == "1"
        scanTotal = 0

        status = DDUtil.getAttr(attributes, "status")

        //KEXTRAS
        val kextrasString = DDUtil.getAttr(attributes, "extras")

        // all these new options are in the customerPhone field
        val customerPhoneString = DDUtil.getAttr(attributes, "customerPhone")
        // extract options from customerPhoneString
        val customerPhoneSplit = customerPhoneString.split('|')

        // read 'isdangerous', or check the options
        isDangerous = customerPhoneSplit.contains("")
                || DDUtil.getAttr(attributes, "isdangerous").toBoolean()

        // read 'dangerousGoods' if present
        dangerousGoods = DDUtil.getAttr(attributes, "dangerousGoods")

        isPhotoRequired = customerPhoneSplit.contains("PHOTO:T") || DDUtil.getAttr(
            attributes,
            "isphotorequired"
        ).toBoolean()
        isScanRequired = customerPhoneSplit.contains("SCAN:T") || DDUtil.getAttr(
            attributes,
            "isscanrequired"
        ).toBoolean()
        isStarRating = customerPhoneSplit.contains("STARRATE:T") || DDUtil.getAttr(
            attributes,
            "isstarrating"
        ).toBoolean()
        isConnoteRequired = customerPhoneSplit.contains("CONNOTES:T")
        isManifestPickup = customerPhoneSplit.contains("MANPU:T")
        isInDropbox = customerPhoneSplit.contains("BOX:T")
        val isResend = customerPhoneSplit.contains("RESEND:T")
        confirmNoDamage = DDUtil.getAttr(attributes, "confirmNoDamage") == "1"
        isEnforceItemScans = DDUtil.getAttr(attributes, "enforceItemScans") == "1"
        autoCompleteCodes = DDUtil.getAttr(attributes, "autocompletecodes")

        // as customerPhone is a concatenated field, get phone by first list index
        customerPhone = customerPhoneSplit[0]

        // nx stuff below
        dateCompleted = "0"

        // add job requirements
        val possibleRequirements = arrayOf(
            "",
            "PHOTO:T",
            "SCAN:T",
            "STARRATE:T",
            "CONNOTES:T",
            "MANPU:T",
            "BOX:T",
            "SCNMAN:T",
            "FROMBOX:T",
            "ITEMSCAN:T"
        )
        // filter for the above and map to requirement entities
        val list = ArrayList<NxJobRequirementEntity>()
        possibleRequirements.filter {
            customerPhoneSplit.contains(it)
        }.map {
            NxJobRequirementEntity(job.toString(), date, it, "true")
        }.also {
            list.addAll(it)
        }.also {
            requirements.addAll(list)
        }

        // MANID & MANSEQ
        // only items in customerphone (after the first) that start with MANID or MANSEQ
        var manifestId = -1
        var manifestSequence = -1
        customerPhoneSplit.drop(1).forEach {
            if (it.startsWith("MANID")) {
                manifestId = it.split(':').last().toIntOrNull() ?: -1
            } else if (it.startsWith("MANSEQ")) {
                manifestSequence = it.split(':').last().toIntOrNull() ?: -1
            }
        }

        // check barcodes, if they are empty, remove the item scan requirement from requirements
        val barcodes = getBarcodes()
        // if empty and jobrequiredlist contains ITEMSCAN req
        if (barcodes.isEmpty()
            && requirements.map { it.key }.contains("ITEMSCAN:T")
        ) {
            val index = requirements.indexOfFirst { it.key == "ITEMSCAN:T" }
            requirements.removeAt(index)
        }

        this.manifestId = manifestId
        this.manifestSequence = manifestSequence
        command = if (isResend) {
            ""
        } else {
            DDUtil.getAttr(attributes, "command")
        }
        if (command == COMMAND_HISTORY) {
            // job from history has been completed
            status = STATUS_COMPLETE
        } else if (job == 0) {
            throw IOException("Invalid job")
        }

        // EXTRAS PARSING
        if (kextrasString.isNotEmpty()) {
            var kextras = 0
            if (kextrasString.contains(STR_K_WEIGHT)) kextras =
                kextras or K_WEIGHT
            if (kextrasString.contains(STR_K_PHONE)) kextras =
                kextras or K_PHONE
            if (kextrasString.contains(STR_K_TOLL)) kextras =
                kextras or K_TOLL
            if (kextrasString.contains(STR_K_PWAITNG)) kextras =
                kextras or K_PWAITING
            if (kextrasString.contains(STR_K_DWAITING)) kextras =
                kextras or K_DWAITING
            if (kextrasString.contains(STR_K_UNLOAD)) kextras =
                kextras or K_UNLOAD

            extras = kextras.toString()

            canAddLegs = kextrasString.contains("addlegs")
        } else {
            extras = "0"
            canAddLegs = false
        }
    }

}
