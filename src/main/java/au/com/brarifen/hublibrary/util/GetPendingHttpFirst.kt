/*
 * Fetches the first pending HTTP row, or returns null when AsyncUtil.launch or its DAO gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PendingHttpEntity

suspend fun getPendingHttpFirst(c: Context): PendingHttpEntity? {
    return AsyncUtil.launch(c)?.pendingHttpDao()?.getFirst()
}
