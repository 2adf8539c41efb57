/*
 * Passes key and barcodes to the DAO count; null when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

internal suspend fun barcodeExistsAny(c: Context, key: Int, barcodes: MutableList<String>) = AsyncUtil.tlaunch(c)?.barcodeDao()?.count(key, barcodes)
