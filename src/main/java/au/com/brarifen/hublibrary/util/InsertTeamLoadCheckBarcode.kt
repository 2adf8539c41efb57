/*
 * Inserts a team load check barcode row; a null from tlaunch or the DAO skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity
import au.com.brarifen.hublibrary.util.insertTeamLoadCheckBarcode as insertTeamLoadCheckBarcodeOp

suspend fun AsyncUtil.insertTeamLoadCheckBarcode(
    c: Context,
    row: TeamLoadCheckBarcodeEntity
) = tlaunch(c)?.teamLoadCheckBarcodeDao()?.insert(row)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertTeamLoadCheckBarcodeBlock(c: Context, row: TeamLoadCheckBarcodeEntity) = suspend { AsyncUtil.insertTeamLoadCheckBarcodeOp(c, row) }
