/*
 * Fetches authentication XML history through its DAO, or returns null whenever launch returns
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getAuthenticationXmlHistory(c: Context) = AsyncUtil.launch(c)?.authenticationXmlHistoryDao()?.get()
