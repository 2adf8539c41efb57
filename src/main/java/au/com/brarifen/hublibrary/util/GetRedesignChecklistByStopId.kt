package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.RedesignChecklistEntity

/**
 * The DAO's list is returned as is; null when tlaunch or the DAO is null.
 */
suspend fun getRedesignChecklistByStopId(c: Context, stopId: Long): List<RedesignChecklistEntity>? {
    return AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.getByStop(stopId)
}
