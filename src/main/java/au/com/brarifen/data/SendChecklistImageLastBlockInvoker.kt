package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import au.com.brarifen.dd.nx.NXStop
import kotlin.jvm.internal.Ref

/**
 * Unlike SendChecklistImageBlockInvoker, the index is always 0 and the buffer comes through a Ref.
 */
internal class SendChecklistImageLastBlockInvoker(
    private val c: Context,
    private val uid: String,
    private val buffer: Ref.ObjectRef<ByteArray>,
    private val cons: Int,
    private val len: Ref.IntRef,
    private val stop: NXStop,
    private val qid: String,
    private val event: String
) : Function1<NxDataUtil, String> {
    override fun invoke(p1: NxDataUtil): String {
        // buffer.element and len.element are both read when invoke runs, so they may differ from
        // their values at construction.
        return p1.photoSendChecklistBlock(
            c,
            uid,
            0,
            buffer.element,
            cons,
            len.element,
            stop.stopId,
            qid,
            event
        )
    }
}
