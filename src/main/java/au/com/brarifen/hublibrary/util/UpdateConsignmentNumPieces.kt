/*
 * Passes num and id to updateNumPieces; a null anywhere in the call chain skips the update.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun updateConsignmentNumPieces(c: Context, num: Int, id: Long) {
    AsyncUtil.tlaunch(c)?.consignmentDao()?.updateNumPieces(num, id)
}
