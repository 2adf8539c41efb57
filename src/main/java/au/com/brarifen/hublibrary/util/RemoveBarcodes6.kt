/*
 * This overload forwards key and the connote string to barcodeDao().removeBarcodes, and skips it
 * if AsyncUtil.tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeBarcodes(c: Context, key: Int, connote: String) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeDao() ?: return
    dao.removeBarcodes(key, connote)
}
