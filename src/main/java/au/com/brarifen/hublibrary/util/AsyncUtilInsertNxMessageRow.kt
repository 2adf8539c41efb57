/*
 * Inserts a caller-built message row unchanged via tlaunch; returns null when the database or DAO
 * is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxMessageEntity

internal suspend fun insertNxMessage(context: Context, row: NxMessageEntity): Long? {
    return AsyncUtil.tlaunch(context)?.nxMessageDao()?.insert(row)
}
