package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Goes through launch, not tlaunch; queue item ids are Int, not Long.
 */
suspend fun deleteNxQueueItem(c: Context, id: Int) =
    AsyncUtil.launch(c)?.nxQueueItemDao()?.delete(id)
