package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import au.com.brarifen.data.entities.RedesignJobActionEntity
import au.com.brarifen.data.entities.RedesignStopActionEntity
import au.com.brarifen.data.entities.joins.RedesignJob
import au.com.brarifen.data.entities.joins.RedesignStop
import au.com.brarifen.hublibrary.interfaces.RedesignJobActionCallbackInterface
import au.com.brarifen.hublibrary.util.AsyncUtil
import au.com.brarifen.hublibrary.util.DateUtil
import au.com.brarifen.hublibrary.util.MqUtil

/**
 * Subclasses that implement RedesignJobActionCallbackInterface are told when an action finishes;
 * others only get the stored timestamp.
 */
abstract class RedesignFragment<T: ViewBinding> : Fragment() {

    /**
     * Must be assigned before any photo callback runs, or sending images throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mqUtil: MqUtil

    /**
     * Does nothing once the fragment is detached (context is null). Only the given action is
     * written to storage; matching actions in fullJob get their timestamp in memory only.
     */
    private suspend fun finishAction(fullJob: RedesignJob, action: RedesignJobActionEntity) {

        // Mark the action and all other actions in the same group as finished
        context?.let {
            action.timestamp = DateUtil.currentDateTime()
            AsyncUtil.update(it, action)
            fullJob.actions
                .filter { a -> a.index == action.index }
                .forEach { a -> a.timestamp = DateUtil.currentDateTime() }

            if (this is RedesignJobActionCallbackInterface) {
                finishActionCallback(fullJob, action)
            }
        }
    }

    // This is a bit weird as we're opening a camera and taking multiple photos for all the...
    // ...necessary stops. We then want to do separate post photos for each stop involved.
    protected suspend fun callbackTakePhotoMulti(c: Context, fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, b: Bundle?) {
        // A null bundle or no photo result returns before anything is sent or counted.
        val photosTaken = RedesignCameraFragment.getPhotos(b) ?: return
        log("Got ${photosTaken.size} photos")
        // One send covers every stop, and each stop then gets the full count: 3 photos for 2 stops
        // adds 3 to each.
        mqUtil.sendStopImages(photosTaken, fullStops.map { Pair(it.first.job, it.second.stop) })
        // Finish each stop
        fullStops.forEach { (fullJob, fullStop, action) ->
            with(fullStop.stop) {
                this.photosTaken += photosTaken.size
            }
            AsyncUtil.update(c, fullStop.stop)
            finishAction(fullJob, fullStop, action)
        }
    }

    /**
     * Handle the result of taking a photo.
     *
     * @param c Managed context
     * @param fullJob The job with actions for this activity
     * @param fullStop The stop with actions for this activity
     * @param action The action for which this activity was launched
     * @param b The bundle returned by the activity
     */
    private suspend fun callbackTakePhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, b: Bundle?) {
        // A single stop is wrapped in a one-item list so it follows the multi-stop path.
        callbackTakePhotoMulti(c, listOf(Triple(fullJob, fullStop, action)), b)
    }

    private suspend fun callbackTakePhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignJobActionEntity, b: Bundle?) {
        val stop = fullStop.stop
        val job = fullJob.job
        val photosTaken = RedesignCameraFragment.getPhotos(b) ?: return
        log("Got ${photosTaken.size} photos")
        fullStop.stop.photosTaken += photosTaken.size
        AsyncUtil.update(c, fullStop.stop)
        // Here the new count is saved before the images are sent, the reverse of the multi-stop
        // order.
        mqUtil.sendStopImages(photosTaken, job, stop)
        finishAction(fullJob, action)
    }

    suspend fun callbackUploadPhotoMulti(c: Context, fullStops: List<Triple<RedesignJob, RedesignStop, RedesignStopActionEntity>>, b: Bundle?) {
        val photos = RedesignPhotoUploadFragment.getFiles(b) ?: return
        log("Got ${photos.size} photos")
        mqUtil.sendStopImages(photos, fullStops.map { Pair(it.first.job, it.second.stop) })
        // Finish each stop
        fullStops.forEach { (fullJob, fullStop, action) ->
            with(fullStop.stop) {
                photosTaken += photos.size
            }
            AsyncUtil.update(c, fullStop.stop)
            finishAction(fullJob, fullStop, action)
        }
    }

    private suspend fun callbackUploadPhoto(c: Context, fullJob: RedesignJob, fullStop: RedesignStop, action: RedesignStopActionEntity, b: Bundle?) {
        callbackUploadPhotoMulti(c, listOf(Triple(fullJob, fullStop, action)), b)
    }

}
