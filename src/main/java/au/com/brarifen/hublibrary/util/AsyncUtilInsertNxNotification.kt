/*
 * Builds a notification row from separate values and passes it to AsyncUtil.insertNxNotification.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxNotificationEntity

internal suspend fun insertNxNotification(message: String, isJob: Int, msgId: Long, title: String, context: Context) {
    // Any nonzero isJob becomes true: 0 gives false, 2 gives true.
    val nxNotificationEntity = NxNotificationEntity(0, message, isJob!=0, msgId, title)
    AsyncUtil.insertNxNotification(context, nxNotificationEntity)
}
