/*
 * Hands the barcode strings to barcodeLinkDao().delete, and ends silently on a null from
 * AsyncUtil.tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeBarcodeLinks(c: Context, barcodes: List<String>) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeLinkDao() ?: return
    dao.delete(barcodes)
}
