/*
 * Stores one message exchanged between the driver and the despatcher as a Room row, built either
 * from an XML element's attributes or directly from known job fields. The XML constructor runs
 * each companion helper, and each helper re-reads the message attribute on its own. A message may
 * carry a "![jobno:jobdate:queryid]" tag; the helpers split that tag into columns and strip it
 * from the text. Messages containing REMINDERQUERY skip this parsing and are unpacked later by
 * stripReminderQuery.
 */
package au.com.brarifen.dd.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import org.xmlpull.v1.XmlPullParser

@Entity
data class NxMessageEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    @ColumnInfo(name = SENDER) val sender: String,
    @ColumnInfo(name = MESSAGE) val message: String,
    @ColumnInfo(name = MILLIS_RECEIVED) val millisReceived: Long,
    @ColumnInfo(name = JOB_NO) val jobno: Int,
    @ColumnInfo(name = QUERY_ID) val queryid: Int,
    @ColumnInfo(name = JOB_DATE) val jobdate: Long
) {
    /**
     * Passes id 0 so that Room assigns the key on insert.
     */
    constructor(attributes: XmlPullParser) : this(0,
        sender = DDUtil.getAttr(attributes, "from"),
        message = getMessage(attributes),
        millisReceived = getMillisReceived(attributes),
        jobno = getJobNo(attributes),
        queryid = getQueryId(attributes),
        jobdate = getJobDate(attributes))

    /**
     * The date string must be numeric, or toLong throws NumberFormatException; queryid is fixed at
     * -1.
     */
    constructor(sender: String, message: String, jobNo: Int, jobDate: String) : this(id = 0,
        sender = sender,
        message = message,
        millisReceived = System.currentTimeMillis(),
        jobno = jobNo,
        queryid = -1,
        jobdate = jobDate.toLong())

    companion object {
        private const val PUBLIC_QUERY = "QUERYPDA"
        private const val PRIVATE_QUERY = "PRIVATEQUERYPDA"
        const val REMINDER_QUERY = "REMINDERQUERY"
        private const val TIME = "time"

        const val TABLE_NAME = "NxMessageEntity"
        const val ID = "id"
        const val SENDER = "sender"
        const val MESSAGE = "message"
        const val MILLIS_RECEIVED = "milliss_received"
        const val JOB_NO = "jobno"
        const val QUERY_ID = "query_id"
        const val JOB_DATE = "jobdate"

        const val DRIVER_NAME = "Me"
        const val DESPATCHER_NAME = "Despatcher"

        private fun getMessage(parser: XmlPullParser): String {
            val rawMessage = DDUtil.getAttr(parser, MESSAGE)
            // For example, "![123:456:7] Hello" becomes "Hello": text up to the first ']' is
            // dropped and the rest is trimmed.
            return if (rawMessage.contains("![") && !rawMessage.contains(REMINDER_QUERY))
                rawMessage.substring(rawMessage.indexOf(']') + 1).trim()
            else
                rawMessage
        }

        // Job info is embedded in the message as ![jobno:jobdate:queryid]
        fun getJobNo(parser: XmlPullParser): Int {
            val rawMessage = DDUtil.getAttr(parser, MESSAGE)
            return if (rawMessage.contains("![") && !rawMessage.contains(REMINDER_QUERY)) {
                val jobinfo = rawMessage.subSequence(rawMessage.indexOf('[') + 1, rawMessage.indexOf(']'))
                // For the tag "123:456:7" the first field gives 123; a non-numeric field gives -1.
                jobinfo.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[0].toIntOrNull() ?: -1
            } else
                -1
        }

        private fun getMillisReceived(parser: XmlPullParser): Long {
            // If the time attribute is absent or not a number, the current clock time is used
            // instead.
            return parser.getAttributeValue(null, TIME)?.toLongOrNull() ?: System.currentTimeMillis()
        }

        fun getQueryId(parser: XmlPullParser): Int {
            val rawMessage = DDUtil.getAttr(parser, MESSAGE)
            return if (rawMessage.contains("![") && !rawMessage.contains(REMINDER_QUERY)) {
                val jobinfo = rawMessage.subSequence(rawMessage.indexOf('[') + 1, rawMessage.indexOf(']'))
                // getOrNull lets a tag with only two fields, such as "123:456", give -1 rather
                // than throw.
                jobinfo.split(":").dropLastWhile { it.isEmpty() }.toTypedArray().getOrNull(2)?.toIntOrNull() ?: -1
            } else
                -1
        }

        fun getJobDate(parser: XmlPullParser): Long {
            val rawMessage = DDUtil.getAttr(parser, MESSAGE)
            return if (rawMessage.contains("![") && !rawMessage.contains(REMINDER_QUERY)) {
                val jobinfo = rawMessage.subSequence(rawMessage.indexOf('[') + 1, rawMessage.indexOf(']'))
                // For the tag "123:456:7" the second field gives 456.
                jobinfo.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1].toLongOrNull() ?: -1
            } else
                -1
        }
    }

    /**
     * Any sender other than "Me" counts as the despatcher.
     */
    fun isFromDespatcher() = sender != DRIVER_NAME
    fun isInfoQuery() = message.endsWith(PUBLIC_QUERY) || isPrivateQuery()
    fun isPrivateQuery() = message.endsWith(PRIVATE_QUERY)
    fun isReminderQuery() = message.contains(REMINDER_QUERY)

    /**
     * Splits the last non-empty line on ':' and needs at least three non-empty parts, or it
     * returns an empty array. For example, "Pick up\nREMINDERQUERY:55:900" returns
     * ["REMINDERQUERY", "55", "900", "Pick up\n55:900"]. Each trimmed line that starts with
     * REMINDERQUERY keeps only the text after it, minus its first character.
     */
    fun stripReminderQuery(): Array<String> {
        val messageList = message.split('\n').filter { it.isNotEmpty() }
        val topline = messageList.lastOrNull() ?: ""
        val info = topline.split(":").filter { it.isNotEmpty() }
        return if (info.size >= 3) {
            val message = messageList.map { it.trim() }
                .joinToString("\n") {
                    if (it.startsWith(REMINDER_QUERY)) it.substringAfterLast(REMINDER_QUERY).substring(1)
                    else it
                }
            arrayOf(
                info[0],
                info[1],
                info[2],
                message
            )
        }
        else arrayOf()
    }
}
