package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity

/**
 * Null-safe chain: with no database from tlaunch(c), no row is inserted.
 */
suspend fun AsyncUtil.insertTeamLoadCheckService(
    c: Context,
    row: TeamLoadCheckServiceEntity
) =
    tlaunch(c)?.teamLoadCheckServiceDao()?.insert(row)
