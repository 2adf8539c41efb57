/*
 * Passes picked image URIs to the activity's resizePhoto for this job and one stop, with
 * addPhotoGPS set.
 */
package au.com.brarifen.hublibrary.message

import android.net.Uri

class JobActivityBtnCameraUris(
    private val activity: JobActivity,
    private val stopId: Long,
) {
    suspend operator fun invoke(uris: List<Uri>) {
        // The job and stop are each wrapped as one-element lists, and the callback runs
        // JobActivityBtnCameraCallback.
        activity.resizePhoto(
            attachedFiles = uris,
            jobIds = listOf(activity.nxJobId),
            stopIds = listOf(stopId),
            addPhotoGPS = true,
            onCallback = {
                JobActivityBtnCameraCallback()()
            }
        )
    }
}
