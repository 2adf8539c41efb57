/*
 * Replaces the stored current location with this fix and, unlike insertGpsLocation, writes no
 * history row.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import android.location.Location
import au.com.brarifen.data.entities.GpsLocationEntity

internal suspend fun insertGpsLocationSingle(c : Context, l: Location) {
        AsyncUtil.tlaunch(c)?.apply {
            gpsLocationDao().apply {
                delete()
                insert(GpsLocationEntity.create(l))
            }
        }
}
