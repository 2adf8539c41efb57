/*
 * Returns the DAO's live count for a key, or null when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getBarcodeCountLive(c: Context, key: Int) = AsyncUtil.tlaunch(c)?.barcodeDao()?.countLive(key)
