/*
 * Keeps one authenticated session per user, with its expiry stored as an absolute time in seconds.
 * parse reads the scope attribute as amount and unit pairs, adds that duration to the current
 * time, and copies user, id and status unchanged. The session getter hands out the id only while
 * the expiry is at least a minute away, and returns null otherwise.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser

@Entity(tableName = FmspAuthEntity.TABLE_NAME)
class FmspAuthEntity(
    @PrimaryKey
    @ColumnInfo(name = FmspAuthEntity.USER)
    val user: String,
    @ColumnInfo(name = FmspAuthEntity.SESSION_ID)
    val sessionId: String,
    @ColumnInfo(name = FmspAuthEntity.SCOPE)
    val scope: String,
    @ColumnInfo(name = FmspAuthEntity.STATUS)
    val status: String,
    @ColumnInfo(name = FmspAuthEntity.VALID_UNTIL)
    val validUntil: Int
) {
    val session: String?
    get() = if (isAuthenticationValid()) sessionId else null

    /**
     * For example, with validUntil 1000 and a current time of 950, the test is 1000 >= 1010, which
     * is false, so session is null even though 50 seconds remain.
     */
    private fun isAuthenticationValid(): Boolean = validUntil >= DDUtil.getCurrentTimeInSeconds() + 60

    companion object {
        const val TABLE_NAME = "FmspAuthEntity"
        private const val SESSION_ID = "id"
        private const val SCOPE = "scope"
        private const val STATUS = "status"
        private const val USER = "user"
        private const val VALID_UNTIL = "valid_until"

        @Throws(JSONException::class)
        fun parse(xml: XmlPullParser): FmspAuthEntity {
            var valid_until: Long = DDUtil.getCurrentTimeInSeconds().toLong()
            val scope = xml.getAttributeValue(null, SCOPE)

            // The scope holds pairs of an amount and a time unit, e.g. "2 hours 30 minutes"
            val timeParts = scope.split(" ").filterNot { it.isEmpty() }.toTypedArray()
            if (timeParts.isNotEmpty()) {
                // Steps through the tokens two at a time, so with an odd count the last token is
                // never read. "2 hours 30 minutes" adds 7200 + 1800 = 9000 seconds.
                for (i in 0 until timeParts.size - 1 step 2) {
                    try {
                        // The amount is parsed before the unit is checked, so a non-numeric amount
                        // raises JSONException even when its unit is unknown. An unknown unit with
                        // a numeric amount only skips that pair.
                        var timeValue = timeParts[i].toLong()
                        when (timeParts[i + 1]) {
                            "days" -> timeValue = TimeUnit.DAYS.toSeconds(timeValue)
                            "hours" -> timeValue = TimeUnit.HOURS.toSeconds(timeValue)
                            "minutes" -> timeValue = TimeUnit.MINUTES.toSeconds(timeValue)
                            "seconds" -> {}
                            else -> continue
                        }
                        valid_until += timeValue
                    } catch (e: NumberFormatException) {
                        throw JSONException(e.message)
                    }
                }
            }
            val user = xml.getAttributeValue(null, USER)
            val sessionId = xml.getAttributeValue(null, SESSION_ID)
            val status = xml.getAttributeValue(null, STATUS)

            return FmspAuthEntity(user, sessionId, scope, status, valid_until.toInt())
        }
    }
}
