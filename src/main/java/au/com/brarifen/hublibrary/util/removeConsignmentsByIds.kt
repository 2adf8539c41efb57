/*
 * A list overload that deletes consignments and then barcodes for the given ids.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.removeConsignments( c: Context, ids: List<Long> )
{
    val pd = AsyncUtil.tlaunch( c ) ?: return

    pd.consignmentDao().delete( ids )
    pd.barcodeDao().delete( ids )
}
