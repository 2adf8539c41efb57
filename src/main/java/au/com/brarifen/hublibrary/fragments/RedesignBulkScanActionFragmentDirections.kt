/*
 * Builds the NavDirections used to leave the bulk scan action screen. Each companion factory pairs
 * a navigation action id with a Bundle of arguments stored under fixed string keys. Actions that
 * take arguments get a private data class whose arguments getter builds a new Bundle on every
 * read. The photo upload action uses ActionOnlyNavDirections, and the two global actions are
 * handed to NavRedesignDirections. Callers only see the NavDirections interface, so the keys
 * written here must match the argument names the destination screens expect.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

/**
 * The private constructor leaves the companion object as the only way in, and the class itself
 * holds no state.
 */
class RedesignBulkScanActionFragmentDirections private constructor() {
  /**
   * As a data class, equality compares the LongArray by reference, so two instances holding equal
   * ids in separate arrays are not equal.
   */
  private data class ActionRedesignBulkScanActionFragmentToRedesignEventCodeFragment(
    public val scanJobIds: LongArray,
    public val scanType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkScanActionFragment_to_redesignEventCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "scanJobIds" and "scanType" must match the argument names expected at the
        // destination, so renaming one only here breaks the hand-off.
        result.putLongArray("scanJobIds", this.scanJobIds)
        result.putString("scanType", this.scanType)
        return result
      }
  }

  private data class ActionRedesignBulkScanActionFragmentToRedesignChecklistFragment(
    public val checklistId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkScanActionFragment_to_redesignChecklistFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("checklistId", this.checklistId)
        return result
      }
  }

  private data class ActionRedesignBulkScanActionFragmentToRedesignSmsEtaFragment(
    public val stopId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkScanActionFragment_to_redesignSmsEtaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("stopId", this.stopId)
        return result
      }
  }

  private data class ActionRedesignBulkScanActionFragmentToRedesignQueryFragment(
    public val jobNo: Int,
    public val jobDate: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkScanActionFragment_to_redesignQueryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("jobNo", this.jobNo)
        result.putString("jobDate", this.jobDate)
        return result
      }
  }

  /**
   * These defaults mirror the factory's. With no arguments, the camera gets numberOfPhotosToTake
   * 0, orientation 0, targetWidth 4000 and targetQuality 100, with both flags false.
   */
  private data class ActionRedesignBulkScanActionFragmentToRedesignCameraFragment(
    public val numberOfPhotosToTake: Int = 0,
    public val orientation: Int = 0,
    public val returnImmediately: Boolean = false,
    public val targetWidth: Int = 4000,
    public val targetQuality: Int = 100,
    public val limitNumberOfPhotos: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkScanActionFragment_to_redesignCameraFragment

    /**
     * Every field is written, defaults included, so all six keys are always present in the Bundle.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("numberOfPhotosToTake", this.numberOfPhotosToTake)
        result.putInt("orientation", this.orientation)
        result.putBoolean("returnImmediately", this.returnImmediately)
        result.putInt("targetWidth", this.targetWidth)
        result.putInt("targetQuality", this.targetQuality)
        result.putBoolean("limitNumberOfPhotos", this.limitNumberOfPhotos)
        return result
      }
  }

  public companion object {
    public fun actionRedesignBulkScanActionFragmentToRedesignEventCodeFragment(
      scanJobIds: LongArray,
      scanType: String
    ): NavDirections =
        ActionRedesignBulkScanActionFragmentToRedesignEventCodeFragment(scanJobIds, scanType)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections with just the action id is
     * enough and its arguments Bundle is empty.
     */
    public fun actionRedesignBulkScanActionFragmentToRedesignPhotoUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignBulkScanActionFragment_to_redesignPhotoUploadFragment)

    public fun actionRedesignBulkScanActionFragmentToRedesignChecklistFragment(checklistId: Long):
        NavDirections = ActionRedesignBulkScanActionFragmentToRedesignChecklistFragment(checklistId)

    public fun actionRedesignBulkScanActionFragmentToRedesignSmsEtaFragment(stopId: Long):
        NavDirections = ActionRedesignBulkScanActionFragmentToRedesignSmsEtaFragment(stopId)

    public fun actionRedesignBulkScanActionFragmentToRedesignQueryFragment(jobNo: Int,
        jobDate: String): NavDirections = ActionRedesignBulkScanActionFragmentToRedesignQueryFragment(jobNo,
        jobDate)

    /**
     * Named arguments let a caller change one setting while the other five keep their defaults;
     * for example, targetWidth = 2000 changes only the width.
     */
    public fun actionRedesignBulkScanActionFragmentToRedesignCameraFragment(
      numberOfPhotosToTake: Int = 0,
      orientation: Int = 0,
      returnImmediately: Boolean = false,
      targetWidth: Int = 4000,
      targetQuality: Int = 100,
      limitNumberOfPhotos: Boolean = false
    ): NavDirections =
        ActionRedesignBulkScanActionFragmentToRedesignCameraFragment(numberOfPhotosToTake,
        orientation, returnImmediately, targetWidth, targetQuality, limitNumberOfPhotos)

    /**
     * The global actions delegate to NavRedesignDirections, so their ids and argument keys are
     * defined there, not in this class.
     */
    public fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    public fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
