package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckStopEntity

/**
 * Inserts the row unchanged, or does nothing and returns null without a database.
 */
suspend fun AsyncUtil.insertTeamLoadCheckStop(
    c: Context,
    row: TeamLoadCheckStopEntity
) =
    tlaunch(c)?.teamLoadCheckStopDao()?.insert(row)
