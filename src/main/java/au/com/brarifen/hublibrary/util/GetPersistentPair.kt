/*
 * Returns the value stored under key, or null when the handle, DAO or row is absent.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getPersistentPair(c: Context, key: String): String? {
    val dao = AsyncUtil.launch(c)?.persistentKeyPairDao()
    return dao?.get(key)?.value
}
