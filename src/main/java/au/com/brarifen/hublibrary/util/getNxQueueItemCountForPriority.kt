/*
 * Counts queue items at one priority, giving 0 without a database or DAO; two block overloads wrap
 * either count in suspend lambdas whose c!! throws only when run.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getNxQueueItemCount(context: Context, priority: Int): Int {
    var ret: Int = 0
    val db = AsyncUtil.launch(context)
    if(db != null) {
        val nxQueueItemDao = db.nxQueueItemDao()
        if(nxQueueItemDao != null) {
            ret = nxQueueItemDao.count(priority)
        }
    }
    return ret
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxQueueItemCountBlock(c: Context?) = suspend { getNxQueueItemCount(c!!) }
internal fun getNxQueueItemCountBlock(c: Context?, priority: Int) = suspend { getNxQueueItemCount(c!!, priority) }
