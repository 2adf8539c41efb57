/*
 * Fetches the stored layout for a source string and awaits the DAO result.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getLayout(c: Context, source: String) = tlaunch {
    tlaunch(c)?.redesignLayoutDao()?.get(source)
}.await()
