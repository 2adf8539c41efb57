/*
 * Lists completion code menu names from AsyncUtil.launch's database, or null when there is no
 * handle or DAO.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getCompletionCodeMenus(c: Context) : List<String>? {
    val db = AsyncUtil.launch(c)
    db?.completionCodeDao()?.let {
        return it.getMenus()
    }
    return null
}
