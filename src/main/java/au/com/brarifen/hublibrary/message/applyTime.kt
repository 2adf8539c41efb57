/*
 * Applies an entered hour and minute to the given jobs, then opens the next prompt. With
 * startAndFinish they become the start time before the post-time prompt; otherwise finish is now
 * and start is counted back, both as HHmmss strings.
 */
package au.com.brarifen.hublibrary.message

import java.text.DecimalFormat
import java.util.Calendar
import java.util.GregorianCalendar

private fun JobListActivityActive.applyTime(
        hour: Int,
        minute: Int,
        startAndFinish: Boolean,
        jobs: ArrayList<Long>,
        isBulkComplete: Boolean
) {
    val df = DecimalFormat("00")
    val gc: GregorianCalendar

    if (startAndFinish) {
        startHour = hour
        startMinute = minute
        promptForTimePost(jobs)
    } else {
        // Finish is now; the entered hour and minute are a duration, so start is counted back from now
        gc = GregorianCalendar()
        val g_hour = gc.get(Calendar.HOUR_OF_DAY)
        val g_minute = gc.get(Calendar.MINUTE)
        finishTime = df.format(g_hour.toLong()) + df.format(g_minute.toLong()) + "00"
        totalMinutes = hour * 60 + minute
        val startTimeInMinutes = g_hour * 60 + g_minute - totalMinutes
        // Example: at 14:05 with 1 h 20 min entered, totalMinutes is 80 and start is 765 minutes,
        // so finish is 140500 and start 124500.
        startTime = df.format((startTimeInMinutes / 60).toLong()) + df.format((startTimeInMinutes % 60).toLong()) + "00"

        if (isBulkComplete)
            promptComplete(jobs)
        else
            promptDeliver(jobs)
    }
}
