/*
 * Sets numShort on consignment id; a null from tlaunch or consignmentDao makes it a silent no-op.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun updateConsignmentNumBarcodesShort(c: Context, numShort: Int, id: Long) {
    AsyncUtil.tlaunch(c)?.consignmentDao()?.updateNumShort(numShort, id)
}
