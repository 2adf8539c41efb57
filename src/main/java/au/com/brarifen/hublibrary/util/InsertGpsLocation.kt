/*
 * Records a location fix twice: it replaces the single current-location row and appends a row to
 * the history table.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.location.Location
import au.com.brarifen.data.entities.GpsHistoryEntity
import au.com.brarifen.data.entities.GpsLocationEntity

internal suspend fun insertGpsLocation(c : Context, l: Location) {
    AsyncUtil.tlaunch(c)?.apply {
        gpsLocationDao().apply {
            delete()
            insert(GpsLocationEntity.create(l))
        }
        gpsHistoryDao().insert(GpsHistoryEntity.create(l))

    }
}
