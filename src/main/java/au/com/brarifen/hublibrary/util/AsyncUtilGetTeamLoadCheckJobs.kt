package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.data.entities.joins.TeamLoadCheckJob

/**
 * Returns every row with no filtering; null when no database is available.
 */
suspend fun AsyncUtil.getTeamLoadCheckJobs(c: Context): List<TeamLoadCheckJob>? {

    val db = tlaunch(c)
    db?.teamLoadCheckJobDao()?.let {
        return it.all
    }

    return null
}
