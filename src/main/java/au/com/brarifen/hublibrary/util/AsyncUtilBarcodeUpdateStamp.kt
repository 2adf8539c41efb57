/*
 * Sets the stamp for key through tlaunch's DAO; skipped when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

internal suspend fun barcodeUpdateStamp(c: Context, key: Int, stamp: String) = AsyncUtil.tlaunch(c)?.barcodeDao()?.updateStamp(key, stamp)
