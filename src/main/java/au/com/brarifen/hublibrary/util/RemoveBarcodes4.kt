/*
 * This overload forwards key and cn_id to barcodeDao().removeBarcodes, and a null from
 * AsyncUtil.tlaunch skips the call.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeBarcodes(c: Context, key: Int, cn_id: Long) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeDao() ?: return
    dao.removeBarcodes(key, cn_id)
}
