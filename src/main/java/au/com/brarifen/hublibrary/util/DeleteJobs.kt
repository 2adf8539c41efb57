package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Overloads deleteJobs(Context, Int) in this package; passing a LongArray selects this version.
 */
suspend fun deleteJobs(c: Context, ids: LongArray) = AsyncUtil.tlaunch(c)?.redesignJobDao()?.delete(ids)

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun deleteJobsBlock(c: Context, ids: LongArray) = suspend { deleteJobs(c, ids) }
internal fun deleteJobsBlock(c: Context, state: Int) = suspend { deleteJobs(c, state) }
