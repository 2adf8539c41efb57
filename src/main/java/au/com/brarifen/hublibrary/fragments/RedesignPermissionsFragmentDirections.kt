/*
 * Offers navigation directions from the permissions screen. Both companion factories delegate to
 * global actions in NavRedesignDirections, and the private constructor leaves only the companion
 * usable.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignPermissionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
