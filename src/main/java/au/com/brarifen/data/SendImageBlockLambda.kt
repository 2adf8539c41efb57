package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil
import kotlin.jvm.internal.Ref

class SendImageBlockLambda(
    private val uid: String,
    private val index: Int,
    private val buf: ByteArray,
    private val cons: Int,
    private val len: Ref.IntRef,
    private val c: Context
) : (NxDataUtil) -> String {
    /**
     * len is read when invoked, so changes to the IntRef after construction still apply.
     */
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.photoSendBlock(uid, index, buf, cons, len.element, c)
}
