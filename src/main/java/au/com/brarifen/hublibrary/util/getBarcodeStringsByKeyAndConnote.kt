/*
 * Returns the DAO's barcode strings for a key and connote without copying; a null at any step
 * returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase

suspend fun getBarcodeStrings(c:Context, key: Int, connote: String): List<String>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.getBarcodes(key, connote)
}
