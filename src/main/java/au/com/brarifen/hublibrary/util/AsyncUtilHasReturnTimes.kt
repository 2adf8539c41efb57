/*
 * Returns the return time row count through launch as an Int, or null when no database or DAO is
 * available.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.hasReturnTimes(c: Context): Int? {

    val db = launch(c)
    db?.returnTimeDao()?.let {
        return it.count()
    }
    return null
}
