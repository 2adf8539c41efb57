/*
 * Returns every stored despatch message string, or null when launch or its DAO yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

// Get the despatch messages
suspend fun AsyncUtil.getDespatchMessages(c: Context): List<String>? {
    return AsyncUtil.launch(c)?.despatchMessageDao()?.get()
}
