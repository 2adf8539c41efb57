/*
 * Inserts a batch of job barcode scan rows in one DAO call, and does nothing if the connection or
 * DAO is missing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity

suspend fun insert(context: Context, rows: List<RedesignJobBarcodeScanEntity>) {
    val conn = AsyncUtil.tlaunch(context) ?: return
    conn.redesignJobBarcodeScanDao()?.insert(rows)
}
