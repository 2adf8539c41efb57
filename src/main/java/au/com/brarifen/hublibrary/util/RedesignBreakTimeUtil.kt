package au.com.brarifen.hublibrary.util

import android.content.Context
import androidx.work.workDataOf
import au.com.brarifen.data.sqlite.ConfigSqlDelegate
import au.com.brarifen.hublibrary.socket.NotificationJobService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.MINUTES

/**
 * Session state lives in AsyncUtil temporary pairs. Timestamps are strings in DateUtil's format,
 * and an empty string means "not set".
 */
object RedesignBreakTimeUtil {

    /**
     * Empty if [startWork] has not been called yet.
     */
    suspend fun getWorkStartedInitially(c: Context) = AsyncUtil.getTemporaryPair(c, WORK_STARTED_INITIAL) as? String ?: ""
    suspend fun setWorkStartedInitially(c: Context, timestamp: String) = AsyncUtil.setTemporaryPair(c, WORK_STARTED_INITIAL, timestamp)
    private const val WORK_STARTED_INITIAL = "WORK_STARTED_INITIAL"

    /**
     * Empty if not working.
     */
    suspend fun getWorkStartedLast(c: Context) = AsyncUtil.getTemporaryPair(c, WORK_STARTED_LAST) as? String ?: ""
    suspend fun setWorkStartedLast(c: Context, timestamp: String) = AsyncUtil.setTemporaryPair(c, WORK_STARTED_LAST, timestamp)
    private const val WORK_STARTED_LAST = "WORK_STARTED_LAST"

    /**
     * A missing or non-numeric value reads as 0. This applies to every count getter here.
     */
    suspend fun getMinsWorked(c: Context) = (AsyncUtil.getTemporaryPair(c, MINUTES_WORKING) as? String)?.toIntOrNull() ?: 0
    suspend fun setMinsWorked(c: Context, mins: Int) = AsyncUtil.setTemporaryPair(c, MINUTES_WORKING, mins)
    private const val MINUTES_WORKING = "MINUTES_WORKING"

    /**
     * Empty if not on a break.
     */
    suspend fun getBreakStartedLast(c: Context) : String = AsyncUtil.getTemporaryPair(c, BREAK_STARTED_LAST) as? String ?: ""
    suspend fun setBreakStartedLast(c: Context, timestamp: String) = AsyncUtil.setTemporaryPair(c, BREAK_STARTED_LAST, timestamp)
    private const val BREAK_STARTED_LAST = "BREAK_STARTED_LAST"

    /**
     * Number of break minutes taken.
     */
    suspend fun getBreaksTakenMinutes(c: Context) = (AsyncUtil.getTemporaryPair(c, BREAKS_TAKEN_MINUTES) as? String)?.toIntOrNull() ?: 0
    suspend fun setBreaksTakenMinutes(c: Context, mins: Int) = AsyncUtil.setTemporaryPair(c, BREAKS_TAKEN_MINUTES, mins)
    private const val BREAKS_TAKEN_MINUTES = "BREAKS_TAKEN_MINUTES"

    /** Number of breaks taken. **/
    suspend fun getBreaksTakenNumber(c: Context) = (AsyncUtil.getTemporaryPair(c, BREAKS_TAKEN_NUMBER) as? String)?.toIntOrNull() ?: 0
    suspend fun setBreaksTakenNumber(c: Context, number: Int) = AsyncUtil.setTemporaryPair(c, BREAKS_TAKEN_NUMBER, number)
    private const val BREAKS_TAKEN_NUMBER = "BREAKS_TAKEN_NUMBER"


    /**
     * Returns true if work has been started and not finished.
     */
    suspend fun hasStartedWork(c: Context) = getWorkStartedLast(c).isNotEmpty()

    /**
     * @return true if [startBreak] has been called but [finishBreak] hasn't.
     */
    suspend fun isOnBreak(c: Context) = getBreakStartedLast(c).isNotEmpty()

    /**
     * Returns true if the date has changed since [startWork] was called. I.E. Start work at 10am
     * and let the time tick over to 11pm, it'll be false. Start work at 10am and let the time tick
     * over to 10pm the next day, it'll return true. This is what decides whether we reset breaks to 0.
     */
    suspend fun hasDateChangedSinceWorkStarted(c: Context): Boolean {
        // An empty or unparseable start counts as a new day, so startWork resets the daily totals.
        val workStarted = getWorkStartedInitially(c)
        if(workStarted.isEmpty()) return true
        val previousDate = DateUtil.convertTimestampToDate(workStarted) ?: return true
        val current = Date()

        // Compares calendar dates in the device's default time zone. 23:59 and 00:01 the next day
        // count as a change.
        SimpleDateFormat("yyyy-MM-dd").apply {
            return format(previousDate) != format(current)
        }
    }

