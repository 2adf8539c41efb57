/*
 * Loads the team load check jobs through the tlaunch database and offers the same query as a
 * suspend block for background runners.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.joins.TeamLoadCheckJob
import au.com.brarifen.hublibrary.util.getTeamLoadCheckJobs as getTeamLoadCheckJobsOp

suspend fun AsyncUtil.getTeamLoadCheckJobs(c: Context): List<TeamLoadCheckJob>? {

    val db = tlaunch(c)
    db?.teamLoadCheckJobDao()?.let {
        return it.getAll()
    }

    // Reached only when tlaunch or its DAO yields null.
    return null
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getTeamLoadCheckJobsBlock(c: Context) = suspend { AsyncUtil.getTeamLoadCheckJobsOp(c) }
