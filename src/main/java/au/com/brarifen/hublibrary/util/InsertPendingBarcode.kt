/*
 * Wraps a barcode in a pending row and inserts it; a null from tlaunch skips the insert.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PendingBarcodeEntity

suspend fun AsyncUtil.insertPendingBarcode(
    c: Context,
    barcode: String
) =
    tlaunch(c)?.pendingBarcodeDao()
        ?.insert(PendingBarcodeEntity(barcode))