    /**
     * Returns the number of minutes since pressing [startBreak], or -1 if never called or [finishBreak] was called after it.
     */
    suspend fun getCurrentBreakMins(c: Context): Int {
        val breakStarted = getBreakStartedLast(c)
        if(breakStarted.isEmpty()) return -1
        val breakDate = DateUtil.convertTimestampToDate(breakStarted) ?: return -1

        val millis = DateUtil.millisSinceDate(breakDate)
        return MILLISECONDS.toMinutes(millis).toInt()
    }

    /**
     * Call on pressing the "Start Work" button.
     */
    suspend fun startWork(c: Context, config: ConfigSqlDelegate) {
        val now = DateUtil.currentDateTime()

        // Totals carry over across restarts on the same day and reset only on the first start of a
        // new day.
        if(hasDateChangedSinceWorkStarted(c)) {
            setBreaksTakenNumber(c, 0)
            setMinsWorked(c, 0)
            setBreaksTakenMinutes(c, 0)
            setWorkStartedInitially(c, now)
        }

        // A break still open at start work is discarded without being added to the break totals.
        setBreakStartedLast(c, "")
        setWorkStartedLast(c, now)

        recalculateBreakTimes(c, config)
    }

    /**
     * Sets when the driver last started work to null, adds the difference to minutes worked.
     */
    suspend fun finishWork(c: Context, config: ConfigSqlDelegate) {
        val workStartedLast = getWorkStartedLast(c)
        // Both markers are cleared before the early returns, so a bad timestamp still ends the
        // session.
        setWorkStartedLast(c, "")
        setBreakStartedLast(c, "")
        if(workStartedLast.isEmpty()) return
        val previousDate = DateUtil.convertTimestampToDate(workStartedLast) ?: return
        val existingMins = getMinsWorked(c)
        val newMins = DateUtil.differenceBetweenTwoDates(Date(), previousDate).toInt()
        val totalMins = existingMins + newMins
        // A negative difference, for example after the clock moves back, sets the stored total to
        // 0 rather than keeping the old minutes.
        if(newMins >= 0 && totalMins >= 0) setMinsWorked(c, totalMins)
        else setMinsWorked(c, 0)

        recalculateBreakTimes(c, config)
    }

    /**
     * Sets when the driver last started their break to the right now time, allowing the driver
     * to start taking a break.
     * */
    suspend fun startBreak(c: Context, config: ConfigSqlDelegate) {
        val now = DateUtil.currentDateTime()
        setBreakStartedLast(c, now)
        recalculateBreakTimes(c, config)
    }

    /**
     * When the driver finishes a break, this adds the amount of breaks they've taken and breaks remaining
     * to appropriate places so that we can accurately calculate when they can next take a break.
     */
    suspend fun finishBreak(c: Context, config: ConfigSqlDelegate) {
        val minimumBreakMins = config.getBreakMinimum()
        // Read before the break marker is cleared, because the index depends on the break totals
        // as they were before this break.
        val requiredBreakMins = getTotalMinsOfNextBreak(c, config)
        val breakMins = getCurrentBreakMins(c)
        if(breakMins < 0) return
        // Rounds down to whole minimum blocks. With a 15-minute minimum, 37 minutes counts as 30
        // and 14 counts as 0.
        var roundedBreakMins = breakMins - breakMins % minimumBreakMins
        // A break shorter than the required length adds no minutes and does not count as a break.
        if(breakMins < requiredBreakMins) roundedBreakMins = 0
        val newMinsBreak = getBreaksTakenMinutes(c) + roundedBreakMins
        val currentBreaks = getBreaksTakenNumber(c)
        setBreaksTakenMinutes(c, newMinsBreak)
        setBreakStartedLast(c, "")
        if(roundedBreakMins > 0) setBreaksTakenNumber(c, currentBreaks + 1)

        recalculateBreakTimes(c, config)
    }


