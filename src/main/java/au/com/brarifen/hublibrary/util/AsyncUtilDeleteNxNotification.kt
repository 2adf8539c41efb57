package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Result is null and nothing is deleted when tlaunch returns null.
 */
suspend fun deleteNxNotification(c: Context, id: Long) =
    AsyncUtil.tlaunch(c)?.nxNotificationDao()?.delete(id)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteNxNotificationBlock(c: Context?, id: Long) = suspend { deleteNxNotification(c!!, id) }
