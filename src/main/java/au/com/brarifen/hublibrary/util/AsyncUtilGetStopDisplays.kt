/*
 * Fetches one stop's display rows through the tlaunch database; null means no database or DAO was
 * available, which is distinct from an empty list.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.JobStopDisplayEntity

suspend fun AsyncUtil.getStopDisplays(c: Context, stopId: Long): List<JobStopDisplayEntity>? {

    val db = tlaunch(c)
    db?.jobStopDisplayDao()?.let {
        return it.getByStopId(stopId)
    }

    return null
}
