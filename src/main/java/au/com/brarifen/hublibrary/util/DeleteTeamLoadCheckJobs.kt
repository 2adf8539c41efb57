package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * A null result means tlaunch or the DAO was null, so nothing was deleted.
 */
suspend fun deleteTeamLoadCheckJobs(c: Context) = AsyncUtil.tlaunch(c)?.teamLoadCheckJobDao()?.let { it.delete() }
