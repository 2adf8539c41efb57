/*
 * Describes an S3 item with its content type, location, event, attempt count and priority. Its
 * content is backed by a file of the same filename in the app cache directory. getFile resolves
 * that file and deleteCacheFile removes it, and JobDetails groups a job and stop reference.
 */
package au.com.brarifen.data.entities

import android.content.Context
import au.com.brarifen.hublibrary.util.Util
import java.io.File

class S3ItemEntity(
    val id: Long,

    val filename: String,

    val filePath: String,

    val contentType: String,

    val lat: Double,

    val lon: Double,

    val event: String,

    val qId: String,

    val dateAdded: String,

    var attempts: Int,

    var priority: Int,

    var data: ByteArray
    ) {
    companion object {

        data class JobDetails(
            var jobNo: Int,
            var jobDate: String,
            var stopId: Long,
            var stopno: Int
        )
        const val TABLE_NAME = "S3ItemEntity"
        const val ID = "id"
        const val FILENAME = "filename"
        const val FILEPATH = "filePath"
        const val CONTENT_TYPE = "contentType"
        const val LAT = "lat"
        const val LON = "lon"
        const val EVENT = "event"
        const val QID = "qId"
        const val DATE_ADDED = "dateAdded"
        const val ATTEMPTS = "attempts"
        const val PRIORITY = "priority"
        const val DATA = "data"
    }

    /**
     * Does nothing if the file is absent. An exception during deletion is logged through Util.Log,
     * not rethrown, and the result of delete is ignored.
     */
    fun deleteCacheFile(c: Context) {
        val f = getFile(c)
        if (f.exists()) {
            try {
                f.delete()
            } catch (e: Exception) {
                Util.Log(c, e)
            }
        }
    }

    /**
     * Only builds the path; the file may not exist yet.
     */
    fun getFile(c: Context) : File {
        return File(c.cacheDir, filename)
    }
}
