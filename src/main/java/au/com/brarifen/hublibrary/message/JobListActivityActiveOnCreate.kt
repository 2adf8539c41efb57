/*
 * Forwards a view to the activity's job list options handler and suspends until that handler
 * finishes.
 */
package au.com.brarifen.hublibrary.message

import android.view.View

internal class JobListActivityActiveOnCreate
internal constructor(private val receiver: JobListActivityActive) {
  suspend operator fun invoke(view: View) {
    receiver.jobListBtnOptions(view)
  }
}
