/*
 * Carries one indexed block of bytes with its uid, cons and len values, and passes them to
 * NxDataUtil.photoSendBlock when invoked, returning its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

class SendImageBlockLambda(
    private val uid: String,
    private val index: Int,
    private val buf: ByteArray,
    private val cons: Int,
    private val len: Int,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(nxDataUtil: NxDataUtil) = nxDataUtil.photoSendBlock(uid, index, buf, cons, len, c)
}
