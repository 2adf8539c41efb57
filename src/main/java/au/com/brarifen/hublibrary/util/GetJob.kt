/*
 * Looks up a redesign job with its joined data by id, and returns null when the database or job
 * DAO cannot be obtained.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context
import au.com.brarifen.data.entities.joins.RedesignJob

suspend fun getJob(context: Context, id: Long): RedesignJob? {
    val db = AsyncUtil.tlaunch(context)

    if(db != null) {
        val dao = db.redesignJobDao()

        if(dao != null) {
            val result = dao.getFull(id)

            return result
        }
    }

    return null
}
