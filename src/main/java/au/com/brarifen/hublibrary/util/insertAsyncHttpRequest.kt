/*
 * Inserts one async HTTP request row, and silently does nothing when the connection or DAO is
 * unavailable.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.AsyncHttpEntity

suspend fun insertAsyncHttpRequest(context: Context, row: AsyncHttpEntity) {
    val conn = AsyncUtil.launch(context) ?: return
    conn.asyncHttpDao()?.insert(row)
}
