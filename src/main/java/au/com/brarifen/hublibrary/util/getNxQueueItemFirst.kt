/*
 * Fetches the first Nx queue item, with its priority data, from the app database obtained through
 * AsyncUtil.launch. Null means either no database or no item.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.hublibrary.util.getNxQueueItemFirst as getNxQueueItemFirstOp

suspend fun AsyncUtil.getNxQueueItemFirst(c: Context): NxQueueItemPrioritized? {
    val db: AppDatabase? = AsyncUtil.launch(c)
    return db?.nxQueueItemDao()?.getFirst()
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxQueueItemFirstBlock(c: Context?) = suspend { AsyncUtil.getNxQueueItemFirstOp(c!!) }
