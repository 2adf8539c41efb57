/*
 * Prepares a batch of photos on a background task and then attaches each one to jobs and stops
 * through `addPictureCallback`, showing a progress dialog while it runs. The task arguments hold
 * file paths at index 0, job IDs at index 1 and optional stop IDs at index 2, all as strings. With
 * valid S3 credentials, files of 10MB or less are copied unchanged; any other file is decoded,
 * scaled and written back as JPEG. Every file is prepared first, and only then are the prepared
 * files attached one after another. The status string goes to the optional `callback` on the UI
 * after the dialog is dismissed.
 */
package au.com.brarifen.hublibrary.connection

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask

import au.com.brarifen.data.entities.S3ItemEntity
import au.com.brarifen.data.sqlite.ConfigSQL
import au.com.brarifen.dd.nx.NXJob
import au.com.brarifen.dd.nx.NXStop
import au.com.brarifen.hublibrary.dialog.PDG
import au.com.brarifen.hublibrary.util.ClassUtils
import au.com.brarifen.hublibrary.util.ImageUtil
import au.com.brarifen.hublibrary.util.Util

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.runBlocking

/**
 * `deleteFile` is passed to `Util.copyOrDelete` for each original. `isCheckListPhoto` keeps the
 * prepared file and picks the checklist status text. `resizeToThumbnail` skips the S3 copy path.
 */
