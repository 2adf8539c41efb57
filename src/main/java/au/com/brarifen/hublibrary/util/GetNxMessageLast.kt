/*
 * Asks the message DAO of the AsyncUtil.tlaunch database for its last message, or null without
 * one.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxMessageEntity

suspend fun getNxMessageLast(c : Context) : NxMessageEntity?{
    val database = AsyncUtil.tlaunch(c)
    return database?.nxMessageDao()?.getLast()
}
