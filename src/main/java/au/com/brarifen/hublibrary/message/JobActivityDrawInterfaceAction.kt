/*
 * Sends any view event straight to the activity's jobActivityBtnFinish.
 */
package au.com.brarifen.hublibrary.message

import android.view.View

class JobActivityDrawInterfaceAction(
    private val activity: JobActivity,
) {
    suspend operator fun invoke(view: View) {
        activity.jobActivityBtnFinish()
    }
}
