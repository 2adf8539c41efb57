/*
 * This getJob overload finds a redesign job by job number and date string instead of id, and
 * returns null without a database or DAO.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.joins.RedesignJob

suspend fun getJob(context: Context, jobNo: Int, date: String): RedesignJob? {
    val db = AsyncUtil.tlaunch(context)

    if(db != null) {
        val dao = db.redesignJobDao()

        if(dao != null) {
            val result = dao.getFull(jobNo, date)

            return result
        }
    }

    return null
}
