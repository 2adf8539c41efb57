/*
 * Calls barcodeLinkDao().delete() with no arguments, and does nothing if AsyncUtil.tlaunch returns
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun removeAllBarcodeLinks(c: Context) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeLinkDao() ?: return
    dao.delete()
}
