/*
 * Reads the checklist results from a bundle and, only when there are some, posts them through the
 * dashboard's finish-work call.
 */
package au.com.brarifen.hublibrary.fragments

import android.content.Context
import android.os.Bundle

class FinishWorkHandler(
    private val fragment: RedesignDashboardFragment
) {
    suspend fun invoke(context: Context, bundle: Bundle) {
        val results = RedesignChecklistFragment.getResults(bundle) ?: return

        fragment.finishWorkPost(context, results)
    }
}
