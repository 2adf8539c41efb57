package au.com.brarifen.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The device's Firebase messaging token, one row in table FirebaseObject.
 */
@Entity(tableName = FirebaseEntity.TABLE_NAME)
data class FirebaseEntity(@PrimaryKey @ColumnInfo(name = TOKEN) val token: String) {

    companion object {
        const val TABLE_NAME = "FirebaseObject"

        const val TOKEN = "token"
    }
}
