/*
 * Inserts one authentication XML history row; if the connection or its DAO is unavailable, the row
 * is dropped with no signal to the caller.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity

suspend fun insertAuthenticationXmlHistory(context: Context, row: AuthenticationXmlHistoryEntity) {
    val conn = AsyncUtil.launch(context) ?: return
    conn.authenticationXmlHistoryDao()?.insert(row)
}
