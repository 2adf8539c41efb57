/*
 * Handles a status entry: the DataBank.getAckXml bytes go into the caller's holder only when
 * ListenStreamReader.statusCallback returns true.
 */
package au.com.brarifen.hublibrary.socket

import android.content.Context
import au.com.brarifen.data.DataBank
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

internal suspend fun readDataStreamJobIdsStatus(
    context: Context,
    data: Ref.ObjectRef<ByteArray>,
    count: Ref.IntRef,
    sid: String,
    reference: String,
    parser: XmlPullParser
) {
    if (ListenStreamReader.statusCallback(context, sid, reference, parser))
        data.element = DataBank.getAckXml(context)
    // The counter goes up whether or not the callback accepted the status.
    count.element += 1
}
