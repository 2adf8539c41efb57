/*
 * Builds the navigation actions for the tomorrow's-work screen: one local action to job details
 * that carries the job id, and two global actions passed on to NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignTomorrowsWorkFragmentDirections private constructor() {
    private data class ActionRedesignTomorrowsWorkFragmentToRedesignJobDetailsFragment(
        val jobId: Long
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_redesignTomorrowsWorkFragment_to_redesignJobDetailsFragment

        /**
         * Builds a new Bundle on every read and stores jobId under the key "jobId", so the
         * destination must read it back with that same key.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putLong("jobId", this@ActionRedesignTomorrowsWorkFragmentToRedesignJobDetailsFragment.jobId)
        }
    }

    companion object {
        /**
         * Returns the private data class typed as NavDirections, so callers see only the action id
         * and arguments.
         */
        fun actionRedesignTomorrowsWorkFragmentToRedesignJobDetailsFragment(jobId: Long): NavDirections =
            ActionRedesignTomorrowsWorkFragmentToRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignJobDetailsFragment(jobId: Long) =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment() =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
