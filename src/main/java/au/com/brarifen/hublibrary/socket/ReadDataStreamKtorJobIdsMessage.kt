/*
 * Forwards a message entity straight to ListenStreamReader.messageCallback and keeps no reply
 * bytes or counter.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import au.com.brarifen.dd.entities.NxMessageEntity

internal suspend fun readDataStreamKtorJobIdsMessage(
    context: Context,
    message: NxMessageEntity
) {
    ListenStreamReader.messageCallback(context, message)
}
