/*
 * Returns barcodeLinkDao's count, or null when tlaunch or barcodeLinkDao gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun countBarcodeLinks(c: Context): Int? {
    return AsyncUtil.tlaunch(c)?.barcodeLinkDao()?.count()
}
