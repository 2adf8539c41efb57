/*
 * Inserts one job data row; it is one of several insert overloads in this package, chosen by
 * argument type.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobDataEntity

suspend fun insert(context: Context, row: RedesignJobDataEntity) {
    val conn = AsyncUtil.tlaunch(context) ?: return
    conn.redesignJobDataDao()?.insert(row)
}
