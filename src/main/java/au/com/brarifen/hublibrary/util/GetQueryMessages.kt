/*
 * Returns the stored query message strings, or null when the AsyncUtil.launch handle is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getQueryMessages(c: Context): List<String>? {
    return AsyncUtil.launch(c)?.queryMessageDao()?.get()
}
