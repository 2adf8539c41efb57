/*
 * Unlike the tlaunch helpers, calls launch and turns any null in the chain into 0.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun countDriverMods(c: Context): Int {
    return AsyncUtil.launch(c)?.driverModDao()?.count() ?: 0
}
