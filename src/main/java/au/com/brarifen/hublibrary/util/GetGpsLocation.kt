/*
 * Fetches the GPS location entity from the database's DAO, or returns null when the database, the
 * DAO or a stored row is missing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity

suspend fun getGpsLocation(context: Context): GpsLocationEntity? {
    val db = AsyncUtil.tlaunch(context)

    if(db != null) {
        val result: GpsLocationEntity?
        val dao = db.gpsLocationDao()

        if(dao != null) {
            result = dao.get()

            return result
        }
    }

    return null
}
