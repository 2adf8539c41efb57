/*
 * Builds the navigation actions that leave the work-history list: a local action to job details
 * that carries a job id, and two functions that forward to global actions in
 * NavRedesignDirections. The constructor is private, so callers reach these only through the
 * companion functions.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignWorkHistoryListFragmentDirections private constructor() {
    /**
     * As a data class, two of these with the same jobId compare equal.
     */
    private data class ActionRedesignWorkHistoryListFragmentToRedesignJobDetailsFragment(
        val jobId: Long
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_redesignWorkHistoryListFragment_to_redesignJobDetailsFragment

        /**
         * A new Bundle is built on every access, so jobId 42 always yields a Bundle mapping
         * "jobId" to 42L.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putLong("jobId", this.jobId)
                return __result
            }
    }

    companion object {
        fun actionRedesignWorkHistoryListFragmentToRedesignJobDetailsFragment(
            jobId: Long
        ): NavDirections =
            ActionRedesignWorkHistoryListFragmentToRedesignJobDetailsFragment(jobId)

        /**
         * This delegates to the global action instead of using this screen's own action id.
         */
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment(): NavDirections =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
