/*
 * Updates one redesign job barcode scan row, and returns null without writing if tlaunch gives
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.RedesignJobBarcodeScanEntity

suspend fun AsyncUtil.update(c: Context, row: RedesignJobBarcodeScanEntity) = tlaunch(c)?.redesignJobBarcodeScanDao()?.update(row)
