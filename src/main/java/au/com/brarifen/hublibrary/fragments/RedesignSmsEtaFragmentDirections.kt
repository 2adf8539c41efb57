/*
 * Gives the SMS ETA screen its navigation actions, passing both the global job-details and
 * messaging actions straight to NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignSmsEtaFragmentDirections private constructor() {
    companion object {
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long) =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment() =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
