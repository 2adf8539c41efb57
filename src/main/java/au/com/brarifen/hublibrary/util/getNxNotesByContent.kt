/*
 * Finds a job's notes whose content contains the given text; a null database, DAO or result gives
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

import au.com.brarifen.dd.entities.NxNoteEntity

/**
 * A null content is interpolated as the text null, giving the pattern %null%.
 */
suspend fun getNxNotesByContent(context: Context, jobId: Long, content: String?): List<NxNoteEntity>? {
    var ret: List<NxNoteEntity>? = null
    val db = AsyncUtil.tlaunch(context)
    if(db != null) {
        val nxNoteDao = db.nxNoteDao()
        if(nxNoteDao != null) {
            // Wildcards on both sides for a substring match
            ret = nxNoteDao.getByJobIdAndContent(jobId, "%$content%")?.filterNotNull()
        }
    }
    return ret
}
