/*
 * Looks up a job's notes through the note DAO, with null entries dropped; a null database, DAO or
 * result gives null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxNoteEntity

suspend fun getNxNotes(context: Context, jobId: Long): List<NxNoteEntity>? {
    var ret: List<NxNoteEntity>? = null
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNoteDao = db.nxNoteDao()
        if(nxNoteDao != null) {
            ret = nxNoteDao.getByJobId(jobId)?.filterNotNull()
        }
    }
    return ret
}
