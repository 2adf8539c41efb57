/*
 * Reads one notification by index, giving null when the database, DAO or row is missing; the block
 * form defers the call as a suspend lambda whose c!! throws only when run.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxNotificationEntity

suspend fun getNxNotification(context: Context, index: Int): NxNotificationEntity? {
    var ret: NxNotificationEntity? = null
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNotificationDao = db.nxNotificationDao()
        if(nxNotificationDao != null) {
            ret = nxNotificationDao.get(index)
        }
    }
    return ret
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxNotificationBlock(c: Context?, index: Int) = suspend { getNxNotification(c!!, index) }
