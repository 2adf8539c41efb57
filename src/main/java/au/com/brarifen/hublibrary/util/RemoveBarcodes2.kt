/*
 * This overload forwards only key to barcodeDao().removeBarcodes, and returns early if tlaunch
 * gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeBarcodes(c: Context, key: Int) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeDao() ?: return
    dao.removeBarcodes(key)
}
