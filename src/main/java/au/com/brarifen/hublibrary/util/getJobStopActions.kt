/*
 * Looks up the job stop actions stored for one stop id and awaits the result.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun AsyncUtil.getJobStopActions(c: Context, stopId: Long) = tlaunch {
    tlaunch(c)?.jobStopActionDao()?.getByStopId(stopId)
}.await()
