/*
 * Looks up a job's notes through the DAO's getNotIncludingSpecial query, dropping null entries; a
 * null database, DAO or result gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxNoteEntity

suspend fun getNxNotesNotIncludingSpecial(context: Context, jobId: Long): List<NxNoteEntity>? {
    var ret: List<NxNoteEntity>? = null
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNoteDao = db.nxNoteDao()
        if(nxNoteDao != null) {
            ret = nxNoteDao.getNotIncludingSpecial(jobId)?.filterNotNull()
        }
    }
    return ret
}
