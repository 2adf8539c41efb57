/*
 * Room table of GPS fixes with the same columns and factory as GpsHistoryEntity, stored under its
 * own table name. Rows are keyed by the DDUtil date string. The helper methods cut that key into
 * date and time parts at fixed character positions.
 */
package au.com.brarifen.data.entities

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil

@Entity(
    tableName = GpsLocationEntity.TABLE_NAME,
    indices = [Index(value = [GpsLocationEntity.TIMESTAMP ], name = GpsLocationEntity.TIMESTAMP, unique = true)]
    )
data class GpsLocationEntity(

    @PrimaryKey
    @ColumnInfo(name = TIMESTAMP)
    val timestamp: String,  // date in the form YYYYMMDDHHmmss

    @ColumnInfo(name = LATITUDE)
    val lat: Double,

    @ColumnInfo(name = LONGITUDE)
    val lon: Double,

    @ColumnInfo(name = SPEED)
    val speed: Float,

    @ColumnInfo(name = BEARING)
    val bearing: Float

) {
    companion object {
        /**
         * The table name differs from the class name, so hand-written queries must use TABLE_NAME
         * and not the class name.
         */
        const val TABLE_NAME = "GpsLocationEntity2"
        const val TIMESTAMP = "timestamp"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val SPEED = "speed"
        const val BEARING = "bearing"

        fun create(location: Location) : GpsLocationEntity {
            val lat = location.latitude
            val lon = location.longitude

            val speed = location.speed
            val bearing = location.bearing
            val isoDate = DDUtil.getDateAsString()
            return GpsLocationEntity(isoDate, lat, lon, speed, bearing)
        }
    }

    // Helpers to get just the string parts
    fun year() = timestamp.substring(0, 4)
    /**
     * Positions assume a 14-character key: for 11112233445566, year() is 1111, month() 22, day()
     * 33, hour() 44, minute() 55 and seconds() 66. A shorter key makes substring throw
     * StringIndexOutOfBoundsException.
     */
    fun month() = timestamp.substring(4, 6)
    fun day() = timestamp.substring(6, 8)
    fun hour() = timestamp.substring(8, 10)
    fun minute() = timestamp.substring(10, 12)
    fun seconds() = timestamp.substring(12, 14)
    /**
     * Takes everything from index 8 to the end, which is 445566 in the example above.
     */
    fun hhmmss() = timestamp.substring(8)       // HHMMSS
}
