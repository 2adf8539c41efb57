/*
 * Shared helpers for the hub client. It sends commands as in-process local broadcasts, reads XML
 * attributes with defaults and optional trimming, and gives the current time as epoch seconds or
 * as fixed-width date strings. The string-command broadcast wraps its command in a Bundle and
 * passes it to the Bundle overload, which does the actual sending.
 */
package au.com.brarifen.dd

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import au.com.brarifen.hublibrary.util.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.xmlpull.v1.XmlPullParser

object DDUtil {
    private var RUNNING_UNIT_TEST: Boolean = false
    const val INTENT_FILTER: String = "HubMobileIntent"
    const val INTENT_COMMAND: String = "HubMobileCommand"
    const val INTENT_DATA: String = "HubMobileData"

    const val CMD_REFRESH_MESSAGE_LIST_QUERY_ID: String = "CMD_REFRESH_MESSAGE_LIST_QUERY_ID"
    const val FIELD_QUERY_ID: String = "FIELD_QUERY_ID"

    /**
     * Receivers find the command under INTENT_COMMAND, inside the bundle stored at INTENT_DATA.
     */
    fun sendBroadcast(c: Context, command: String) {
        val b = bundleOf(Pair(INTENT_COMMAND, command))
        Util.Log(c, "DataBank", "sending command: $command")
        sendBroadcast(c, b)
    }

    /**
     * LocalBroadcastManager delivers only to receivers in this process that are registered for the
     * INTENT_FILTER action.
     */
    fun sendBroadcast(c: Context, b: Bundle) {
        Util.Log(c, "DataBank", "sending broadcast")
        val intentSendCommand = Intent()
        intentSendCommand.action = INTENT_FILTER
        intentSendCommand.putExtra(INTENT_DATA, b)
        LocalBroadcastManager.getInstance(c).sendBroadcast(intentSendCommand)
    }

    /**
     * The trim also applies to the default value.
     */
    fun getAttr(attributes: XmlPullParser, name: String, defaultValue: String = ""): String =
        getAttrNoTrim(attributes, name, defaultValue).trim()

    fun getAttrNoTrim(
        attributes: XmlPullParser,
        name: String,
        defaultValue: String = ""
    ): String {
        // An attribute that is present but empty is returned as empty; the default replaces only a
        // missing attribute.
        return getAttrOrNull(attributes, name)?.let { return it  } ?: defaultValue
    }

    fun getAttrOrNull(
        attributes: XmlPullParser,
        name: String
    ): String? = attributes.getAttributeValue(null, name)

    /**
     * Milliseconds are truncated to whole seconds, and toInt wraps to a negative value once epoch
     * seconds pass Int.MAX_VALUE.
     */
    fun getCurrentTimeInSeconds(): Int =
        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()

    @get:JvmName("currentTimeInSeconds")
    val currentTimeInSeconds: Int get() = getCurrentTimeInSeconds()

    /**
     * Produces 14 digits (year, month, day, hour, minute, second) in the device's default time
     * zone.
     */
    fun getDateAsString(): String {
        val cal = GregorianCalendar()
        val sdf =
            if (RUNNING_UNIT_TEST)
                SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            else
                SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        return sdf.format(cal.time)
    }

    /**
     * Produces 8 digits (year, month, day) in the local time zone, with no time part.
     */
    fun getDateWithoutTimeAsString(): String {
        val cal = GregorianCalendar()
        val sdf =
            if (RUNNING_UNIT_TEST)
                SimpleDateFormat("yyyyMMdd", Locale.US)
            else
                SimpleDateFormat("yyyyMMdd", Locale.US)
        return sdf.format(cal.time)
    }

    /**
     * Adds one calendar day, so the month and year roll over correctly. The literal zeros in the
     * pattern make the result the midnight that starts tomorrow.
     */
    fun getTomorrowAsString(): String {
        val cal = GregorianCalendar()
        cal.add(Calendar.DAY_OF_MONTH, 1)
        val sdf = SimpleDateFormat("yyyyMMdd000000", Locale.US)
        return sdf.format(cal.time)
    }
}
