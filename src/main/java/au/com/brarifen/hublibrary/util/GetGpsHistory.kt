/*
 * Collects the GPS history rows from the DAO, then calls its delete, and returns the collected
 * copy; it is empty without a database or DAO.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.GpsHistoryEntity

suspend fun getGpsHistory(context: Context): ArrayList<GpsHistoryEntity> {
    val allGpsHistory = ArrayList<GpsHistoryEntity>()
    val db = AsyncUtil.tlaunch(context)

    if (db != null) {
        val dao = db.gpsHistoryDao()

        if (dao != null) {
            val list = dao.get()

            // The rows are copied before delete is called, so this list still holds them.
            allGpsHistory.addAll(list)

            dao.delete()
        }
    }

    return allGpsHistory
}
