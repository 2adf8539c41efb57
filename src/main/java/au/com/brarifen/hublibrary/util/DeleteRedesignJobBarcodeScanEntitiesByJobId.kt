/*
 * Passes jobId to the job barcode scan DAO's deleteByJob; the result is null when tlaunch yields
 * null.
 */
package au.com.brarifen.hublibrary.util

import android.content.Context

suspend fun deleteRedesignJobBarcodeScanEntitiesByJobId(c: Context, jobId: Long) =
        AsyncUtil.tlaunch(c)
                ?.redesignJobBarcodeScanDao()
                ?.deleteByJob(jobId)
