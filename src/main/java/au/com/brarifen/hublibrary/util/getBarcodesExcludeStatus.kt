/*
 * Gets barcode entities for a key and status through getBarcodesExcludeStatus, then copies them
 * into a new mutable list; a null at any step returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun getBarcodesExcludeStatus(c: Context, key: Int, status: String): List<BarcodeEntity>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.getBarcodesExcludeStatus(key, status)?.toMutableList()
}
