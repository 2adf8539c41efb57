package au.com.brarifen.data

import android.content.Context
import au.com.brarifen.data.entities.GpsLocationEntity
import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.entities.S3ItemJobEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.data.sqlite.SessionSQL
import au.com.brarifen.dd.DDUtil
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.hublibrary.socket.NettyService
import au.com.brarifen.hublibrary.socket.NettySocket
import au.com.brarifen.hublibrary.socket.S3Worker
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.CapabilityUtil
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.Util
import kotlinx.coroutines.Job
import java.io.File

object DataBank {
    suspend fun disconnect(c: Context) {
        AsyncUtil.setSocketConnectionState(c, 707)
        CapabilityUtil.deleteAll(c)
        // The Netty sockets are torn down only when the Ktor socket is not in use.
        if (!ConfigSQL.isKtorSocket(c)) {
            NettySocket.disconnectStatic()
            NettyService.disconnectHardStatic()
        }
        logoffPost(c)
    }

    suspend fun logoffPost(c: Context) {
        AsyncUtil.setSocketConnectionState(c, 705)
        SessionSQL.logout(c)
    }

    private fun imageToBytes(file: File): ByteArray {
        return file.readBytes()
    }

    suspend fun sendPdf(pdf: File, jobId: Long, c: Context, l: GpsLocationEntity?) {
        sendImage(c, l, pdf, jobId, -1, -1)
    }

    fun sendPdf(
        pdf: File,
        manifestNo: Int,
        jobNo: Int,
        jobDate: String,
        c: Context,
        l: GpsLocationEntity?
    ): Job {
        fun block(): (suspend () -> Unit) {
            val sendPdfBlock: suspend () -> Unit = {
                sendImage(c, l, pdf, 1, jobNo, jobDate, manifestNo)
            }
            return sendPdfBlock
        }
        // Runs in the background and returns the Job, so callers can cancel or join it.
        return ClassUtils.launchBg(block())
    }

    private suspend fun sendImage(
        c: Context,
        l: GpsLocationEntity?,
        f: File,
        id: Long,
        stopno: Int,
        stopId: Long,
    ) {
        val jobNo = NXJob.getJobNumber(c, id)
        val jobDate = NXJob.getDate(c, id)

        // With valid S3 credentials the file goes only through the S3 queue. The return stops it
        // also being sent by the direct path below.
        if (ConfigSQL.hasValidS3Credentials(c)) {
            photoSendS3(
                f,
                listOf(S3ItemEntity.Companion.JobDetails(jobNo, jobDate, -1L, -1)),
                c, l, "", ""
            )
            return
        }

        sendImage(c, l, f, 1, jobNo, jobDate, stopno)
    }

    private suspend fun sendS3Item(
        c: Context,
        l: GpsLocationEntity?,
        f: File,
        uuid: String,
        jobDetails: List<S3ItemEntity.Companion.JobDetails>,
        event: String,
        questionId: String,
    ) {
        Util.Log(c, TAG, "Copying image to cache")
        val isPdf = f.absolutePath.endsWith(".pdf")
        // Only a lowercase ".pdf" ending counts as a PDF. Every other file is named and typed as a
        // JPEG.
        val (name, mime) = when {
            isPdf -> "$uuid.pdf" to "application/pdf"
            else -> "$uuid.jpg" to "image/jpeg"
        }
        val imageCopy = File(c.cacheDir, name)
        // The copy is named after the uuid and overwrites any earlier cache file with the same
        // name.
        f.copyTo(imageCopy, true)
        Util.Log(c, TAG, "Finished copying")

        val item = S3ItemEntity(
            0,
            name,
            imageCopy.absolutePath,
            mime,
            l?.lat ?: 0.0,
            l?.lon ?: 0.0,
            event,
            questionId,
            DDUtil.getDateAsString(),
            0,
            1,
            ByteArray(0),
        )

        val itemId = AsyncUtil.addS3ItemEntity(c, item)

        // If the insert fails, the cache copy is removed and the worker is not scheduled.
        if (itemId == null) {
            Util.Log(c, TAG, "Failed to insert S3 item")
            item.deleteCacheFile(c)
            return
        }

        // Adds one job link per entry. An empty list leaves the item unlinked, but the worker is
        // still scheduled.
        for (jobDetail in jobDetails) {
            Util.Log(c, TAG, "Inserting S3 job")
            val jobItem = S3ItemJobEntity(0, itemId, jobDetail.jobNo, jobDetail.jobDate, jobDetail.stopId, jobDetail.stopno)
            AsyncUtil.addS3ItemJob(c, jobItem)
        }

        S3Worker.scheduleJob(c)
    }

    const val TAG = "DataBank"

}
