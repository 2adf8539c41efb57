/*
 * Returns the barcodes linked from a given barcode, awaiting the DAO lookup.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getLinkedBarcodes(c: Context, fromBarcode: String) = tlaunch {
    tlaunch(c)?.barcodeLinkDao()?.getLinkedBarcodes(fromBarcode)
}.await()
