/*
 * Overload of deleteJobs taking a job state; deleteJobsBlock(c, state) calls it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteJobs(c: Context, state: Int) = AsyncUtil.tlaunch(c)?.redesignJobDao()?.delete(state)
