/*
 * Returns the completion code messages whose parent id matches, read from AsyncUtil.launch's
 * database; null if the handle or its DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.CompletionCodeMessageEntity

suspend fun getCompletionCodeMessages(c: Context, parentId: Long) : List<CompletionCodeMessageEntity>? {
    val db = AsyncUtil.launch(c)
    db?.completionCodeMessageDao()?.let {
        return it.getByParentId(parentId)
    }
    return null
}
