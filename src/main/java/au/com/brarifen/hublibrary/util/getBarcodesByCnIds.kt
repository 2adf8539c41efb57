/*
 * Gets barcode entities for a whole list of cnIds in one DAO call; the list goes through
 * unchecked, even when empty, and null propagates.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeEntity

suspend fun getBarcodesByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity>? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.getByCnIds(cnIds)
}
