/*
 * Exposes the navigation actions reachable from the preferences screen, each forwarding to the
 * matching global action in NavRedesignDirections. The private constructor leaves the companion as
 * the only entry point.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignPreferencesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
