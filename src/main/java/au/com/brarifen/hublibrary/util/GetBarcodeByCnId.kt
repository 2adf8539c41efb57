/*
 * Overload of getBarcode that also passes cn_id to the DAO lookup, null when tlaunch is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getBarcode(c: Context, key: Int, cn_id: Long, barcode: String) = AsyncUtil.tlaunch(c)?.barcodeDao()?.get(key, cn_id, barcode)
