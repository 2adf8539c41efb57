/*
 * Inserts a team load check job row; a null from tlaunch or the DAO skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.TeamLoadCheckJobEntity

suspend fun AsyncUtil.insertTeamLoadCheckJob(
    c: Context,
    row: TeamLoadCheckJobEntity
) =
    tlaunch(c)?.teamLoadCheckJobDao()
        ?.insert(row)
