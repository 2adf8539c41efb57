/*
 * Removes job dims by jobId; a null launch or DAO skips it.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteJobDims(c: Context, jobId: Long) = AsyncUtil.launch(c)?.jobDimsDao()?.deleteByJobId(jobId)
