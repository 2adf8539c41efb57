/*
 * Passes both the job number and the job date to the message DAO's delete; the Int and Long
 * parameters keep this overload apart from deleteNxMessages(Context).
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteNxMessages(c: Context, jobNo: Int, jobDate: Long) =
    AsyncUtil.tlaunch(c)?.nxMessageDao()?.delete(jobNo, jobDate)
