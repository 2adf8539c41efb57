/*
 * Returns barcodeDao's count for ids, or null when tlaunch or barcodeDao is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun countBarcodes(c: Context, ids: List<Long>): Int? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.count(ids)
}
