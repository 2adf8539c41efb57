/*
 * Returns stopChecklistDao().getAll(stopId) without null entries, or null when tlaunch yields no
 * database; no type list is passed.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistEntity

suspend fun getChecklistsForStop(c: Context, stopId: Long): List<StopChecklistEntity>? {
    val database = AsyncUtil.tlaunch(c)
    return database?.stopChecklistDao()?.getAll(stopId)?.filterNotNull()
}