class AsyncBitmapResize(
    private val c: Context,
    private val callback: (suspend (String) -> Unit)? = null,
    private val deleteFile: Boolean = true,
    private val isCheckListPhoto: Boolean = false,
    private val resizeToThumbnail: Boolean = false,
    private val addPictureCallback: suspend (file: File, jobID: Long, stopID: Long, photoDetails: ArrayList<S3ItemEntity.Companion.JobDetails>) -> Unit
) : AsyncTask<List<String>, Void, String>() {
    companion object {
        /**
         * Under S3, files strictly larger than this are re-encoded instead of copied.
         */
        private const val TEN_MEGABYTES = 10 * 1024 * 1024L // 10MB in bytes
    }

    private val dialog = PDG(c, "Shrinking image to save data", "Shrinking Image", false)
    private val isPortrait = ConfigSQL.isPortraitphotos(c)
    private val isResizeExactly = ConfigSQL.isResizeExactly(c)
    /**
     * Thumbnails are 100 wide; otherwise the configured maximum is used. It is read once when the
     * task is built, like the other settings.
     */
    private val targetWidth: Int = if(resizeToThumbnail) 100 else ConfigSQL.getResizeMaxWidth(c)
    private val pc = ConfigSQL.getResizeCompressionPercentage(c)
    private val hubFilesDir: File = c.cacheDir
    private val useS3 = ConfigSQL.hasValidS3Credentials(c)


    @Deprecated("Deprecated in Java")
    override fun onPreExecute() {
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: List<String>): String {

        Util.Log(c, "AsyncBitmapResize", "Resizing image")

        // The job list is required; the stop list may be absent and is then treated as empty.
        if (params.size < 2) {
            return "Image file or job missing"
        }

        // Entries that do not parse are dropped, so ["5","x"] gives [5].
        val jobIDs: List<Long> = params.getOrNull(1)?.mapNotNull { it.toLongOrNull() } ?: emptyList()
        val stopIDs: List<Long> = params.getOrNull(2)?.mapNotNull { it.toLongOrNull() } ?: emptyList()
        val filesToProcess = mutableListOf<Pair<File, File>>() // originalFile -> resizedFile mapping

       for (fileStringPath in params[0]) {
            val file = File(fileStringPath)
           // Outputs land in the cache dir with a prefix, so the original file is never
           // overwritten here.
           val resized = if(resizeToThumbnail)  File(hubFilesDir, ("thumbnail_${file.name}")) else File(hubFilesDir, ("new_${file.name}"))

            var mWidth = targetWidth
            var compressionValue = pc
            var isResized = false
            Util.Log(c, "AsyncBitmapResize", "File $fileStringPath")
           // Example: a 12MB file with S3 enabled gets width 4096 and quality 90. Setting
           // `isResized` sends it through the decode branch below rather than a plain copy.
           if(useS3 && !resizeToThumbnail && file.length() > TEN_MEGABYTES) {
                Util.Log(c, "AsyncBitmapResize", "File size is >10MB. Resizing to 4096 width at 90% compression")
                compressionValue = 90
                isResized = true
               mWidth = 4096
            }
           // Any early return in this loop ends the task before anything is attached, including
           // files already prepared.
           if(useS3 && !resizeToThumbnail && !isResized) {
               Util.Log(c, "AsyncBitmapResize", "Using S3")
               try {
                   file.copyTo(resized, overwrite = true)
               } catch (e: Exception) {
                   e.printStackTrace()
                   Util.Log(c, e)
                   return "Image file missing"
               }
               filesToProcess.add(Pair(file, resized))
            } else {
               Util.Log(c, "AsyncBitmapResize", "NOT using S3")
               val bmp = try {
                   ImageUtil.decodeImage(
                       file, resizeToThumbnail, mWidth, isResizeExactly, isPortrait, hubFilesDir
                   )
               } catch (e: OutOfMemoryError) {
                   Util.Log(c, "AsyncBitmapResize", "Out of memory")
                   return "Device out of memory - Close background apps and try again"
               } catch (e: Exception) {
                   e.printStackTrace()
                   Util.Log(c, e)
                   return "Image file missing"
               }

               try {
                   FileOutputStream(resized).use { out ->
                       bmp.compress(Bitmap.CompressFormat.JPEG, compressionValue, out)
                   }
               } catch (e: Exception) {
                   e.printStackTrace()
                   Util.Log(c, e)
                   return e.message.toString()
               }

               filesToProcess.add(Pair(file, resized))
           }
        }

        // Process resized photos sequentially
        for ((file, resized) in filesToProcess) {
            Util.Log(c, "AsyncBitmapResize", "Processing compressed file")
            // Thumbnails leave the original untouched; otherwise it is copied or deleted before it
            // is attached.
            if(!resizeToThumbnail) Util.copyOrDelete(file, hubFilesDir, deleteFile)
            // With no job IDs nothing is attached and the prepared file is not deleted.
            if (jobIDs.isNotEmpty()) {
                val photoDetails = ArrayList<S3ItemEntity.Companion.JobDetails>()
                // `runBlocking` is used because `addPictureCallback` is a suspend function and
                // this method runs on the task's worker thread.
                runBlocking {
                    for (jobID in jobIDs) {
                        Util.Log(c, "AsyncBitmapResize", "Job ID $jobID")
                        val jobStopIDs = NXStop.getIdsByParent(c, jobID)
                        // Only requested stops that belong to this job are kept. For example,
                        // stops [3,7] against job stops [7,9] give [7].
                        val validStopIDs = stopIDs.filter { it in jobStopIDs }
                        val jobNumber = NXJob.getJobNumber(c, jobID)
                        val date = NXJob.getDate(c, jobID)
                        for (stopID in validStopIDs) {
                            Util.Log(c, "AsyncBitmapResize", "Stop ID $stopID")
                            if (useS3) {
                                val stopNumber =
                                    NXStop.getStopNumberById(c, stopID, -1)
                                photoDetails.add(
                                    S3ItemEntity.Companion.JobDetails(
                                        jobNumber,
                                        date,
                                        stopID,
                                        stopNumber
                                    )
                                )
                            } else {
                                addPictureCallback(resized, jobID, stopID, photoDetails)
                            }
                        }
                        // A job with no matching stop still gets one attachment, using the first
                        // requested stop or -1.
                        if (validStopIDs.isEmpty()) {
                            Util.Log(c, "AsyncBitmapResize", "No stops")
                            val stopID = stopIDs.firstOrNull() ?: -1L
                            val stopNumber = NXStop.getStopNumberById(c, stopID, 0)
                            if (!useS3) addPictureCallback(resized, jobID, stopID, photoDetails)
                            else photoDetails.add(
                                S3ItemEntity.Companion.JobDetails(
                                    jobNumber,
                                    date,
                                    stopID,
                                    stopNumber
                                )
                            )
                        }
                    }
                    // In S3 mode there is one callback per file carrying every job/stop detail,
                    // with job and stop set to -1.
                    if (useS3) {
                        Util.Log(c, "AsyncBitmapResize", "Triggering S3 callback")
                        addPictureCallback(resized, -1, -1, photoDetails)
                    }
                }
                // Checklist photos keep the prepared file; otherwise it is removed after being
                // attached.
                if (!isCheckListPhoto) {
                    Util.Log(c, "AsyncBitmapResize", "Deleting photo")
                    resized.delete()
                }
            }
        }

        return if(isCheckListPhoto) "Saving photo to checklist" else "Sending photo to server"

    }


    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: String) {
        dialog.dismiss()

        // The dialog is dismissed before the result callback is queued.
        superPostExecute(result)
    }


    private fun superPostExecute(result: String) {
        super.onPostExecute(result)
        // The callback is a suspend function, so it is started through `launchUi` rather than
        // called directly.
        ClassUtils.launchUi {
            callback?.let { it(result) }
        }
    }
}
