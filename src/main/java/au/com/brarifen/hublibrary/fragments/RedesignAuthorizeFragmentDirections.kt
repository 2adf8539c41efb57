/*
 * Gives the authorize fragment the same two global actions, job details by id and messaging, each
 * delegating to NavRedesignDirections; it cannot be instantiated.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignAuthorizeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long):
        NavDirections = NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
