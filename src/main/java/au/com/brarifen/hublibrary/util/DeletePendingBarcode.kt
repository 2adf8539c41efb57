/*
 * Deletes one pending barcode row through the DAO reached via AsyncUtil.tlaunch; a null anywhere
 * in the chain skips the delete and yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.PendingBarcodeEntity

suspend fun deletePendingBarcode(c: Context, row: PendingBarcodeEntity) =
    AsyncUtil.tlaunch(c)?.pendingBarcodeDao()?.delete(row)
