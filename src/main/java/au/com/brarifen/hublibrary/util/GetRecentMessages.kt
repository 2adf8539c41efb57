/*
 * Loads recent messages of the given type. The block wrapper only runs the query when it is
 * invoked, and its c!! throws NullPointerException at that point if the context was null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RecentMessageEntity

suspend fun getRecentMessages(c: Context, type: Int) : List<RecentMessageEntity>? {
    return AsyncUtil.launch(c)?.recentMessageDao()?.get(type)
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getRecentMessagesBlock(c: Context?, type: Int) = suspend { getRecentMessages(c!!, type) }
