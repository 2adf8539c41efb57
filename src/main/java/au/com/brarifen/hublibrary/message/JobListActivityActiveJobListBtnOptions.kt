/*
 * Sends a chosen job-list option label to its handler on the activity. The label is compared in
 * turn against the arrive, pickup, signature, deliver and dropbox labels given at construction,
 * and the first equal one runs the matching multi-job action with the held view. Any other label
 * is matched by title against the driver menu checklists and, if one matches, opens that checklist
 * screen.
 */
package au.com.brarifen.hublibrary.message

import android.view.View

import au.com.brarifen.data.entities.joins.DriverMenuChecklist
import au.com.brarifen.hublibrary.checklist.DriverMenuChecklistActivity

internal class JobListActivityActiveJobListBtnOptions
internal constructor(
  private val arrive: String,
  private val active: JobListActivityActive,
  private val v: View,
  private val pickup: String,
  private val sig: String,
  private val deliver: String,
  private val dropb: String,
  private val dropboxNumber: Int,
  private val driverMenuChecklists: List<DriverMenuChecklist>
) {
  suspend operator fun invoke(s: String, index: Int) {
    // If two labels are equal, the earlier branch wins, so later actions with that label never
    // run.
    when {
      s == arrive -> active.jobListBtnMultiArrive(v)

      s == pickup -> active.jobListBtnMultiPickup(v)

      s == sig -> active.jobListBtnMultiSignature(v)

      s == deliver -> active.jobListBtnMultiDeliver(v)

      s == dropb -> active.jobListBtnMultiDropbox(v, dropboxNumber)

      else -> {
        // Any other option opens the driver checklist with the matching title
        val checklistId =
            driverMenuChecklists
                .find { it.checklist.title == (s) }
                ?.checklist
                ?.id
                ?: -1L
        // A value of -1 means no checklist has that title, so a label that matches nothing opens
        // no screen.
        if (checklistId != -1L) {
          val i = DriverMenuChecklistActivity.instantiate(active, checklistId)
          active.startActivity(i)
        }
      }
    }
  }
}
