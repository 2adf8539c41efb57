package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Sends every id in one DAO call. A null link in the chain skips it.
 */
suspend fun deleteRedesignChecklistsByStopIds(c: Context, ids: LongArray) =
        AsyncUtil.tlaunch(c)?.redesignChecklistDao()?.deleteByStops(ids)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteRedesignChecklistsByStopIdsBlock(c: Context, ids: LongArray) = suspend { deleteRedesignChecklistsByStopIds(c, ids) }
