/*
 * Loads all pending barcode rows, or returns null when AsyncUtil.tlaunch or its DAO gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PendingBarcodeEntity

suspend fun getPendingBarcodes(c: Context): List<PendingBarcodeEntity>? {
    return AsyncUtil.tlaunch(c)?.pendingBarcodeDao()?.getAll()
}
