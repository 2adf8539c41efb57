/*
 * Updates a barcode through tlaunch's DAO; skipped when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.BarcodeEntity

internal suspend fun barcodeUpdate(c: Context, barcode: BarcodeEntity) = AsyncUtil.tlaunch(c)?.barcodeDao()?.update(barcode)
