/*
 * Inserts the last-login row via tlaunch; a missing connection or DAO means the call quietly does
 * nothing.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignLastLoginEntity

suspend fun insert(context: Context, row: RedesignLastLoginEntity) {
    val conn = AsyncUtil.tlaunch(context) ?: return
    conn.redesignLastLoginDao()?.insert(row)
}
