/*
 * Loads one stop checklist by id; null when tlaunch yields no database or the DAO returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.StopChecklistEntity

suspend fun getChecklistForStopByChecklistId(c: Context, checklistId: Long): StopChecklistEntity? {
    val database = AsyncUtil.tlaunch(c)
    return database?.stopChecklistDao()?.get(checklistId)
}
