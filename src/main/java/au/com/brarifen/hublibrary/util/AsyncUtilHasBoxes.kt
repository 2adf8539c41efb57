/*
 * Returns the box row count through launch as an Int, or null when no database or DAO is
 * available.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.hasBoxes(c: Context): Int? {

    val db = launch(c)
    db?.boxDao()?.let {
        return it.count()
    }
    return null
}
