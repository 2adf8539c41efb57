package au.com.brarifen.hublibrary

import android.content.Intent
import android.net.Uri

import au.com.brarifen.hubcamera.HubCameraActivity

import java.io.File

/**
 * Function that is called when returning from the photo activity.
 *
 * @property callback [suspend (List<Uri>) -> Unit] function called with the uris of the taken photos
 */
internal class TakePhotoHandler(
    private val callback: suspend (List<Uri>) -> Unit
) : suspend (Intent?) -> Unit {
    override suspend fun invoke(data: Intent?) {
        val result = ArrayList<Uri>()
        if(data != null) {
            // Empty paths are dropped, so a blank entry never becomes a file Uri.
            HubCameraActivity.getReturnData(data)
                .filter { it.isNotEmpty() }
                .map { File(it) }
                .forEach { result.add(Uri.fromFile(it)) }
        }
        // When data is null or every path was empty, the callback gets HubActivity.uri, so it
        // receives an empty list only when no uri is set.
        if(result.isEmpty()) {
            HubActivity.uri?.let { result.add(it) }
        }
        callback(result)
    }
}
