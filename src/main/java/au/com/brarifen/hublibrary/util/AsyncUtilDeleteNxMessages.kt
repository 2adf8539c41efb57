/*
 * Calls the message DAO's no-argument delete; if tlaunch or the DAO getter returns null, nothing
 * runs and the result is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteNxMessages(c: Context) =
    AsyncUtil.tlaunch(c)?.nxMessageDao()?.delete()
