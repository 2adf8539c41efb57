/*
 * Inserts a team load check stop row; both calls are null-safe, so a null database means no
 * insert.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckStopEntity
import au.com.brarifen.hublibrary.util.insertTeamLoadCheckStop as insertTeamLoadCheckStopOp

suspend fun AsyncUtil.insertTeamLoadCheckStop(
    c: Context,
    row: TeamLoadCheckStopEntity
) =
    tlaunch(c)?.teamLoadCheckStopDao()?.insert(row)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertTeamLoadCheckStopBlock(c: Context, row: TeamLoadCheckStopEntity) = suspend { AsyncUtil.insertTeamLoadCheckStopOp(c, row) }
