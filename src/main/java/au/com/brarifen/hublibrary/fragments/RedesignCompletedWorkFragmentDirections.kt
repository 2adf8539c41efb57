/*
 * Builds the NavDirections used to leave this screen: one action local to this fragment and two
 * global actions handed on to NavRedesignDirections. The private constructor leaves the companion
 * functions as the only way to get them.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignCompletedWorkFragmentDirections private constructor() {
  public companion object {
    public fun actionRedesignCompletedWorkFragmentToRedesignJobDetailsFragment(jobId: Long):
        NavDirections = ActionRedesignCompletedWorkFragmentToRedesignJobDetailsFragment(jobId)

    public fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    public fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }

  private data class ActionRedesignCompletedWorkFragmentToRedesignJobDetailsFragment(
    public val jobId: Long,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignCompletedWorkFragment_to_redesignJobDetailsFragment

    /**
     * A new Bundle is built on each read. It holds jobId as a Long under the key "jobId", so the
     * destination must read it under that same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("jobId", this.jobId)
        return result
      }
  }
}
