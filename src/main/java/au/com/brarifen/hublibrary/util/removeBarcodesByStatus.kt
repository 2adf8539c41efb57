/*
 * Deletes barcodes that have a given status, and does nothing when the database or its DAO is
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.removeBarcodesByStatus( c: Context, status: String )
{
    val ad = AsyncUtil.tlaunch( c ) ?: return
    ad.barcodeDao()?.removeBarcodes( status )
}
