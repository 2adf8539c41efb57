/*
 * Removes one key's consignments and barcodes, then runs the barcode link DAO's delete.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.removeConsignments( c: Context, key: Int )
{
    val pd = AsyncUtil.tlaunch( c ) ?: return

    pd.consignmentDao().delete( key )
    pd.barcodeDao().delete( key )
    pd.barcodeLinkDao().delete()
}
