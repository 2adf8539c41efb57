/*
 * Returns the barcode link entities from the DAO's getAll, or null when tlaunch or barcodeLinkDao
 * gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.databases.PassiveDatabase
import au.com.brarifen.data.entities.BarcodeLinkEntity

suspend fun getBarcodeLinks(c: Context): List<BarcodeLinkEntity>? {
    return AsyncUtil.tlaunch(c)?.barcodeLinkDao()?.getAll();
}
