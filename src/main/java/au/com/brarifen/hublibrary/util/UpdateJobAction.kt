/*
 * Forwards row to jobActionDao's update; nothing happens if either safe call yields null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.JobActionEntity

suspend fun updateJobAction(c: Context, row: JobActionEntity) {
    AsyncUtil.tlaunch(c)?.jobActionDao()?.update(row)
}
