/*
 * Lists the tracker barcode scans of one type, returning null when tlaunch or the DAO getter
 * yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity

suspend fun getRedesignTrackerBarcodeScanEntities(c: Context, type: String): List<RedesignTrackerBarcodeScanEntity>? =
    AsyncUtil.tlaunch(c)?.redesignTrackerBarcodeScanDao()?.getList(type)
