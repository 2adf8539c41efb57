/*
 * Builds navigation directions from the messaging screen. There is one local action to the query
 * screen, which carries a job number and date, and two global actions delegated to
 * NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignMessagingFragmentDirections private constructor() {
  /**
   * Callers get this only as NavDirections through the companion factory. As a data class, two
   * instances with equal job number and date are equal.
   */
  private data class ActionRedesignMessagingFragmentToRedesignQueryFragment(
    val jobNo: Int,
    val jobDate: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_redesignMessagingFragment_to_redesignQueryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("jobNo", this.jobNo)
        result.putString("jobDate", this.jobDate)
        return result
      }
  }

  companion object {
    fun actionRedesignMessagingFragmentToRedesignQueryFragment(jobNo: Int, jobDate: String):
        NavDirections = ActionRedesignMessagingFragmentToRedesignQueryFragment(jobNo, jobDate)

    fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
