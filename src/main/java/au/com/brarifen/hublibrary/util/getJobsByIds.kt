/*
 * Fetches jobs by an array of ids and wraps both job lookups as suspend lambdas.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.hublibrary.util.getJobs as getJobsOp

suspend fun AsyncUtil.getJobs(c: Context, ids: LongArray) = tlaunch {
    tlaunch(c)?.redesignJobDao()?.get(ids)
}.await()

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getJobsBlock(c: Context, jobNo: Int, date: String) = suspend { AsyncUtil.getJobsOp(c, jobNo, date) }
/**
 * The alias covers both overloads, so the LongArray argument selects the id lookup.
 */
internal fun getJobsBlock(c: Context, ids: LongArray) = suspend { AsyncUtil.getJobsOp(c, ids) }
