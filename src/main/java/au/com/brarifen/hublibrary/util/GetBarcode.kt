/*
 * Looks up a barcode by key and barcode text, returning null when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getBarcode(c: Context, key: Int, barcode: String) = AsyncUtil.tlaunch(c)?.barcodeDao()?.get(key, barcode)
