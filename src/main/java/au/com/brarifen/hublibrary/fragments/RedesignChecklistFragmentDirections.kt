/*
 * Builds the navigation requests that leave the checklist screen: one to the camera screen with
 * six arguments, plus two app-wide actions forwarded to NavRedesignDirections. The camera action
 * is a private data class reached only through the companion factory. Its defaults mirror
 * RedesignCameraFragmentArgs, so the camera side reads back the same values.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignChecklistFragmentDirections private constructor() {
    /**
     * As a data class, two actions built with the same six values compare equal.
     */
    private data class ActionRedesignChecklistFragmentToRedesignCameraFragment(
        val numberOfPhotosToTake: Int = 0,
        val orientation: Int = 0,
        val returnImmediately: Boolean = false,
        val targetWidth: Int = 4000,
        val targetQuality: Int = 100,
        val limitNumberOfPhotos: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_redesignChecklistFragment_to_redesignCameraFragment

        /**
         * A new Bundle is built on each access, using the keys that
         * RedesignCameraFragmentArgs.fromBundle reads. The names must stay in step, or the camera
         * screen silently falls back to its defaults.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("numberOfPhotosToTake", this.numberOfPhotosToTake)
                result.putInt("orientation", this.orientation)
                result.putBoolean("returnImmediately", this.returnImmediately)
                result.putInt("targetWidth", this.targetWidth)
                result.putInt("targetQuality", this.targetQuality)
                result.putBoolean("limitNumberOfPhotos", this.limitNumberOfPhotos)
                return result
            }
    }

    companion object {
        /**
         * For example, a call with only numberOfPhotosToTake = 3 sends 3, 0, false, 4000, 100,
         * false.
         */
        fun actionRedesignChecklistFragmentToRedesignCameraFragment(
            numberOfPhotosToTake: Int = 0,
            orientation: Int = 0,
            returnImmediately: Boolean = false,
            targetWidth: Int = 4000,
            targetQuality: Int = 100,
            limitNumberOfPhotos: Boolean = false
        ): NavDirections =
                ActionRedesignChecklistFragmentToRedesignCameraFragment(
                    numberOfPhotosToTake, orientation, returnImmediately, targetWidth, targetQuality,
                    limitNumberOfPhotos)

        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment(): NavDirections =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
