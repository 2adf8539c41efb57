/*
 * Sends row to jobStopActionDao().update unless tlaunch or jobStopActionDao returns null, in which
 * case nothing is written.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.JobStopActionEntity

suspend fun updateJobStopAction(c: Context, row: JobStopActionEntity) {
    AsyncUtil.tlaunch(c)?.jobStopActionDao()?.update(row)
}
