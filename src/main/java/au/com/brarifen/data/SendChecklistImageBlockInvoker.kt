/*
 * Defers one photoSendChecklistBlock call for a numbered block of an image buffer, which is tagged
 * with a uid, a question id, an event and a stop.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXStop

internal class SendChecklistImageBlockInvoker(
    private val c: Context,
    private val uid: String,
    private val index: Int,
    private val buf: ByteArray,
    private val cons: Int,
    private val len: Int,
    private val stop: NXStop,
    private val qid: String,
    private val event: String
) : Function1<NxDataUtil, String> {
    /**
     * stop.stopId is read when invoke runs, not at construction, so the id the stop holds at that
     * moment is what gets passed; cons and len go on exactly as the caller supplied them.
     */
    override fun invoke(p1: NxDataUtil): String {
        // index, buf and len are fixed when this object is built.
        return p1.photoSendChecklistBlock(
            c,
            uid,
            index,
            buf,
            cons,
            len,
            stop.stopId,
            qid,
            event
        )
    }
}
