/*
 * Gets the barcode entities for one barcode string through the DAO's get; a null from tlaunch or
 * barcodeDao returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun getBarcodes(c:Context, barcode: String): List<BarcodeEntity>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.get(barcode)
}
