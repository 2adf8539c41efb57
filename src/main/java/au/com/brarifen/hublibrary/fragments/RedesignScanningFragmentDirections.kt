/*
 * Builds the navigation directions that lead away from the scanning screen. These go to the OCR
 * screen with no arguments, to the bulk scan action screen with a title and type, and to the event
 * code screen with scan job IDs and a scan type. Two global actions are handed on to
 * NavRedesignDirections. Each result pairs an action ID with an argument Bundle that is built when
 * it is read. The constructor is private, so callers use only the companion's functions.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

class RedesignScanningFragmentDirections private constructor() {
  private data class ActionRedesignScanningFragmentToRedesignBulkScanActionFragment(
    public val title: String,
    public val type: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignScanningFragment_to_redesignBulkScanActionFragment

    /**
     * The getter builds a new Bundle on each read. It uses the same "title" and "type" keys that
     * RedesignBulkScanActionFragmentArgs.fromBundle reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Because this is a data class with a LongArray property, its equals and hashCode compare the
   * array by reference, not by content.
   */
  private data class ActionRedesignScanningFragmentToRedesignEventCodeFragment(
    public val scanJobIds: LongArray,
    public val scanType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignScanningFragment_to_redesignEventCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("scanJobIds", this.scanJobIds)
        result.putString("scanType", this.scanType)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections fits here because this action carries no arguments; its arguments
     * Bundle is empty.
     */
    public fun actionRedesignScanningFragmentToRedesignOcrFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignScanningFragment_to_redesignOcrFragment)

    public fun actionRedesignScanningFragmentToRedesignBulkScanActionFragment(title: String,
        type: String): NavDirections =
        ActionRedesignScanningFragmentToRedesignBulkScanActionFragment(title, type)

    public fun actionRedesignScanningFragmentToRedesignEventCodeFragment(scanJobIds: LongArray,
        scanType: String): NavDirections =
        ActionRedesignScanningFragmentToRedesignEventCodeFragment(scanJobIds, scanType)

    public fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    public fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
