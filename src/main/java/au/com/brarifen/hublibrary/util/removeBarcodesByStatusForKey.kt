/*
 * An overload that deletes the barcodes matching both one key and one status; a null database or
 * DAO skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.removeBarcodesByStatus( c: Context, key: Int, status: String )
{
    val ad = AsyncUtil.tlaunch( c ) ?: return
    ad.barcodeDao()?.removeBarcodesByStatus( key, status )
}
