/*
 * This removeBarcodes overload passes BarcodeEntity objects straight to
 * barcodeDao().removeBarcodes, and nothing happens if AsyncUtil.tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity

suspend fun removeBarcodes(c: Context, barcodes: List<BarcodeEntity>) {
    val dao = AsyncUtil.tlaunch(c)?.barcodeDao() ?: return
    dao.removeBarcodes(barcodes)
}
