/*
 * Deletes one message by id; the result is null, and nothing is deleted, if tlaunch or
 * nxMessageDao returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteNxMessage(c: Context, id: Long) =
    AsyncUtil.tlaunch(c)?.nxMessageDao()?.delete(id)
