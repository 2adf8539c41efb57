/*
 * Fetches jobs that match a job number and a date, and awaits the DAO result.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getJobs(c: Context, jobNo: Int, date: String) = tlaunch {
    tlaunch(c)?.redesignJobDao()?.getAll(jobNo, date)
}.await()
