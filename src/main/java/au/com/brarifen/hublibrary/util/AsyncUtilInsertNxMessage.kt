/*
 * Stores a job message labelled "Me" through the tlaunch database.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxMessageEntity

internal suspend fun insertNxMessage(message: String, jobNo: Int, jobDate: Long, context: Context): Long? {
    // The first field is 0, the time is now, and the sixth field is fixed at -1.
    val row = NxMessageEntity(0, "Me", message, System.currentTimeMillis(), jobNo, -1, jobDate)
    return AsyncUtil.tlaunch(context)?.nxMessageDao()?.insert(row)
}
