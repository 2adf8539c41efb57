/*
 * Builds the navigation requests that leave the bulk job action screen, each one pairing a
 * navigation action id with the arguments that destination expects. Each request type is a private
 * data class that exposes its action id and packs its fields into a Bundle under fixed string
 * keys. Callers reach them only through the companion's factory functions, which return the plain
 * NavDirections interface. The two global actions are handed off to NavRedesignDirections instead
 * of being built here.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

/**
 * The private constructor means no instance is ever made, so only the companion's factory
 * functions are used.
 */
class RedesignBulkJobActionFragmentDirections private constructor() {
  /**
   * Because this is a data class holding a LongArray, equality compares the array by identity, not
   * by its contents.
   */
  private data class ActionRedesignBulkJobActionFragmentToRedesignEventCodeFragment(
    public val scanJobIds: LongArray,
    public val scanType: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkJobActionFragment_to_redesignEventCodeFragment

    /**
     * A new Bundle is built on every read. The key strings must exactly match the argument names
     * the event code destination reads, or that argument comes through missing.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("scanJobIds", this.scanJobIds)
        result.putString("scanType", this.scanType)
        return result
      }
  }

  /**
   * Carries only the checklist id, stored as a Long under the "checklistId" key.
   */
  private data class ActionRedesignBulkJobActionFragmentToRedesignChecklistFragment(
    public val checklistId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkJobActionFragment_to_redesignChecklistFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("checklistId", this.checklistId)
        return result
      }
  }

  /**
   * Carries only the stop id, stored as a Long under the "stopId" key.
   */
  private data class ActionRedesignBulkJobActionFragmentToRedesignSmsEtaFragment(
    public val stopId: Long
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkJobActionFragment_to_redesignSmsEtaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("stopId", this.stopId)
        return result
      }
  }

  /**
   * The job number travels as an Int and the job date as a String. The date is passed through as
   * given, with no parsing or checking.
   */
  private data class ActionRedesignBulkJobActionFragmentToRedesignQueryFragment(
    public val jobNo: Int,
    public val jobDate: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkJobActionFragment_to_redesignQueryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("jobNo", this.jobNo)
        result.putString("jobDate", this.jobDate)
        return result
      }
  }

  /**
   * The defaults here repeat those on the companion factory. Changing one set without the other
   * would make the two paths build different arguments.
   */
  private data class ActionRedesignBulkJobActionFragmentToRedesignCameraFragment(
    public val numberOfPhotosToTake: Int = 0,
    public val orientation: Int = 0,
    public val returnImmediately: Boolean = false,
    public val targetWidth: Int = 4000,
    public val targetQuality: Int = 100,
    public val limitNumberOfPhotos: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkJobActionFragment_to_redesignCameraFragment

    public override val arguments: Bundle
      get() {
        // All six values are always written, even when they equal their defaults, so the
        // destination never has to fall back on its own defaults.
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

  /**
   * The title, the type and whether to scan only pending items are all required, with no defaults.
   */
  private data class ActionRedesignBulkJobActionFragmentToRedesignScanningFragment(
    public val title: String,
    public val type: String,
    public val onlyScanPending: Boolean
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_redesignBulkJobActionFragment_to_redesignScanningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("type", this.type)
        result.putBoolean("onlyScanPending", this.onlyScanPending)
        return result
      }
  }

  /**
   * Each factory hides its private class behind NavDirections, so callers depend only on the
   * action id and the Bundle.
   */
  public companion object {
    public fun actionRedesignBulkJobActionFragmentToRedesignEventCodeFragment(
      scanJobIds: LongArray,
      scanType: String
    ): NavDirections = ActionRedesignBulkJobActionFragmentToRedesignEventCodeFragment(scanJobIds,
        scanType)

    /**
     * This destination takes no arguments, so ActionOnlyNavDirections supplies the action id with
     * an empty Bundle.
     */
    public fun actionRedesignBulkJobActionFragmentToRedesignPhotoUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignBulkJobActionFragment_to_redesignPhotoUploadFragment)

    public fun actionRedesignBulkJobActionFragmentToRedesignChecklistFragment(checklistId: Long):
        NavDirections = ActionRedesignBulkJobActionFragmentToRedesignChecklistFragment(checklistId)

    public fun actionRedesignBulkJobActionFragmentToRedesignSmsEtaFragment(stopId: Long):
        NavDirections = ActionRedesignBulkJobActionFragmentToRedesignSmsEtaFragment(stopId)

    public fun actionRedesignBulkJobActionFragmentToRedesignQueryFragment(jobNo: Int, jobDate: String):
        NavDirections = ActionRedesignBulkJobActionFragmentToRedesignQueryFragment(jobNo, jobDate)

    /**
     * Example: passing only numberOfPhotosToTake = 3 yields orientation 0, returnImmediately
     * false, targetWidth 4000, targetQuality 100 and limitNumberOfPhotos false alongside it.
     */
    public fun actionRedesignBulkJobActionFragmentToRedesignCameraFragment(
      numberOfPhotosToTake: Int = 0,
      orientation: Int = 0,
      returnImmediately: Boolean = false,
      targetWidth: Int = 4000,
      targetQuality: Int = 100,
      limitNumberOfPhotos: Boolean = false
    ): NavDirections = ActionRedesignBulkJobActionFragmentToRedesignCameraFragment(numberOfPhotosToTake,
        orientation, returnImmediately, targetWidth, targetQuality, limitNumberOfPhotos)

    public fun actionRedesignBulkJobActionFragmentToRedesignScanningFragment(
      title: String,
      type: String,
      onlyScanPending: Boolean
    ): NavDirections = ActionRedesignBulkJobActionFragmentToRedesignScanningFragment(title, type,
        onlyScanPending)

    /**
     * Global actions are defined once in NavRedesignDirections and forwarded here, so they can be
     * reached from this screen too.
     */
    public fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    public fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
