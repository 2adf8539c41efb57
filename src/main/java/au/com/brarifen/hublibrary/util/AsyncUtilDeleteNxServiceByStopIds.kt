/*
 * Sends the whole array of stop ids to the service DAO's deleteByStops in a single call.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteNxServiceByStopIds(c: Context, ids: LongArray) =
    AsyncUtil.tlaunch(c)?.nxServiceDao()?.deleteByStops(ids)
