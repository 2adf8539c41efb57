package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity
import au.com.brarifen.data.databases.PassiveDatabase

/**
 * Returns null when tlaunch yields null; a non-null result that is not a PassiveDatabase throws on
 * the cast.
 */
suspend fun getBarcodesPuByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity>? {
    val database = AsyncUtil.tlaunch(c) as PassiveDatabase?
    return database?.barcodeDao()?.getPuByCnIds(cnIds)
}
