/*
 * Returns the id that getLastIdFromSelf finds for this job number and date, or null without a
 * database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getNxMessageLastFromSelf(c : Context, jobNo : Int, jobDate : Long) : Long?{
    val database = AsyncUtil.tlaunch(c)
    return database?.nxMessageDao()?.getLastIdFromSelf(jobNo, jobDate)
}
