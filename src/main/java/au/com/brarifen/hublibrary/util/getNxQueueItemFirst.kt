package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.dd.entities.NxQueueItemPrioritized

suspend fun AsyncUtil.getNxQueueItemFirst(c: Context): NxQueueItemPrioritized? {
    val db: AppDatabase? = AsyncUtil.launch(c)
    // Null both when nothing is found and when no database is obtained.
    return db?.nxQueueItemDao()?.getFirst()
}
