/*
 * Exposes this fragment's two global navigation actions by delegating to NavRedesignDirections.
 * The private constructor leaves only the companion functions usable.
 */
package au.com.brarifen.hublibrary.fragments

import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections

class RedesignPhotoUploadFragmentDirections private constructor() {
  companion object {
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections = NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections = NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
