/*
 * Gives deleteExcess a cutoff time one week before now, in epoch milliseconds.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteNxMessagesExcess(c: Context): Unit? {
    // 7 × 24 × 60 × 60 × 1000 = 604800000 ms.
    val dateAsOf = System.currentTimeMillis() - 604800000L // 1 week ago
    return AsyncUtil.tlaunch(c)?.nxMessageDao()?.deleteExcess(dateAsOf)
}
