/*
 * Inserts a team load check service row, returning null without inserting when tlaunch or its DAO
 * is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckServiceEntity
import au.com.brarifen.hublibrary.util.insertTeamLoadCheckService as insertTeamLoadCheckServiceOp

suspend fun AsyncUtil.insertTeamLoadCheckService(
    c: Context,
    row: TeamLoadCheckServiceEntity
) =
    tlaunch(c)?.teamLoadCheckServiceDao()?.insert(row)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun insertTeamLoadCheckServiceBlock(c: Context, row: TeamLoadCheckServiceEntity) = suspend { AsyncUtil.insertTeamLoadCheckServiceOp(c, row) }
