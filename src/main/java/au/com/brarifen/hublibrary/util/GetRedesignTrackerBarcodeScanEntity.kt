/*
 * Finds a single tracker barcode scan matching both barcode and type, returning null when tlaunch
 * or the DAO lookup yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity

suspend fun getRedesignTrackerBarcodeScanEntity(c: Context, barcode: String, type: String): RedesignTrackerBarcodeScanEntity? =
    AsyncUtil.tlaunch(c)?.redesignTrackerBarcodeScanDao()?.get(barcode, type)
