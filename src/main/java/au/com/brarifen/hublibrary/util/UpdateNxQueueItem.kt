/*
 * Updates a prioritized queue item through AsyncUtil.launch rather than tlaunch, and wraps that
 * call as a suspend block whose !! checks on its nullable context and row run only when the block
 * is invoked, throwing NullPointerException then.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxQueueItemPrioritized

suspend fun updateNxQueueItem(c: Context, row: NxQueueItemPrioritized) {
    // A null from launch or nxQueueItemDao skips the update without error.
    AsyncUtil.launch(c)?.nxQueueItemDao()?.update(row)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun updateNxQueueItemBlock(c: Context?, row: NxQueueItemPrioritized?) = suspend { updateNxQueueItem(c!!, row!!) }
