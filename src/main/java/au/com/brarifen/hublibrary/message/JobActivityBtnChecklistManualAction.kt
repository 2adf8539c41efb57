/*
 * Handles a checklist result by calling notifyDataSetChanged; the intent is not read.
 */
package au.com.brarifen.hublibrary.message

import android.content.Intent

class JobActivityBtnChecklistManualAction(
    private val activity: JobActivity,
) {
    suspend operator fun invoke(intent: Intent) {
        activity.notifyDataSetChanged()
    }
}
