/*
 * This getJob overload is keyed by state, job number and date, and is followed by builders that
 * wrap each getJob overload in a suspend lambda for AsyncUtil.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.joins.RedesignJob

suspend fun getJob(context: Context, state: Int, jobNo: Int, date: String): RedesignJob? {
    val db = AsyncUtil.tlaunch(context)

    if(db != null) {
        val dao = db.redesignJobDao()

        if(dao != null) {
            val result = dao.getFull(state, jobNo, date)

            return result
        }
    }

    return null
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getJobBlock(c: Context, id: Long) = suspend { getJob(c, id) }
/**
 * Argument types choose the overload: (Int, String) reaches the job-number lookup.
 */
internal fun getJobBlock(c: Context, jobNo: Int, date: String) = suspend { getJob(c, jobNo, date) }
/**
 * A leading state Int selects the state lookup.
 */
internal fun getJobBlock(c: Context, state: Int, jobNo: Int, date: String) = suspend { getJob(c, state, jobNo, date) }
