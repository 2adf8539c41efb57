/*
 * Counts stored notifications, giving null rather than zero when no database or DAO is obtained;
 * the block form wraps the call in a suspend lambda.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getNxNotificationCount(context: Context): Int? {
    var ret: Int? = null
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNotificationDao = db.nxNotificationDao()
        if(nxNotificationDao != null) {
            ret = nxNotificationDao.count()
        }
    }
    return ret
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxNotificationCountBlock(c: Context?) = suspend { getNxNotificationCount(c!!) }
