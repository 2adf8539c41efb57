/*
 * Queues a prioritized item through AsyncUtil.launch's database, not tlaunch, with a lambda form
 * for block runners.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxQueueItemPrioritized

internal suspend fun insertNxQueueItem(context: Context, data: String, priority: Int, retry: Int): Long? {
    // The first field is 0; the other values pass through unchanged.
    return AsyncUtil.launch(context)?.nxQueueItemDao()?.insert(NxQueueItemPrioritized(0,data,priority, retry))
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertNxQueueItemBlock(c: Context?, data: String?, priority: Int, retry: Int) = suspend { insertNxQueueItem(c!!, data!!, priority, retry) }
