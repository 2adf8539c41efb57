/*
 * Counts suburb rows, returning null when the connection or suburb DAO is unavailable.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun hasSuburbs(context: Context): Int? {
    val conn = AsyncUtil.launch(context) ?: return null
    return conn.suburbDao()?.count()
}
