/*
 * Inserts a notification row through tlaunch's DAO, with lambda wrappers for block runners.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxNotificationEntity

internal suspend fun insertNxNotification(context: Context, row: NxNotificationEntity) {
    AsyncUtil.tlaunch(context)?.nxNotificationDao()?.insert(row)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertNxNotificationBlock(message: String?, isJob: Int, msgId: Long, title: String?, c: Context?) = suspend { insertNxNotification(message!!, isJob, msgId, title!!, c!!) }
/**
 * Nullable arguments are forced with !!, so a null throws NullPointerException only when the
 * lambda runs.
 */
internal fun insertNxNotificationBlockRow(c: Context?, row: NxNotificationEntity?) = suspend { insertNxNotification(c!!, row!!) }
