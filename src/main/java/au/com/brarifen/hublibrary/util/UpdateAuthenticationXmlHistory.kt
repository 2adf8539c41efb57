/*
 * Writes one changed authentication XML history row through its DAO, reached via launch rather
 * than tlaunch.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.AuthenticationXmlHistoryEntity

suspend fun AsyncUtil.updateAuthenticationXmlHistory(c: Context, row: AuthenticationXmlHistoryEntity) = launch(c)?.authenticationXmlHistoryDao()?.update(row)
