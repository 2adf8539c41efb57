/*
 * Passes its uid, buffer, cons and len to NxDataUtil.photoSendBlock, differing from
 * SendImageBlockLambda only in fixing the block index rather than taking one.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class SendImageLambda(
    private val uid: String,
    private val buffer: ByteArray,
    private val cons: Int,
    private val len: Int,
    private val c: Context
) : (NxDataUtil) -> String {
    /**
     * Always sends block index 0.
     */
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.photoSendBlock(uid, 0, buffer, cons, len, c)
}
