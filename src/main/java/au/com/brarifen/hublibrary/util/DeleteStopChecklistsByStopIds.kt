/*
 * Deletes stop checklist rows for the given stop ids, or yields null when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteStopChecklistsByStopIds(c: Context, ids: LongArray) = AsyncUtil.tlaunch(c)?.stopChecklistDao()?.let { it.deleteByStops(ids) }
