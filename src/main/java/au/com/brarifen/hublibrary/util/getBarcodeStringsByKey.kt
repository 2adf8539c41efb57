/*
 * Gets barcode strings for a key and copies them into a new mutable list; any null call in the
 * chain returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase

suspend fun getBarcodeStrings(c:Context, key: Int): List<String>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.getBarcodes(key)?.toMutableList()
}
