/*
 * Deletes one pending HTTP row via AsyncUtil.launch, returning null without deleting when launch
 * gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PendingHttpEntity

suspend fun deletePendingHttp(c: Context, pending: PendingHttpEntity) = AsyncUtil
        .launch(c)?.pendingHttpDao()?.delete(pending)
