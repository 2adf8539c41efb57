/*
 * Calls scannedBarcodesDao().delete() with no arguments, and skips it if AsyncUtil.tlaunch gives
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeAllScannedBarcodes(c: Context) {
    val dao = AsyncUtil.tlaunch(c)?.scannedBarcodesDao() ?: return
    dao.delete()
}