    /**
     * Next break in the list, according to break minutes and number of breaks taken.
     *
     * Moves back so that the remaining minimum number of breaks still fits in the list.
     */
    private suspend fun getIndexOfNextBreak(c: Context, config: ConfigSqlDelegate): Int {
        val minutesWorked = getBreaksTakenMinutes(c)
        val breakTimeMinimumInMinutes = config.getBreakMinimum()
        // Progress is measured in break minutes taken, in minimum-break units. With 30 minutes
        // taken and a 15-minute minimum, that is 2 intervals.
        val totalIntervalsWorked = minutesWorked / breakTimeMinimumInMinutes
        // Config slots 1..100 are scanned, and zero or negative entries are ignored.
        val allTheBreakIntervals = (1..100).map { config.getBreakBreak(it) }.filter { it > 0 }
        val nextIntervalIndex = allTheBreakIntervals.indexOfFirst { totalIntervalsWorked < it }.let {
            // When every entry is already reached, the index moves past the end of the list.
            if(it < 0) allTheBreakIntervals.size
            else it
        }

        val minBreakNumbers = config.getBreakNumberMinimum()
        val breaksTakenAlready = getBreaksTakenNumber(c);

        val shortfallBreaks = minBreakNumbers - breaksTakenAlready
        // Pulls the index back so the breaks still owed fit in the list. For example, with 3
        // entries, 2 breaks owed and index 2, it returns 1.
        return if((shortfallBreaks > 0) && ((nextIntervalIndex + shortfallBreaks) > allTheBreakIntervals.size)) {
            allTheBreakIntervals.size - shortfallBreaks
        } else {
            nextIntervalIndex
        }
    }


    /**
     * Next break that the driver needs to take, in minutes.
     */
    suspend fun getNextBreak(c: Context, config: ConfigSqlDelegate) = config.getBreakTime(getIndexOfNextBreak(c, config) + 1)

    /**
     * Total duration of the next break, from first to last.
     */
    suspend fun getTotalMinsOfNextBreak(c: Context, config: ConfigSqlDelegate): Int {
        val nextBreakIndex = getIndexOfNextBreak(c, config)
        val fixedBreakTime = config.getBreakBreak(nextBreakIndex + 1)

        val minimumBreak = config.getBreakMinimum()

        val startedBreakTime = config.getBreakBreak(nextBreakIndex)

        // The step between this entry and the previous one, in minimum units. Entries 1 then 3
        // with a 15-minute minimum require 30 minutes.
        val actualDifferenceSinceLastBreak = fixedBreakTime - startedBreakTime

        val optimalDifference = when {
            // Non-positive steps, such as the first entry read against slot 0, fall back to one
            // minimum block.
            actualDifferenceSinceLastBreak > 0 -> actualDifferenceSinceLastBreak
            else -> 1
        }
        val requiredBreakMins = optimalDifference * minimumBreak
        val breaksTakenMins = getBreaksTakenMinutes(c)
        // If they've taken their mandatory breaks, just make them take the default.
        return when {
            breaksTakenMins >= requiredBreakMins -> minimumBreak
            else -> requiredBreakMins
        }
    }

    /**
     * Returns total millis worked in current session, including the time since work last started.
     */
    suspend fun getMillisWorkedCurrent(c: Context) : Long {
        // Stored minutes from finished sessions, plus the live time since the last start when
        // working.
        val millisCurrentlyWorking = MINUTES.toMillis(getMinsWorked(c).toLong())
        val workStartedLast = getWorkStartedLast(c)
        val previousDate = DateUtil.convertTimestampToDate(workStartedLast)

        if(previousDate == null) return millisCurrentlyWorking
        else return DateUtil.millisSinceDate(previousDate) + millisCurrentlyWorking
    }

    suspend fun getMillisWorkedCurrentMinusBreaks(c: Context) : Long {
        val millisWorkedCurrent = getMillisWorkedCurrent(c)
        val millisBreaksWorked = MINUTES.toMillis(getBreaksTakenMinutes(c).toLong())
        val millisMinusBreaks = millisWorkedCurrent - millisBreaksWorked
        // Clamped at 0 so that recorded breaks never make the worked time negative.
        return if(millisMinusBreaks < 0) 0 else millisMinusBreaks
    }

