/*
 * Room table of GPS fixes keyed by a timestamp string. create copies latitude, longitude, speed
 * and bearing from an Android Location and takes the key from DDUtil.getDateAsString() instead of
 * from the Location. toLocationEntity copies every field unchanged into a GpsLocationEntity.
 */
package au.com.brarifen.data.entities

import android.location.Location
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import au.com.brarifen.dd.DDUtil

/**
 * The timestamp column is both the primary key and a unique index, so each timestamp string holds
 * at most one row.
 */
@Entity(
    tableName = GpsHistoryEntity.TABLE_NAME,
    indices = [Index(value = [GpsHistoryEntity.TIMESTAMP ], name = GpsHistoryEntity.TIMESTAMP, unique = true)]
)
data class GpsHistoryEntity(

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
        const val TABLE_NAME = "GpsHistoryEntity"
        const val TIMESTAMP = "timestamp"
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val SPEED = "speed"
        const val BEARING = "bearing"

        fun create(location: Location) : GpsHistoryEntity {
            val lat = location.latitude
            val lon = location.longitude
            val speed = location.speed
            val bearing = location.bearing
            // Two fixes created while this string is unchanged get the same key and clash when
            // inserted.
            val isoDate = DDUtil.getDateAsString()

            return GpsHistoryEntity(isoDate, lat, lon, speed, bearing)
        }
    }

    /**
     * Both types take their constructor arguments in the same order (timestamp, lat, lon, speed,
     * bearing), so the copy is positional.
     */
    fun toLocationEntity(): GpsLocationEntity {
        return GpsLocationEntity(timestamp, lat, lon, speed, bearing)
    }

}
