/*
 * Formats, parses and compares dates and times. Every method builds its own SimpleDateFormat with
 * Locale.US, so no formatter is shared between threads and digits and am/pm markers do not follow
 * the device locale. Timestamps are 14-character yyyyMMddHHmmss strings by default. currentDate
 * and tomorrowsDate cut the first eight characters from those strings, and formatTimestamp parses
 * and then re-formats a timestamp.
 */
package au.com.brarifen.hublibrary.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtil {

    /**
     * Format: yyyyMMddHHmmss
     *
     * @return The current date and time.
     */
    fun currentDateTime(format: String = "yyyyMMddHHmmss"): String {
        // A new GregorianCalendar holds the current instant, and it is formatted in the default
        // time zone.
        val calendar = GregorianCalendar()
        val dateFormat = SimpleDateFormat(format, Locale.US)
        return dateFormat.format(calendar.time)
    }

    fun getCurrentDayOfMonth(): Int {
        val calendar = GregorianCalendar()
        // The day is formatted as two digits and parsed back, so "07" becomes 7.
        val day = SimpleDateFormat("dd", Locale.US).format(calendar.time)
        return Integer.parseInt(day)
    }

    /**
     * Format: yyyyMMddHHmmss
     */
    fun convertTimestampToDate(stamp: String,
                               format: String = "yyyyMMddHHmmss"): Date? {
        // Any parse failure, such as text that does not match the pattern, returns null instead of
        // throwing.
        return try {
            SimpleDateFormat(format, Locale.US).parse(stamp)
        } catch (e: Exception) {
            null
        }
    }

    fun formatTimestamp(stamp: String,
                        inFormat: String = "yyyyMMddHHmmss",
                        outFormat: String = "dd/MM/yyyy HH:mm"): String {
        val date = convertTimestampToDate(stamp, inFormat)
        // An unparseable stamp gives an empty string, not an exception.
        return if (date == null) "" else formatDate(date, outFormat)
    }

    fun formatDate(date: Date, format: String = "dd/MM/yyyy HH:mm"): String {
        return SimpleDateFormat(format, Locale.US).format(date.time)
    }

    fun differenceBetweenTwoDates(date1: Date?, date2: Date?): Long {

        return if (date1 != null && date2 != null) {
            // The absolute value makes argument order irrelevant, and the integer divisions
            // truncate: 150,000 ms becomes 150 s, then 2 minutes.
            var difference = Math.abs(date1.time - date2.time)

            // Convert to minutes.
            difference /= 1000
            difference /= 60

            difference
        } else 0L
    }

    fun millisSinceDate(date2: Date): Long {
        // Because the result is absolute, a date in the future also gives a positive count.
        return Math.abs(Date().time - date2.time)
    }

    fun currentTimeInSeconds(): Int {
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
    }

    /**
     * @return The current date in yyyyMMdd format.
     */
    fun currentDate(): String {
        // The first 8 of the 14 characters are yyyyMMdd.
        return currentDateTime().substring(0, 8)
    }

    fun tomorrowsDateTime(): String {
        val calendar = GregorianCalendar()
        // Calendar.add rolls over the month and year, so the last day of a month becomes the first
        // day of the next.
        calendar.add(Calendar.DATE, 1)
        // Digits are not pattern letters, so the six zeros are printed literally, which gives
        // tomorrow at midnight.
        val dateFormat = SimpleDateFormat("yyyyMMdd000000", Locale.US)
        return dateFormat.format(calendar.time)
    }

    fun tomorrowsDate(): String {
        return tomorrowsDateTime().substring(0, 8)
    }

    fun getMonthSuffix(dayOfMonth: Int): String {
        if (!(1 <= dayOfMonth && dayOfMonth < 32))
            return ""

        // Days 11, 12 and 13 take "th" whatever their last digit. Other days follow the last
        // digit, so 21 gives "st", 22 gives "nd" and 23 gives "rd".
        return if (11 <= dayOfMonth && dayOfMonth < 14) {
            "th"
        } else when (dayOfMonth % 10) {
            1    -> "st"
            2    -> "nd"
            3    -> "rd"
            else -> "th"
        }
    }

    fun formatMinsAsHhMm(minutes: Long): String {
        // 135 gives "2h 15mins" and 5 gives "0h 05mins".
        return "${minutes/60}h ${(minutes%60).toString().padStart(2, '0')}mins"
    }

    fun formatMillisAsHhMm(millis: Long): String {
        // toMinutes drops any leftover seconds.
        return formatMinsAsHhMm(TimeUnit.MILLISECONDS.toMinutes(millis))
    }

    fun formatTimeFromTimestamp(timestamp: String): String {
        // With the "h:mm a" pattern plus lowercasing, 14:05 becomes "2:05 pm". An unparseable
        // timestamp gives "".
        return formatTimestamp(timestamp, outFormat = "h:mm a").lowercase(Locale.ROOT)
    }
}
