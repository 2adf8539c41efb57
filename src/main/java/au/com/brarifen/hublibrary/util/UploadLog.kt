/*
 * Sends a log string as the form field content and reports success only when the result carries no
 * error.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import kotlin.Pair

internal suspend fun uploadLog(c : Context, url : String, str: String) : Boolean {
    val result = HttpUtil.sendSyncKtor(c.cacheDir, url,  emptyList(), listOf("content" to str))
    return result.second == null
}
