/*
 * Overload of deleteNxQueueItem that takes the NxQueueItemPrioritized entity instead of an Int id,
 * also through AsyncUtil.launch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxQueueItemPrioritized

suspend fun deleteNxQueueItem(c: Context, item: NxQueueItemPrioritized) =
    AsyncUtil.launch(c)?.nxQueueItemDao()?.delete(item)
