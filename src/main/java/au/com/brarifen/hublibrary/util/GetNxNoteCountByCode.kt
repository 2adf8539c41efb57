/*
 * Counts the job's notes that have this code, and gives 0 instead of null at any point in the
 * chain.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun getNxNoteCountByCode(c : Context, jobId : Long, code : String) : Int {
    val database = AsyncUtil.tlaunch(c)
    return database?.nxNoteDao()?.countByJobIdAndCode(jobId, code) ?: 0
}
