/*
 * Builds the navigation directions for two global actions: one opening the job details screen with
 * a job ID, one opening the messaging screen with no arguments. Callers go through the companion
 * factories, because the class and its data class are both private.
 */
package au.com.brarifen.hublibrary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavRedesignDirections private constructor() {
    private data class ActionGlobalRedesignJobDetailsFragment(val jobId: Long) : NavDirections {
        override val actionId: Int = R.id.action_global_redesignJobDetailsFragment

        /**
         * Builds a new Bundle on each read, so the "jobId" key must match the argument name the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("jobId", this.jobId)
                return result
            }
    }

    companion object {
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections = ActionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_redesignMessagingFragment)
    }
}
