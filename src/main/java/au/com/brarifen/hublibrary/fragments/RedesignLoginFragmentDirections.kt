/*
 * Builds the NavDirections used to leave the redesigned login screen. Five functions take no
 * arguments and wrap a fixed navigation action id in ActionOnlyNavDirections. Two global actions
 * delegate to NavRedesignDirections, so callers can reach them through this class too.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

/**
 * The private constructor stops instances from being made, so callers use only the companion
 * functions.
 */
class RedesignLoginFragmentDirections private constructor() {
  companion object {
    fun actionRedesignLoginFragmentToRedesignDashboardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignLoginFragment_to_redesignDashboardFragment)

    fun actionRedesignLoginFragmentToRedesignErrorLogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignLoginFragment_to_redesignErrorLogFragment)

    fun actionRedesignLoginFragmentToRedesignPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignLoginFragment_to_redesignPreferencesFragment)

    fun actionRedesignLoginFragmentToRedesignAuthorizeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignLoginFragment_to_redesignAuthorizeFragment)

    fun actionRedesignLoginFragmentToRedesignMaintenanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignLoginFragment_to_redesignMaintenanceFragment)

    /**
     * The job id is handed to NavRedesignDirections unchanged.
     */
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
