/*
 * Exposes a live count of queued Nx items from the app database. When AsyncUtil.launch yields no
 * database, the caller gets null instead of a LiveData to observe.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import androidx.lifecycle.LiveData

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.hublibrary.util.getNxQueueItemCountLive as getNxQueueItemCountLiveOp

suspend fun AsyncUtil.getNxQueueItemCountLive(c: Context): LiveData<Int>? {
    val db: AppDatabase? = AsyncUtil.launch(c)
    return db?.nxQueueItemDao()?.countLive()
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxQueueItemCountLiveBlock(c: Context?) = suspend { AsyncUtil.getNxQueueItemCountLiveOp(c!!) }
