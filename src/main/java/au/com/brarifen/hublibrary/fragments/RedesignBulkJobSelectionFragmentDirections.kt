/*
 * Builds the navigation actions that leave the bulk job selection screen, each returned as a
 * NavDirections value that pairs an action id with its argument Bundle. The private data class
 * carries the bulk action's four arguments, while the two global actions are forwarded to the
 * shared redesign directions.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

/**
 * The private constructor means no instances exist, so callers use only the companion factories.
 */
class RedesignBulkJobSelectionFragmentDirections private constructor() {
    private data class ActionRedesignBulkJobSelectionFragmentToRedesignBulkJobActionFragment(
        val title: String,
        val command: String,
        val finishCommand: String,
        val ids: LongArray
    ) : NavDirections {
        override val actionId: Int = R.id.action_redesignBulkJobSelectionFragment_to_redesignBulkJobActionFragment

        /**
         * A new Bundle is built on each read, and its string keys must match the argument names
         * the destination reads back.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("command", this.command)
                result.putString("finishCommand", this.finishCommand)
                result.putLongArray("ids", this.ids)
                return result
            }
    }

    companion object {
        public fun actionRedesignBulkJobSelectionFragmentToRedesignBulkJobActionFragment(
            title: String,
            command: String,
            finishCommand: String,
            ids: LongArray
        ): NavDirections =
            ActionRedesignBulkJobSelectionFragmentToRedesignBulkJobActionFragment(title, command,
                finishCommand, ids)

        /**
         * Forwarding keeps the global actions identical wherever they are reached from.
         */
        public fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        public fun actionGlobalRedesignMessagingFragment(): NavDirections =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
