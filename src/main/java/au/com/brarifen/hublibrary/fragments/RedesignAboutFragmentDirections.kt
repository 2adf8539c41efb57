/*
 * Exposes two global navigation actions under this fragment's name, each delegating to
 * NavRedesignDirections; the private constructor leaves only the companion functions usable.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignAboutFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long):
        NavDirections = NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
