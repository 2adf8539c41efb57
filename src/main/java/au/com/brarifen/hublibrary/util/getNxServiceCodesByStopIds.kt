/*
 * Collects the service codes for several stop ids and drops null codes. A missing passive database
 * yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.PassiveDatabase

suspend fun AsyncUtil.getNxServiceCodesByStopIds(c: Context, ids: LongArray): List<String>? {
    val db: PassiveDatabase? = AsyncUtil.tlaunch(c)
    return db?.nxServiceDao()?.getCodeByStopIds(ids)?.filterNotNull()
}
