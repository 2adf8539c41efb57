/*
 * Inserts one scanned barcode entity; a null database or DAO skips the insert.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.ScannedBarcodesEntity

suspend fun AsyncUtil.storeScannedBarcode( c: Context, b: ScannedBarcodesEntity )
{
    ( AsyncUtil.tlaunch( c ) ?: return )
        .scannedBarcodesDao()
        ?.insert( b )
}
