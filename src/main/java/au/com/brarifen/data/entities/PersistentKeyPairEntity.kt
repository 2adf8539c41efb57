/*
 * Defines a Room key-value table where each String value sits under a unique String key, and
 * declares the key names used with it. Since key is the primary key, one name holds at most one
 * row, and writing it again conflicts unless the insert replaces.
 */
package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PersistentKeyPairEntity.TABLE_NAME)
data class PersistentKeyPairEntity(
    @PrimaryKey @ColumnInfo(name = KEY) val key: String,
    @ColumnInfo(name = VAL) val value: String
) {
    companion object {
        const val TABLE_NAME = "PersistentKeyPairEntity"
        const val KEY = "key"
        const val VAL = "val"
        // Used keys
        const val KEY_LAST_ACTIVE_WORK_RELOAD = "lastActiveWorkReload"
        /**
         * Counts live in the String value column, so a stored "12" must be parsed back to 12 by
         * the reader.
         */
        const val KEY_APD_PENDING = "apdPendingCount"
        const val KEY_APD_PICKED_UP = "apdPickedUpCount"
        const val KEY_APD_ARRIVED = "apdArrivedCount"
        const val KEY_APD_COLLECT_FREIGHT = "apdCollectFreightCount"
        const val KEY_APD_ONBOARD_FOR_DELIVERY = "apdOnboardForDeliveryCount"
        const val KEY_APD_DELIVERED = "appDeliveredCount"
        const val KEY_APD_JOBS_SORT_TYPE = "KEY_APD_JOBS_SORT_TYPE"
        const val KEY_SOCKET_BYTES_WRITTEN = "socketBytesWritten"
        const val KEY_BLE_SCANNERS = "KEY_BLE_SCANNERS"
        const val KEY_SOCKET_CONNECTION_STATE = "KEY_SOCKET_CONNECTION_STATE"
    }
}
