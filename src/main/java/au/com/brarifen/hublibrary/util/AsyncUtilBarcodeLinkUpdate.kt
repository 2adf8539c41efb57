/*
 * Updates a barcode link through tlaunch's DAO; skipped when tlaunch returns null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.BarcodeLinkEntity

internal suspend fun barcodeLinkUpdate(c: Context, barcodeLink: BarcodeLinkEntity) = AsyncUtil.tlaunch(c)?.barcodeLinkDao()?.update(barcodeLink)
