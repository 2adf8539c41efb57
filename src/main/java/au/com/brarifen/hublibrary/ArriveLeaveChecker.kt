package au.com.brarifen.hublibrary

import android.content.Context

import au.com.brarifen.data.sqlite.ConfigSQL

/**
 * Function that is called to determine if arrive/leave is being used for this job.
 *
 * @property context [Context]
 */
internal class ArriveLeaveChecker(private val context: Context) : suspend () -> Boolean {
    /**
     * Reads the setting from ConfigSQL on every call, so config changes show up.
     */
    override suspend fun invoke() = ConfigSQL.isArriveLeave(context)
}
