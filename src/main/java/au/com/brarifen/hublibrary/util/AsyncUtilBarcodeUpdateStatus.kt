/*
 * Sets newStatus on the listed barcodes under key; skipped when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

internal suspend fun barcodeUpdateStatus(c: Context, key: Int, barcodes: List<String>, newStatus: String) = AsyncUtil.tlaunch(c)?.barcodeDao()?.updateStatus(key, barcodes, newStatus)
