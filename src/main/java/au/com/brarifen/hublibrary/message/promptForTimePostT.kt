/*
 * Writes start and finish times on the active state, works out the minutes between them, then
 * opens the complete or deliver prompt for the jobs.
 */
package au.com.brarifen.hublibrary.message

import java.text.DecimalFormat

suspend fun promptForTimePostT(
    active: JobListActivityActive,
    isBulkComplete: Boolean,
    jobs: ArrayList<Long>,
    hour: Int,
    minute: Int

){
    val df = DecimalFormat("00")
    // The "00" pattern pads each part to two digits, so 9:05 becomes "090500".
    active.startTime = "${df.format(active.startHour)}${df.format(active.startMinute)}00"
    active.finishTime = "${df.format(hour)}${df.format(minute)}00"
    // Example: a start of 8:30 and a finish of 10:15 give 615 − 510 = 105; a finish before the
    // start gives a negative count.
    active.totalMinutes = hour * 60 + minute - (active.startHour * 60 + active.startMinute)
    if (isBulkComplete) {
        active.promptComplete(jobs)
    } else {
        active.promptDeliver(jobs)
    }
}
