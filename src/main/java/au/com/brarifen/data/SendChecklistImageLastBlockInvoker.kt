package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXStop

/**
 * Unlike SendChecklistImageBlockInvoker, the index is always 0.
 */
internal class SendChecklistImageLastBlockInvoker(
    private val c: Context,
    private val uid: String,
    private val buffer: ByteArray,
    private val cons: Int,
    private val len: Int,
    private val stop: NXStop,
    private val qid: String,
    private val event: String
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // buffer and len are both read when invoke runs, so they may differ from
        // their values at construction.
        return p1.photoSendChecklistBlock(
            c,
            uid,
            0,
            buffer,
            cons,
            len,
            stop.stopId,
            qid,
            event
        )
    }
}
