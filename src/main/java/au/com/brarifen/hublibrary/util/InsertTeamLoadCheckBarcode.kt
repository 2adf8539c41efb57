package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckBarcodeEntity

/**
 * A null from tlaunch(c) skips the insert; the row goes in unchanged.
 */
suspend fun AsyncUtil.insertTeamLoadCheckBarcode(
    c: Context,
    row: TeamLoadCheckBarcodeEntity
) = tlaunch(c)?.teamLoadCheckBarcodeDao()?.insert(row)
