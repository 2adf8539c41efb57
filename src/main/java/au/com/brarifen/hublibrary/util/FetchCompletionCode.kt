/*
 * Fetches the completion code for an id from AsyncUtil.launch's database, or null if the handle or
 * its DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.CompletionCodeEntity

suspend fun getCompletionCode(c: Context, id: Long) : CompletionCodeEntity? {
    val db = AsyncUtil.launch(c)
    db?.completionCodeDao()?.let {
        return it.get(id)
    }
    return  null
}
