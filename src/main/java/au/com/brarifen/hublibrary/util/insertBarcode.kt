/*
 * Inserts a barcode row through AsyncUtil.tlaunch rather than launch, and skips silently when
 * unavailable.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun insertBarcode(context: Context, barcode: BarcodeEntity) {
    val conn = AsyncUtil.tlaunch(context) ?: return
    conn.barcodeDao()?.insert(barcode)
}
