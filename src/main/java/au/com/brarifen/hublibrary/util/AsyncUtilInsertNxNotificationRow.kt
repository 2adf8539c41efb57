package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxNotificationEntity

internal suspend fun insertNxNotification(context: Context, row: NxNotificationEntity) {
    // Returns nothing, so a null tlaunch or DAO skips the insert unseen.
    AsyncUtil.tlaunch(context)?.nxNotificationDao()?.insert(row)
}
