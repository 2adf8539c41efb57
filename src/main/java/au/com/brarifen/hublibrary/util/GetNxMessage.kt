/*
 * Fetches the message with the given id from the AsyncUtil.tlaunch database, or null without a
 * database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxMessageEntity

suspend fun getNxMessage(c : Context, id : Long) : NxMessageEntity?{
    val database = AsyncUtil.tlaunch(c)
    return database?.nxMessageDao()?.getById(id)
}
