/*
 * Exposes the two app-wide actions from NavRedesignDirections under this screen's name and
 * forwards each call unchanged; the private constructor leaves the companion functions as the only
 * entry point.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignCameraFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment(): NavDirections =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
