package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxNoteEntity

/**
 * Unlike the sibling lookups this never returns null, so callers cannot tell a missing database
 * from a job with no matching notes.
 */
suspend fun getNxNotesByCode(context: Context, jobId: Long, code: String?): List<NxNoteEntity> {
    // Falls back to an empty list when no database, DAO or result is available
    var ret: List<NxNoteEntity> = ArrayList()
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNoteDao = db.nxNoteDao()
        if(nxNoteDao != null) {
            val r = nxNoteDao.getByJobIdAndCode(jobId, code)
            if(r !== null) {
                ret = r.filterNotNull()
            }
        }
    }
    return ret
}
