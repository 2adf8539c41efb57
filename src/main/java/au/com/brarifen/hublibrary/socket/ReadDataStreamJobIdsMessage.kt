/*
 * Handles a received message entity, writing results into the caller's Ref holders so they remain
 * visible after the call returns.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import au.com.brarifen.data.DataBank
import au.com.brarifen.dd.entities.NxMessageEntity
import kotlin.jvm.internal.Ref

internal suspend fun readDataStreamJobIdsMessage(
    data: Ref.ObjectRef<ByteArray?>,
    context: Context,
    count: Ref.IntRef,
    entity: NxMessageEntity
) {
    // The bytes are set before the callback runs, so they stay set even if the callback throws.
    data.element = DataBank.getAckXml(context)
    ListenStreamReader.messageCallback(context, entity)
    count.element += 1
}
