/*
 * Looks up barcode entities for the given cn ids through the database returned by
 * AsyncUtil.tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.BarcodeEntity

/**
 * Returns null when tlaunch yields null.
 */
suspend fun getBarcodesPuByCnIds(c: Context, cnIds: List<Long>): List<BarcodeEntity>? {
    val database = AsyncUtil.tlaunch(c)
    return database?.barcodeDao()?.getPuByCnIds(cnIds)
}
