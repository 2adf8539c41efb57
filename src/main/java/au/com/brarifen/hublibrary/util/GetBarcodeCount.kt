/*
 * Counts barcodes for a key as the size of get(key), so three rows give 3, null if any step is
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getBarcodeCount(c: Context, key: Int) = AsyncUtil.tlaunch(c)?.barcodeDao()?.get(key)?.size
