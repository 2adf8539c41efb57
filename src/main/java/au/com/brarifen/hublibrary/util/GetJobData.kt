/*
 * Reads one stored string for a job number, date, stop and key, and returns null when no database,
 * DAO or matching row exists.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getJobData(context: Context, jobNo: String, jobDate: String, stopNo: String, key: String): String? {
    val db = AsyncUtil.tlaunch(context)

    if(db != null) {
        val dao = db.nxJobDataDao()

        if(dao != null) {
            val result = dao.get(jobNo, jobDate, stopNo, key)

            // Only the row's value is returned, so callers cannot tell a missing row from a
            // missing database.
            if(result != null) {
                return result.value
            }
        }
    }

    return null
}

// Block form run by AsyncUtil through ClassUtils.bg / safeBg.
internal fun getJobDataBlock(c: Context?, jobNo: String?, jobDate: String?, stopNo: String?, key: String?) = suspend { getJobData(c!!, jobNo!!, jobDate!!, stopNo!!, key!!) }
