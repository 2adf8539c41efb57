/*
 * Returns barcodeDao's countPickedUp for cIds, or null when tlaunch or barcodeDao is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun countBarcodesPickedUp(c: Context, cIds: List<Long>): Int? {
    return AsyncUtil.tlaunch(c)?.barcodeDao()?.countPickedUp(cIds)
}
