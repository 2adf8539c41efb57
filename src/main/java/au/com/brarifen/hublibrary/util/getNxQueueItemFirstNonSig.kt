package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.databases.AppDatabase
import au.com.brarifen.dd.entities.NxQueueItemPrioritized
import au.com.brarifen.hublibrary.util.getNxQueueItemFirstNonSig as getNxQueueItemFirstNonSigOp

/**
 * Same as getNxQueueItemFirst except priority 9999 is excluded; null without a database.
 */
suspend fun AsyncUtil.getNxQueueItemFirstNonSig(c: Context): NxQueueItemPrioritized? {
    val db: AppDatabase? = AsyncUtil.launch(c)
    // first queued item whose priority is not 9999
    return db?.nxQueueItemDao()?.getFirstNotPriority(9999)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getNxQueueItemFirstNonSigBlock(c: Context?) = suspend { AsyncUtil.getNxQueueItemFirstNonSigOp(c!!) }
