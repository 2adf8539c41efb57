/*
 * Passes type to listItemDao().delete, got through AsyncUtil.launch, and returns early if that
 * gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeAllListItems(c: Context, type: String) {
    val dao = AsyncUtil.launch(c)?.listItemDao() ?: return
    dao.delete(type)
}
