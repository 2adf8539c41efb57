/*
 * Looks up a job's notes whose code is in the given list, dropping null entries; a null database,
 * DAO or query result gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxNoteEntity

suspend fun getNxNotesByCodes(context: Context, jobId: Long, codes: List<String>): List<NxNoteEntity>? {
    var ret: List<NxNoteEntity>? = null
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNoteDao = db.nxNoteDao()
        if(nxNoteDao != null) {
            ret = nxNoteDao.getByJobIdAndCodes(jobId, codes)?.filterNotNull()
        }
    }
    return ret
}
