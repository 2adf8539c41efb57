/*
 * Gets barcode entities for a key, limited to the given barcode strings, through getByBarcode; the
 * list goes through unchecked and null propagates.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun getBarcodes(c:Context, key: Int, barcodes: List<String>): List<BarcodeEntity>?  {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.getByBarcode(key, barcodes)
}
