package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase

suspend fun AsyncUtil.getNxQueueItemCountNotPriority(c: Context, priority: Int): Int {
    val db: AppDatabase? = AsyncUtil.launch(c)
    // Zero when no database is obtained, indistinguishable from an empty queue.
    return db?.nxQueueItemDao()?.countNot(priority) ?: 0
}
