/*
 * Tracks a work day's break accounting and the working time that remains once breaks are
 * subtracted. startWork opens the day or resumes it, finishBreakWithoutMessage folds an ended
 * break into a running total, and the time getters subtract that total from the time since the
 * day's first start. The totals and counters live in SessionSQL and AsyncUtil, so every method
 * reads and writes that shared state rather than keeping any of its own. getIndexOfNextBreak turns
 * the total into a position in the configured break thresholds, and getTotalMinsOfNextBreak and
 * isReadyToFinishBreak use that position to set the required length of the current break.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.os.SystemClock
import au.com.brarifen.data.DataBank
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import java.util.concurrent.TimeUnit

object BreakTimeUtil {

    suspend fun startWork(c: Context) {
        // The three reads come before any write below, so they reflect the session as it stood
        // when the method was called.
        val alreadyStarted = SessionSQL.isWorkStarted(c)
        val alreadyStartedSeconds = SessionSQL.getSecondsWorkingMostRecently(c)
        val onLastDay = SessionSQL.isLastWorkStartedToday(c)

        // Any running break is cleared even when work was already started and the method returns
        // early.
        SessionSQL.setStartedBreak(c, -1)

        val now = DataBank.getCurrentTimeInSeconds()

        if(alreadyStarted) {
            return
        }

        SessionSQL.setStartedWork(c, now)

        if(onLastDay) {
            val secondsBeforeWork = AsyncUtil.getBreakTotalSeconds(c)

            Util.Log(c, "MainScreen", "Break total: ${secondsBeforeWork}")
            Util.Log(c, "MainScreen", "Current: ${now}")
            Util.Log(c, "MainScreen", "Work started: ${alreadyStartedSeconds}")

            // The gap between the stored most-recent value and now is counted as break time; e.g.
            // stored 1000, now 1600 and a total of 300 give 900.
            if(alreadyStartedSeconds > 0) {
                val secondsAfterWork = (now - alreadyStartedSeconds) + secondsBeforeWork
                AsyncUtil.setBreakTotalSeconds(c, secondsAfterWork)
            }
        }
        else {
            // On a new day the counters reset and the day's first start, which
            // getMillisInitiallyStarted measures from, becomes now.
            AsyncUtil.setBreakNumber(c, 1)
            AsyncUtil.setBreakTotalSeconds(c, 0)
            SessionSQL.setInitiallyStartedSeconds(c, now)
        }
    }

    suspend fun updateBreakNumber(c: Context) {
        val breakNumber = AsyncUtil.getBreakNumber(c) + 1

        AsyncUtil.setBreakNumber(c, breakNumber)
    }

    suspend fun finishBreakWithoutMessage(c: Context) {
        val breakTotalSeconds = AsyncUtil.getBreakTotalSeconds(c)
        val breakTimeCurrentlyElapsed = SessionSQL.getBreakSeconds(c)
        // Seconds since this break started, added to the total of earlier breaks.
        val newBreakTotalSeconds = breakTotalSeconds + (DataBank.getCurrentTimeInSeconds() - breakTimeCurrentlyElapsed)
        val minimumBreakLength = ConfigSQL.getBreakMinimum(c)
        // round down to a whole multiple of the minimum break length (in seconds)
        val modifiedBreakTotalSeconds = newBreakTotalSeconds - (newBreakTotalSeconds % (minimumBreakLength * 60))

        // With a 15-minute minimum the unit is 900 s, so 2000 s is stored as 1800 s; the break
        // start then returns to the -1 marker that startWork also uses.
        AsyncUtil.setBreakTotalSeconds(c, modifiedBreakTotalSeconds)
        SessionSQL.setStartedBreak(c, -1)

        // set work to started if starting work is enabled
        val isStartWorkAllowed = ConfigSQL.isStartWorkEnabled(c)
        if(isStartWorkAllowed) {
            SessionSQL.setStartedWork(c, DataBank.getCurrentTimeInSeconds())
        }
    }

    private suspend fun getMillisInitiallyStarted(c: Context): Long {
        val initiallyStarted = SessionSQL.getWorkInitiallyStartedSeconds(c)
        val differenceInMillis = DataBank.getCurrentTimeInSeconds() - initiallyStarted
        val millis = TimeUnit.SECONDS.toMillis(differenceInMillis.toLong())
        return millis
    }

    private suspend fun getMillisWorking(c: Context): Long {
        val totalInitialMillis = getMillisInitiallyStarted(c)
        val breakTotalSeconds = AsyncUtil.getBreakTotalSeconds(c)
        val breakTotalMillis = TimeUnit.SECONDS.toMillis(breakTotalSeconds.toLong())
        // A break still in progress is not subtracted, because the total only grows when
        // finishBreakWithoutMessage runs.
        val modifiedMillis = totalInitialMillis - breakTotalMillis

        return modifiedMillis
    }

    suspend fun getSecondsWorking(c: Context): Int {
        val millisWorking = getMillisWorking(c)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisWorking)
        return seconds.toInt()
    }

    suspend fun getMillisElapsed(c: Context): Long {
        val bootTime = SystemClock.elapsedRealtime()
        val millisWorking = getMillisWorking(c)
        // The result is a point on the elapsedRealtime clock from which exactly the working time
        // has passed.
        return bootTime - millisWorking
    }

    suspend fun isReadyToFinishBreak(c: Context): Boolean {
        val totalBreakMinutes = getTotalMinsOfNextBreak(c)
        val breakStartSeconds = SessionSQL.getBreakSeconds(c)
        val breakTimeCurrentlyElapsed = (DataBank.getCurrentTimeInSeconds() - breakStartSeconds).toLong()
        val totalBreakSeconds = totalBreakMinutes*60

        Util.Log(c, "MainScreen", "Comparing $breakTimeCurrentlyElapsed to $totalBreakSeconds")

        // The break is ready once the seconds since it started reach the required minutes
        // converted to seconds.
        return breakTimeCurrentlyElapsed >= totalBreakSeconds
    }

    private suspend fun getIndexOfNextBreak(c: Context): Int {
        val breakNumber = AsyncUtil.getBreakNumber(c)

        val breakTotalSeconds = AsyncUtil.getBreakTotalSeconds(c)
        val breakTotalMinutes = TimeUnit.SECONDS.toMinutes(breakTotalSeconds.toLong()).toInt()
        val breakMinimumLength = ConfigSQL.getBreakMinimum(c)
        // Counts whole minimum-length units taken so far; e.g. 47 minutes with a 15-minute minimum
        // gives 45 and then 3.
        val breakTotalMinutesDoubleAdjusted = if(breakMinimumLength > 1) { breakTotalMinutes - (breakTotalMinutes % breakMinimumLength) } else { breakTotalMinutes }
        val breakTotalMinutesAdjusted = breakTotalMinutesDoubleAdjusted / breakMinimumLength

        val breakNumberMinimum = ConfigSQL.getBreakNumberMinimum(c)

        val upcomingBreaks = ArrayList<Int>()
        // Thresholds are read from config position 1 upward, stopping at the first non-positive
        // value or after 99.
        for(i in 1..99) {
            val timeOfBreak = ConfigSQL.getBreakBreak(c, i)
            if(timeOfBreak > 0) {
                upcomingBreaks.add(timeOfBreak)
            }
            else {
                break
            }
        }

        var index = -1
        for(timeOfBrake in upcomingBreaks) {
            // Picks the first threshold strictly above the units taken, as a zero-based index.
            if(breakTotalMinutesAdjusted < timeOfBrake) {
                index = upcomingBreaks.indexOf(timeOfBrake)
                break
            }
        }
        // When no threshold is above the units taken, the index is past the end of the list.
        val i = if(index >= 0) index else upcomingBreaks.size
        val breaksStillNeeded = breakNumberMinimum - (breakNumber - 1)//accounting for how many breaks have been done already only

        Util.Log(c, "MainScreen", "Break index: $i")
        Util.Log(c, "MainScreen", "Breaks still needed: $breaksStillNeeded")
        Util.Log(c, "MainScreen", "Upcoming size: ${upcomingBreaks.size}")

        // When the minimum break count cannot fit, the index is pulled back; e.g. thresholds
        // [2,4,6], index 1 and 3 breaks still needed give 0.
        return if(breaksStillNeeded > 0 && i + breaksStillNeeded > upcomingBreaks.size) { upcomingBreaks.size - breaksStillNeeded } else { i } // account for the number of minimum breaks
    }

    // configured break time for the entry after the next break index
    suspend fun getTimeOfBreak(c: Context): Int {
        // The zero-based index is shifted to the one-based config positions read by
        // getIndexOfNextBreak.
        val nextBreakIndex = getIndexOfNextBreak(c) + 1
        val nextMinutesBreak = ConfigSQL.getBreakTime(c, nextBreakIndex)
        return nextMinutesBreak
    }

    suspend fun getTotalMinsOfNextBreak(c: Context): Int {
        val nextBreakIndex = getIndexOfNextBreak(c)
        Util.Log(c, "MainScreen", "Break index: $nextBreakIndex")
        Util.Log(c, "MainScreen", "Break1: ${ConfigSQL.getBreakBreak(c, nextBreakIndex + 1)}")
        Util.Log(c, "MainScreen", "Break2: ${ConfigSQL.getBreakBreak(c, nextBreakIndex)}")

        // The gap between the next threshold and the one before it; e.g. thresholds [2,4,6] at
        // index 1 give 4 - 2 = 2 units.
        val breakLength = ConfigSQL.getBreakBreak(c, nextBreakIndex + 1) - ConfigSQL.getBreakBreak(c, nextBreakIndex)
        val breakUnitLength = if(breakLength <= 0) 1 else breakLength
        Util.Log(c, "MainScreen", "Break time: $breakUnitLength")

        val minutesMultiple = ConfigSQL.getBreakMinimum(c)

        val totalMinutesOfLength = breakUnitLength*minutesMultiple

        val breakTotalSeconds = AsyncUtil.getBreakTotalSeconds(c)
        val breakTotalMinutes = TimeUnit.SECONDS.toMinutes(breakTotalSeconds.toLong())
        // If the break total already covers the full length, only one minimum unit is required;
        // e.g. 2 units of 15 minutes is 30, and 40 minutes taken so far gives 15.
        val minimumTotalBreakMinutes = if(breakTotalMinutes >= totalMinutesOfLength) minutesMultiple else totalMinutesOfLength

        return minimumTotalBreakMinutes
    }
}
