/*
 * Stores a job message labelled "Despatch", stamped with the current time, via the tlaunch
 * database; returns null if the database or DAO is null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.dd.entities.NxMessageEntity

internal suspend fun insertNxMessageFromDespatch(message: String, jobNo: Int, jobDate: Long, context: Context): Long? {
    val row = NxMessageEntity(0,"Despatch", message, System.currentTimeMillis(), jobNo, -1, jobDate )
    return AsyncUtil.tlaunch(context)?.nxMessageDao()?.insert(row)
}
