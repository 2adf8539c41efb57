/*
 * Offset variant of the stop-ids code lookup. Null codes are dropped, and a missing database gives
 * an empty list.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.PassiveDatabase

suspend fun AsyncUtil.getNxServiceCodesByStopIds(c: Context, ids: LongArray, offset: Int): List<String> {
    val db: PassiveDatabase? = AsyncUtil.tlaunch(c)
    return db?.nxServiceDao()?.getCodeByStopIds(ids, offset)?.filterNotNull() ?: ArrayList()
}
