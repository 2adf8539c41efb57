/*
 * Increments a per-job counter read and written through AsyncUtil, then hands the PDF file to
 * DataBank.sendImage, using the string ss in both steps.
 */
package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.hublibrary.util.AsyncUtil
import java.io.File

internal suspend fun sendPdf(
    c: Context,
    jobNo: Int,
    jobDate: String,
    l: GpsLocationEntity,
    pdf: File,
    manifestNo: Int
) {
    val s = "scanned_document_count"
    val ss = "0"
    //this bumps the job's scanned document count
    var sdc = AsyncUtil.getJobDataInt(c, jobNo.toString(), jobDate, ss, s)
    // Pre-increment means the value written is the read value plus one, so a stored 2 is saved as
    // 3.
    AsyncUtil.setJobData(c, jobNo.toString(), jobDate, ss, s, ++sdc)

    // Runs only after the counter write returns; jobNo and jobDate are not passed here, only the
    // location, file and manifest number.
    DataBank.sendImage(c, l, pdf, 1, manifestNo, ss, -1)
}
