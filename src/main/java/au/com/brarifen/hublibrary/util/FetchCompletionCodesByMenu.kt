/*
 * Returns the completion codes for one menu from AsyncUtil.launch's database; null when the handle
 * or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.CompletionCodeEntity

suspend fun getCompletionCodesByMenu(c: Context, menu: String) : List<CompletionCodeEntity>? {
    val db = AsyncUtil.launch(c)
    db?.completionCodeDao()?.let {
        return it.getByMenu(menu)
    }
    return null
}
