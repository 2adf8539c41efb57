/*
 * Holds a Room table of string key/value rows. The key column is the primary key, so each key has
 * at most one row. Every value is stored as text, so numbers and flags must be converted when
 * read.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Simple key/value pair stored in the database for transient app state.
 */
@Entity(tableName = TemporaryPairEntity.TABLE_NAME)
data class TemporaryPairEntity(@PrimaryKey @ColumnInfo(name = KEY) val key: String,
                               @ColumnInfo(name = VAL) val value: String) {

    companion object {
        const val TABLE_NAME = "TemporaryPairEntity"

        /**
         * These are the column names used by the annotations above. The value property is stored
         * in a column named val.
         */
        const val KEY = "key"
        const val VAL = "val"

        /**
         * These are the known row keys. The stored string, not the constant name, identifies the
         * row. Changing a string leaves rows saved under the old text unreachable.
         */
        const val KEY_LAST_ACK = "lastAck"
        const val KEY_KILL_UPON_RESUME = "killUponResume"
        const val KEY_LAST_RECEIVED_DATA = "lastReceivedData"
        const val KEY_SOCKET_LAST_ACTIVITY = "socketLastActivity"
        const val KEY_BREAK_TOTAL_SECONDS = "breakTotalSeconds"
        const val KEY_BREAK_NUMBER = "breakNumber"
        const val KEY_LOGGED_IN_WITH_PUSH_ID = "pushIdSet"
        const val KEY_SOCKET_LAST_ATTEMPTED_CONNECT = "KEY_SOCKET_LAST_ATTEMPTED_CONNECT"
        const val KEY_AUTO_ACCEPT_JOBS = "autoAcceptJobs"
        const val KEY_LOGIN_PASSWORD = "loginPassword"
        const val KEY_ANSWERED_LOCKOUT_PROMPT = "answeredLockoutPrompt"
        const val KEY_BARCODE_PENDING_ORPHAN_PHOTO =  "KEY_BARCODE_PENDING_ORPHAN_PHOTO"
        const val KEY_BARCODE_POD_PHOTO_TAKEN =  "KEY_BARCODE_POD_PHOTO_TAKEN"
        const val KEY_DRIVER_PORTAL_POLLED = "KEY_DRIVER_PORTAL_POLLED"
        const val KEY_DRIVER_PORTAL_FILE_COUNT = "KEY_DRIVER_PORTAL_FILE_COUNT"
        const val KEY_SENT_GPS_STATUS = "KEY_SENT_GPS_STATUS"
        const val KEY_GOTO_REDESIGN_MESSAGING_FRAGMENT = "KEY_GOTO_REDESIGN_MESSAGING_FRAGMENT"
        const val KEY_JOB_ORDER = "KEY_JOB_ORDER"
    }
}
