/*
 * Counts barcodes under key with the given status; null when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

internal suspend fun barcodeCountWithStatus(c: Context, key: Int, status: String) = AsyncUtil.tlaunch(c)?.barcodeDao()?.countSpecificStatus(key, status)
