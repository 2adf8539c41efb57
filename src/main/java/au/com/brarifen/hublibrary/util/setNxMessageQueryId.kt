/*
 * Updates the query id stored on one message; a null database or DAO skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.setNxMessageQueryId( c: Context, msgId: Long, queryId: Int )
{
    ( AsyncUtil.tlaunch( c ) ?: return )
        .nxMessageDao()
        ?.updateQueryId( msgId, queryId )
}