    suspend fun hasExceededMaxSafeWorkingHours(c: Context, config: ConfigSqlDelegate) : Boolean {
        val millisWorked = getMillisWorkedCurrent(c)
        val minutesWorked = MILLISECONDS.toMinutes(millisWorked)
        val maxWorkTime = config.getBreakMaxWorkTime()
        // A max work time below 1 disables the check.
        return (1 <= maxWorkTime && maxWorkTime <= minutesWorked)
    }

    suspend fun minutesUntilMaxHours(c: Context, config: ConfigSqlDelegate) : Long {
        val millisWorked = getMillisWorkedCurrent(c)
        val minutesWorked = MILLISECONDS.toMinutes(millisWorked)
        // Goes negative once the maximum is passed. The config value is not checked for being
        // disabled here.
        return config.getBreakMaxWorkTime() - minutesWorked
    }

    private suspend fun recalculateBreakTimes(c: Context, config: ConfigSqlDelegate) {
        // Both notifications are cancelled first, so an early return below leaves none pending.
        NotificationJobService.cancel(c, "preBreak")
        NotificationJobService.cancel(c, "workSafety")
        val workingNow = hasStartedWork(c)
        val onBreakNow = isOnBreak(c)
        val breakLengthInMinutes = config.getBreakMinimum()
        if(workingNow.not() || onBreakNow || breakLengthInMinutes <= 0) return
        // Nothing is rescheduled once the maximum has been passed.
        if(hasExceededMaxSafeWorkingHours(c, config)) return

        val millisWorked = getMillisWorkedCurrent(c)
        val secondsWorked = MILLISECONDS.toSeconds(millisWorked).toInt()
        val nextBreakInMinutes = getNextBreak(c, config)
        val nextBreakInSeconds = MINUTES.toSeconds(nextBreakInMinutes.toLong()).toInt()
        if(nextBreakInSeconds > 0 && secondsWorked < nextBreakInSeconds) {
            val secondsUntilBreak = nextBreakInSeconds - secondsWorked

            scheduleNotification(c,
                title = "Time For A Break",
                message = "You have been working too long and need a break",
                messageToDespatch = "Driver is now overdue for a break",
                120,
                secondsUntilBreak,
                "workSafety")

            val breakWarningTimeMinutes = config.getBreakWarningTime()
            // The warning fires getBreakWarningTime minutes before the break. It is skipped unless
            // it is more than a minute away.
            val secondsUntilBreakDue = secondsUntilBreak - 60 * breakWarningTimeMinutes

            if(secondsUntilBreakDue > 60) {
                scheduleNotification(c,
                    title = "Break Due Soon",
                    message = "You need to take a break soon. Please finish what you are doing and prepare to take a " +
                            "break.",
                    messageToDespatch = "Driver is due for a break soon",
                    120,
                    secondsUntilBreakDue,
                    "preBreak")
            }
        } else {
            // Reached when no break is configured or the break is already overdue. The max-time
            // notice is sent only for the first case, when the next break is 0.
            val breakMaxWorkTime = config.getBreakMaxWorkTime()
            val maxWorkTimeInSeconds = MINUTES.toSeconds(breakMaxWorkTime.toLong()).toInt()

            if(maxWorkTimeInSeconds > 0 && nextBreakInSeconds == 0 && secondsWorked < maxWorkTimeInSeconds) {
                scheduleNotification(c,
                    title = "Max Working Time Reached",
                    message = "You have reached the maximum time you can safely work",
                    messageToDespatch = "",
                    120,
                    maxWorkTimeInSeconds - secondsWorked,
                    "workSafety")
            }
        }
    }

    suspend fun secondsUntilNextBreak(c:Context, config: ConfigSqlDelegate) : Int {
        val millisWorked = getMillisWorkedCurrent(c)
        val secondsWorked = MILLISECONDS.toSeconds(millisWorked).toInt()
        val nextBreakInMinutes = getNextBreak(c, config)
        val nextBreakInSeconds = MINUTES.toSeconds(nextBreakInMinutes.toLong()).toInt()
        // Negative when the break is overdue.
        return nextBreakInSeconds - secondsWorked
    }

    private fun scheduleNotification(c: Context, title: String, message: String, messageToDespatch: String, notificationId: Int, delaySeconds: Int, notificationTag: String) {
        val params = workDataOf("id"                to notificationId,
                                "title"             to title,
                                "message"           to message,
                                "messageToDespatch" to messageToDespatch)
        NotificationJobService.scheduleJob(c, notificationTag, delaySeconds, params)
    }
}
