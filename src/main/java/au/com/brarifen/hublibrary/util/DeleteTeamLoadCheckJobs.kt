package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * A null result means tlaunch or the DAO was null, so nothing was deleted.
 */
suspend fun deleteTeamLoadCheckJobs(c: Context) = AsyncUtil.tlaunch(c)?.teamLoadCheckJobDao()?.let { it.delete() }

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteTeamLoadCheckJobsBlock(c: Context) = suspend { deleteTeamLoadCheckJobs(c) }
