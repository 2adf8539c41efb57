/*
 * Stores a job and stop number with new piece and weight counts, and on invoke passes them to
 * NxDataUtil.modifyPickupPieces, returning its string.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.nat.NxDataUtil

internal class SendModifyPickupPiecesLambda(
    private val jobNo: Int,
    private val stopNo: Int,
    private val newPieces: Int,
    private val newWeight: Int,
    private val c: Context
) : (NxDataUtil) -> String {
    override fun invoke(p1: NxDataUtil): String {
        return p1.modifyPickupPieces(jobNo, stopNo, newPieces, newWeight, c)
    }
}
