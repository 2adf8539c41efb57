/*
 * Deletes a queue item by id and wraps the deletes as suspend blocks; unlike the message helpers,
 * it reaches the DAO through AsyncUtil.launch rather than tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxQueueItemPrioritized

suspend fun deleteNxQueueItem(c: Context, id: Int) =
    AsyncUtil.launch(c)?.nxQueueItemDao()?.delete(id)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteNxQueueItemBlock(c: Context?, id: Int) = suspend { deleteNxQueueItem(c!!, id) }
/**
 * The !! checks run only when the block is invoked, so a null c or item throws then; the item goes
 * to the entity overload.
 */
internal fun deleteNxQueueItemBlockItem(c: Context?, item: NxQueueItemPrioritized?) = suspend { deleteNxQueueItem(c!!, item!!) }
