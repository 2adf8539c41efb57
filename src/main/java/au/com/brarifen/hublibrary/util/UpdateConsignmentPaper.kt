/*
 * Forwards the isPaper flag for id to updatePaper, doing nothing if tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun updateConsignmentPaper(c: Context, isPaper: Boolean, id: Long) {
    AsyncUtil.tlaunch(c)?.consignmentDao()?.updatePaper(isPaper, id)
}
