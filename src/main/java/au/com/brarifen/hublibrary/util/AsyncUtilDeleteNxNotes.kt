/*
 * Calls the note DAO's deleteByJobId for one job id; a null from tlaunch or the DAO getter skips
 * the call.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteNxNotes(c: Context, jobId: Long) =
    AsyncUtil.tlaunch(c)?.nxNoteDao()?.deleteByJobId(jobId)
