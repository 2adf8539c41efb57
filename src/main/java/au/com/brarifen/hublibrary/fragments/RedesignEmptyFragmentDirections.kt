/*
 * Supplies the navigation actions that RedesignEmptyFragment uses to leave the empty screen. Each
 * of the four local functions wraps one fixed action id in an ActionOnlyNavDirections, which
 * carries no arguments. The two global ones delegate to NavRedesignDirections, so those
 * destinations can also be reached from here. The private constructor leaves the companion
 * functions as the only entry point.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignEmptyFragmentDirections private constructor() {
    companion object {

        fun actionRedesignEmptyFragmentToRedesignDashboardFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_redesignEmptyFragment_to_redesignDashboardFragment)
        }

        fun actionRedesignEmptyFragmentToRedesignLoginFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_redesignEmptyFragment_to_redesignLoginFragment)
        }

        fun actionRedesignEmptyFragmentToRedesignPermissionsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_redesignEmptyFragment_to_redesignPermissionsFragment)
        }

        fun actionRedesignEmptyFragmentToRedesignAuthorizeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_redesignEmptyFragment_to_redesignAuthorizeFragment)
        }

        /**
         * The job id is passed through unchanged.
         */
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections {
            return NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)
        }

        fun actionGlobalRedesignMessagingFragment(): NavDirections {
            return NavRedesignDirections.actionGlobalRedesignMessagingFragment()
        }

    }
}
