/*
 * Supplies the query screen's navigation actions by forwarding each call to the matching global
 * action in NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class RedesignQueryFragmentDirections private constructor() {
    companion object {

        /**
         * jobId is passed through unchanged.
         */
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment(): NavDirections =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
