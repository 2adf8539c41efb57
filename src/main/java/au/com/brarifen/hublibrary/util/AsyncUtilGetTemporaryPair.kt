/*
 * Returns the value stored under a key in the temporary pair table, read through tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getTemporaryPair(c: Context, key: String): String? {

    val db = tlaunch(c)
    db?.temporaryPairDao()?.let {
        // Null here also covers a missing key, not just a missing database or DAO.
        it.get(key)?.let {
            return it.value
        }
    }
    return null
}
