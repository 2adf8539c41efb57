/*
 * Returns nxServiceDao's countByCodeAndStopId for code and ids; null when tlaunch or nxServiceDao
 * is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun countByCodeAndStopId(c: Context, code: String, ids: LongArray): Int? {
    return AsyncUtil.tlaunch(c)?.nxServiceDao()?.countByCodeAndStopId(code, ids)
}
