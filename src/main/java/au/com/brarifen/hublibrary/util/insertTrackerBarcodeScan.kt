/*
 * Inserts one tracker barcode scan and returns the DAO's Long result, or null when the connection
 * or DAO is unavailable.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignTrackerBarcodeScanEntity

suspend fun insert(context: Context, row: RedesignTrackerBarcodeScanEntity): Long? {
    val conn = AsyncUtil.tlaunch(context) ?: return null
    return conn.redesignTrackerBarcodeScanDao()?.insert(row)
}
