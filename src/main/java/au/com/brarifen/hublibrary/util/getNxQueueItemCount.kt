/*
 * Counts queue items, defaulting to 0 when no database or DAO is obtained; it uses
 * AsyncUtil.launch, not tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getNxQueueItemCount(context: Context): Int {
    var ret: Int = 0
    val db = AsyncUtil.launch(context)
    if(db != null) {
        val nxQueueItemDao = db.nxQueueItemDao()
        if(nxQueueItemDao != null) {
            ret = nxQueueItemDao.count()
        }
    }
    return ret
}
