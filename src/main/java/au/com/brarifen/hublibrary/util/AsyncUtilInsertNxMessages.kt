/*
 * Inserts many message rows in one DAO call, returning nothing to the caller.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxMessageEntity

internal suspend fun insertNxMessages(context: Context, rows: List<NxMessageEntity>) {
    AsyncUtil.tlaunch(context)?.nxMessageDao()?.insert(rows)
}
