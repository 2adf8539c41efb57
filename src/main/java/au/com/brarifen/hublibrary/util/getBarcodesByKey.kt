/*
 * Gets barcode entities for a key through the DAO's one-argument get; a null from tlaunch or
 * barcodeDao returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun getBarcodes(c:Context, key: Int): List<BarcodeEntity>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.get(key);
}
