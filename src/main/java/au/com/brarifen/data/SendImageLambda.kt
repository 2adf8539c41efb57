package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.jvm.internal.Ref

class SendImageLambda(
    private val uid: String,
    private val buffer: Ref.ObjectRef<ByteArray>,
    private val cons: Int,
    private val len: Ref.IntRef,
    private val c: Context
) : (NxDataUtil) -> String {
    /**
     * Always sends block index 0; buffer and len are read at invoke time, not at construction.
     */
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.photoSendBlock(uid, 0, buffer.element, cons, len.element, c)
}
