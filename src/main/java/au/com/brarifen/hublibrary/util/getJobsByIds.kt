package au.com.brarifen.hublibrary.util

import android.content.Context

/**
 * Overload of getJobs told apart by the LongArray parameter; null when tlaunch(c) returns null.
 */
suspend fun AsyncUtil.getJobs(c: Context, ids: LongArray) = tlaunch {
    tlaunch(c)?.redesignJobDao()?.get(ids)
}.await()
