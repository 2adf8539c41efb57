/*
 * Queries stopChecklistDao by stop id and type list, dropping null entries; null when tlaunch
 * yields no database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistEntity

suspend fun getChecklistForStopUnfinished(c: Context, stopId: Long, types: ArrayList<String>): List<StopChecklistEntity>? {
    val database = AsyncUtil.tlaunch(c)
    return database?.stopChecklistDao()?.get(stopId, types)?.filterNotNull()
}
