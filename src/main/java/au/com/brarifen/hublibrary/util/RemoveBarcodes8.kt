/*
 * This overload forwards key and a list of barcode strings to barcodeDao().removeBarcodes, and a
 * null from AsyncUtil.tlaunch skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeBarcodes(c: Context, key: Int, barcodes: List<String>) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeDao() ?: return
    dao.removeBarcodes(key, barcodes)
}
