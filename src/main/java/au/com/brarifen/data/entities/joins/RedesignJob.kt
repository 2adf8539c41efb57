package au.com.brarifen.data.entities.joins

import android.graphics.Color

import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity
import au.com.brarifen.data.entities.RedesignJobDisplayEntity
import au.com.brarifen.data.entities.RedesignJobEntity
import au.com.brarifen.data.entities.RedesignJobNoteEntity
import au.com.brarifen.data.entities.RedesignServiceEntity
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.ImageUtil

/**
 * Class to join Job with sub entities
 */
class RedesignJob(
    val job: RedesignJobEntity
) {
    /**
     * With no stops, allStopsFinished and isPickedUp return true and getNextUnfinishedStop returns
     * null.
     */
    var stops: List<RedesignStop> = listOf()
    var notes: List<RedesignJobNoteEntity> = listOf()
    var actions: List<RedesignJobActionEntity> = listOf()
    var displays: List<RedesignJobDisplayEntity> = listOf()
    /**
     * Once any dims exist, getWeight ignores job.weight. For example, dims of 2.5 and 1.0 give
     * 3.5.
     */
    var dims: List<RedesignJobDims> = listOf()
    var scans: List<RedesignJobBarcodeScanEntity> = listOf()

    // Is time job. Check if any of the 2nd stop's services is a time job
    val isTimeJob: Boolean
        get() = if (stops.size > 1) {
            // The size check keeps stops[1] in range. A job with zero or one stop is never a time
            // job.
            stops[1].services.any { service: RedesignServiceEntity -> service.isTimeJob() }
        } else {
            false
        }

    // Is a time based job. Check if any service is time based
    val isTimeBasedJob: Boolean
        get() = stops.flatMap { it.services }.any { it.isTimeBased() }

    // Is a distance based job. Check if any service is distance based
    val isDistanceBasedJob: Boolean
        get() = stops.flatMap { it.services }.any { it.isDistBased() }

    /**
     * Check if the event code passed in should allow a job to be auto completed. Used in stop events.
     */
    fun isAutoCompleteEventCode(eventCode: String): Boolean =
        job.autoCompleteCodes.split(",").filter { it.isNotEmpty() }.any { it == eventCode }

    /**
     * Check if the first stop is finished.
     */
    fun isPickedUp(): Boolean = stops.isEmpty() || stops.first().isFinished()

    /**
     * Get the total weight in kg. First check if any dimensions have been entered, if so use those. If not total, use the job weight as fallback
     */
    fun getWeight(): Double =
        if (dims.isNotEmpty()) dims.sumOf { it.dim.weight.toDouble() } else job.weight.toDouble()

    /**
     * Check if all stops are finished
     */
    fun allStopsFinished(): Boolean = stops.all { it.isFinished() }

    /**
     * Get the next unfinished stop
     */
    fun getNextUnfinishedStop(): RedesignStop? = stops.find { !it.isFinished() }

    /**
     * Get scans by type.
     */
    fun getScans(type: String): List<RedesignJobBarcodeScanEntity> =
        scans.filter { it.type == type }

    /**
     * Check at least 1 has been scanned
     */
    fun isScannedOne(type: String): Boolean = getScans(type).any { it.stamp.isNotEmpty() }

    /**
     * Check the scan action of the next unfinished stop.
     * If it requires all scans, return true only if every scan has a stamp.
     * Otherwise return true if at least one scan has a stamp.
     */
    fun isScannedAll(type: String): Boolean {
        val scans = getScans(type)
        // With no unfinished stop left, or no scan action for this type on that stop, the check
        // passes without looking at any scans.
        val nextStop = getNextUnfinishedStop() ?: return true
        val action = nextStop.getScanAction(type) ?: return true
        return if (action.require == 1) {
            // all() is true on an empty list, so a stop that requires every scan passes when no
            // scans of this type exist.
            scans.all { it.stamp.isNotEmpty() }
        } else {
            // any() is false on an empty list, so at least one stamped scan must exist here.
            scans.any { it.stamp.isNotEmpty() }
        }
    }

    /**
     * Check if the job has been accepted
     */
    fun isAccepted(): Boolean = job.state != 0

    /**
     * Get the first non-empty service code. Append an ' f' if it is a multidrop
     */
    private fun getPrimaryServiceCode(): String =
        stops.flatMap { it.services }.map { it.code }.firstOrNull { it.isNotEmpty() }
            ?.let { if (stops.size > 2) "$it f" else it } ?: ""

    /**
     * Get the next action for the job
     */
    fun getNextJobAction(): RedesignJobActionEntity? =
        actions.filter { it.bId == 1 }.find { it.timestamp.isEmpty() }

    /**
     * Get the center of display buttons text
     */
    fun getCenterText(): String {
        // Default to ETA
        val timeFormatted: String = DateUtil.formatTimeFromTimestamp(job.eta)
        // Without an awcentre display, or with one whose data and value are both empty, only the
        // ETA is shown.
        val display = displays.find { it.type == "awcentre" } ?: return timeFormatted
        val label = when {
            // Unlike the banner text, a field name in data wins over a literal value here.
            display.data.isNotEmpty() -> getFieldByName(display.data)
            display.value.isNotEmpty() -> display.value
            else -> return timeFormatted
        }
        return "${label}, ${timeFormatted}"
    }

    /**
     * Get the text based on bId param
     */
    fun getBannerText(bId: String): String {
        // The fallback text is built even when a matching banner display is found.
        val default: String = when (bId) {
            "1" -> getFieldByName("serviceCode")
            "2" -> getFieldByName("requiredTime")
            "3" -> getFieldByName("jobno")
            "4" -> getFieldByName("pcwt")
            else -> ""
        }
        // Only the first jobbanner display with this bId is used. Later duplicates are ignored.
        val data = displays.filter { it.type == "jobbanner" }.find { it.bId == bId }
            ?: return default
        // A literal value wins over a field name in data, which is the reverse of getCenterText.
        return if (data.value.isNotEmpty()) {
            data.value
        } else if (data.data.isNotEmpty()) {
            getFieldByName(data.data)
        } else {
            default
        }
    }

    /**
     * Get the banner background colour based on bId param. Return null if no data can be found
     */
    fun getBannerBgColor(bId: String): Int? {
        val data = displays.filter { it.type == "jobbanner" }.find { it.bId == bId } ?: return null
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // bgColor fails here rather than returning null.
        return if (data.bgColor.isNotEmpty()) Color.parseColor(data.bgColor) else null
    }

    /**
     * Get the banner foreground colour based on bId param. Return null if no data can be found
     */
    fun getBannerFgColor(bId: String): Int? {
        val data = displays.filter { it.type == "jobbanner" }.find { it.bId == bId } ?: return null
        // A bad fgColor throws in the same way, because only an empty string maps to null.
        return if (data.fgColor.isNotEmpty()) Color.parseColor(data.fgColor) else null
    }

    /**
     * Get the banner icon based on bId param. Return -1 if no data can be found
     */
    fun getBannerIcon(bId: String): Int {
        // -1 means no banner display matched. A matched display always returns whatever ImageUtil
        // gives for its icon.
        val data =
            displays.filter { it.type == "jobbanner" }.find { it.bId == bId } ?: return -1
        return ImageUtil.getRedesignIcon(data.icon)
    }

    fun getIconByName(name: String): Int = ImageUtil.getRedesignIcon(name)

    /**
     * Get field from job using name
     */
    fun getFieldByName(name: String): String = when (name) {
        "serviceCode" -> getPrimaryServiceCode()
        "requiredTime" -> DateUtil.formatTimeFromTimestamp(job.required)
        "caller" -> job.caller
        "driver" -> "${job.driver}"
        "etabat" -> job.etabat
        "pieces" -> "${job.pieces}"
        "returnJob" -> "${job.returnJob}"
        "userno" -> job.userno
        "weight" -> "${job.weight}"
        "operator" -> job.operator
        "required" -> job.required
        "isDangerous" -> job.isDangerous.toString()
        "eta" -> job.eta
        "fee" -> job.fee.toString()
        "gst" -> job.gst.toString()
        "job" -> job.toString()
        "kms" -> "${job.kms} kms"
        "date" -> job.date
        "dpay" -> job.rawDPayString
        "pcwt" -> "${job.pieces}pcs / ${job.weight}kg"
        "ref1" -> job.ref1
        "ref2" -> job.ref2
        "cashfrom" -> job.cashfrom
        "jobno" -> job.jobNo.toString()
        "manifestSequence" -> "${job.manifestSequence}"
        "dateCompleted" -> job.dateCompleted
        "requiredbat" -> job.requiredbat
        "cashjob" -> "${job.cashjob}"
        "custName" -> job.customerName
        "customerName" -> job.customerName
        "customer" -> job.customer
        "dangerousGoods" -> job.dangerousGoods
        "manifestId" -> job.manifestId.toString()
        "immediate" -> job.immediate.toString()
        "custPhone" -> job.customerPhone
        "customerPhone" -> job.customerPhone
        else -> ""
    }

    /**
     * Finds an action and runs [callback] on it.
     */
    suspend inline fun findActionAndRun(
        actionCommand: String?,
        callback: suspend (action: RedesignJobActionEntity) -> Unit
    ) {
        // Only the first action with this command is used. A null command matches only actions
        // whose command is null. If nothing matches, the callback is not run.
        val action = actions.firstOrNull { it.command == actionCommand }
        action?.let {
            callback(it)
        }
    }
}
