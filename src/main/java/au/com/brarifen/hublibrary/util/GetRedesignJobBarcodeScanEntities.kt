/*
 * Fetches the stored job barcode scans of one type, or null when tlaunch or the DAO getter yields
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity

suspend fun getRedesignJobBarcodeScanEntities(c: Context, type: String): List<RedesignJobBarcodeScanEntity>? =
    AsyncUtil.tlaunch(c)?.redesignJobBarcodeScanDao()?.getList(type)
