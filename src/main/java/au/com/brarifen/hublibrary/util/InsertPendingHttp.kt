/*
 * Inserts a pending HTTP row through launch; a null database skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PendingHttpEntity

suspend fun AsyncUtil.insertPendingHttp(c: Context, item: PendingHttpEntity) =
    launch(c)?.pendingHttpDao()?.insert(item)
