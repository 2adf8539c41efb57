/*
 * Counts Nx queue items whose priority differs from the given value, using the app database
 * obtained through AsyncUtil.launch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.hublibrary.util.getNxQueueItemCountNotPriority as getNxQueueItemCountNotPriorityOp

suspend fun AsyncUtil.getNxQueueItemCountNotPriority(c: Context, priority: Int): Int {
    val db: AppDatabase? = AsyncUtil.launch(c)
    // With no database the result is 0, the same as for an empty queue.
    return db?.nxQueueItemDao()?.countNot(priority) ?: 0
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxQueueItemCountNotPriorityBlock(c: Context?, priority: Int) = suspend { AsyncUtil.getNxQueueItemCountNotPriorityOp(c!!, priority) }
