/*
 * Finds a completion code by its code string in AsyncUtil.launch's database; a null handle or DAO
 * gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.CompletionCodeEntity

suspend fun getCompletionCodeByCode(c: Context, code: String) : CompletionCodeEntity? {
    val db = AsyncUtil.launch(c)
    db?.completionCodeDao()?.let {
        return it.getByCode(code)
    }
    return  null
}
