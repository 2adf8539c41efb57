/*
 * Keeps one counter row per message and type, getting the dao through AsyncUtil.launch. A found
 * row is rewritten with its count plus one, and a missing row is inserted with count 1.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RecentMessageEntity

suspend fun upsertRecentMessage(
    c: Context,
    msg: String,
    type: Int,
) {
    val db = AsyncUtil.launch(c)?.recentMessageDao()
    val rm = db?.get(msg, type)
    // The count is read and written in separate calls, so a stored count of 3 becomes 4.
    if (rm != null) db?.update(msg, rm.count + 1, type)
    else db?.insert(RecentMessageEntity(msg, 1, type))
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun upsertRecentMessageBlock(c: Context?, msg: String?, type: Int) = suspend { upsertRecentMessage(c!!, msg!!, type) }
