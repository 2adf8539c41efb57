/*
 * Builds the navigation actions for the work-history screen: one local action to the history list
 * that carries the chosen date as a string, plus global job-details and messaging actions passed
 * on to NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignWorkHistoryFragmentDirections private constructor() {
    private data class ActionRedesignWorkHistoryFragmentToRedesignWorkHistoryListFragment(
        val date: String
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_redesignWorkHistoryFragment_to_redesignWorkHistoryListFragment

        /**
         * Stores the date string under the key "date". RedesignWorkHistoryFragment passes it in
         * day/month/year display form.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("date", this@ActionRedesignWorkHistoryFragmentToRedesignWorkHistoryListFragment.date)
        }
    }

    companion object {
        /**
         * Exposes only the NavDirections type, and the data class stays private.
         */
        fun actionRedesignWorkHistoryFragmentToRedesignWorkHistoryListFragment(date: String): NavDirections =
            ActionRedesignWorkHistoryFragmentToRedesignWorkHistoryListFragment(date)

        fun actionGlobalRedesignJobDetailsFragment(jobId: Long) =
            NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

        fun actionGlobalRedesignMessagingFragment() =
            NavRedesignDirections.actionGlobalRedesignMessagingFragment()
    }
}
