/*
 * Gets barcode entities for a key and cnId through the DAO's two-argument get, passing key first;
 * a null at any step returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun getBarcodesByCnIdAndKey(c:Context, key: Int, cnId: Long): List<BarcodeEntity>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.get(key, cnId)
}
