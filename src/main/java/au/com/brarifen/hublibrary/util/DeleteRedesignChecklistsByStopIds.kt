package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Sends every id in one DAO call. A null link in the chain skips it.
 */
suspend fun deleteRedesignChecklistsByStopIds(c: Context, ids: LongArray) =
        AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.deleteByStops(ids)
