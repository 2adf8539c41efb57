/*
 * Builds the NavDirections objects for each navigation action that leaves the redesign dashboard
 * destination. Callers never create this class; they call the companion factory functions. Each
 * factory returns either an ActionOnlyNavDirections holding only an action id, or a private data
 * class that writes its constructor values into a Bundle under fixed string keys. Those keys must
 * match the argument names the destination reads, or the destination will not find the value. The
 * two global actions are handed on to NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

/**
 * The private constructor leaves the companion object as the only way to get directions from this
 * class.
 */
class RedesignDashboardFragmentDirections private constructor() {
  /**
   * Data class equality compares only jobId, so two instances made with the same id are equal and
   * share a hash code.
   */
  private data class ActionRedesignDashboardFragmentToRedesignJobDetailsFragment(
    public val jobId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignJobDetailsFragment

    /**
     * Each read builds a new Bundle, so changes a caller makes to one returned Bundle never show
     * up in later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the destination's argument name exactly, because the
        // destination looks the value up by that name.
        result.putLong("jobId", this.jobId)
        return result
      }
  }

  private data class ActionRedesignDashboardFragmentToRedesignQueryFragment(
    public val jobNo: Int,
    public val jobDate: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignQueryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("jobNo", this.jobNo)
        // The date goes in as any String, and nothing here checks its format.
        result.putString("jobDate", this.jobDate)
        return result
      }
  }

  private data class ActionRedesignDashboardFragmentToRedesignChecklistFragment(
    public val checklistId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignChecklistFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("checklistId", this.checklistId)
        return result
      }
  }

  /**
   * These defaults never take effect through the companion factory, because it always passes all
   * six values. The factory's own defaults are the ones that count.
   */
  private data class ActionRedesignDashboardFragmentToRedesignCameraFragment(
    public val numberOfPhotosToTake: Int = 0,
    public val orientation: Int = 0,
    public val returnImmediately: Boolean = false,
    public val targetWidth: Int = 4000,
    public val targetQuality: Int = 100,
    public val limitNumberOfPhotos: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignCameraFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All six values are always written, defaults included. So with no factory arguments the
        // Bundle holds numberOfPhotosToTake 0, orientation 0, targetWidth 4000, targetQuality 100
        // and both flags false.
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
   * The generated equals compares the LongArray by reference, so two instances holding arrays with
   * the same contents but different array objects are not equal.
   */
  private data class ActionRedesignDashboardFragmentToRedesignEventCodeFragment(
    public val scanJobIds: LongArray,
    public val scanType: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignEventCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLongArray("scanJobIds", this.scanJobIds)
        result.putString("scanType", this.scanType)
        return result
      }
  }

  private data class ActionRedesignDashboardFragmentToRedesignSmsEtaFragment(
    public val stopId: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignSmsEtaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // stopId is stored as a Long, so the destination must read it as a long argument.
        result.putLong("stopId", this.stopId)
        return result
      }
  }

  private data class ActionRedesignDashboardFragmentToRedesignBulkJobSelectionFragment(
    public val title: String,
    public val command: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignBulkJobSelectionFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bulk selection and scanning actions both use the key "title", but each builds its
        // own Bundle, so the values never clash.
        result.putString("title", this.title)
        result.putString("command", this.command)
        return result
      }
  }

  private data class ActionRedesignDashboardFragmentToRedesignScanningFragment(
    public val title: String,
    public val type: String,
    public val onlyScanPending: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_redesignDashboardFragment_to_redesignScanningFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("type", this.type)
        // onlyScanPending has no default, so callers must always choose it.
        result.putBoolean("onlyScanPending", this.onlyScanPending)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries the action id with empty arguments, which suits destinations
     * that take no input.
     */
    public fun actionRedesignDashboardFragmentToRedesignBreakFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignBreakFragment)

    public fun actionRedesignDashboardFragmentToRedesignAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignAboutFragment)

    public fun actionRedesignDashboardFragmentToRedesignWorkHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignWorkHistoryFragment)

    /**
     * The declared return type is NavDirections, which keeps the private data class hidden from
     * callers while its actionId and arguments still reach the NavController.
     */
    public fun actionRedesignDashboardFragmentToRedesignJobDetailsFragment(jobId: Long): NavDirections =
        ActionRedesignDashboardFragmentToRedesignJobDetailsFragment(jobId)

    public fun actionRedesignDashboardFragmentToRedesignCompletedWorkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignCompletedWorkFragment)

    public fun actionRedesignDashboardFragmentToRedesignTomorrowsWorkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignTomorrowsWorkFragment)

    public fun actionRedesignDashboardFragmentToRedesignQueryFragment(jobNo: Int, jobDate: String):
        NavDirections = ActionRedesignDashboardFragmentToRedesignQueryFragment(jobNo, jobDate)

    public fun actionRedesignDashboardFragmentToRedesignChecklistFragment(checklistId: Long):
        NavDirections = ActionRedesignDashboardFragmentToRedesignChecklistFragment(checklistId)

    public fun actionRedesignDashboardFragmentToRedesignPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignPreferencesFragment)

    public
        /**
         * Omitting arguments gives a camera request with numberOfPhotosToTake 0, targetWidth 4000
         * and targetQuality 100. Changing a default here changes what callers get, whatever the
         * data class defaults are.
         */
        fun actionRedesignDashboardFragmentToRedesignCameraFragment(numberOfPhotosToTake: Int = 0,
        orientation: Int = 0, returnImmediately: Boolean = false, targetWidth: Int = 4000,
        targetQuality: Int = 100, limitNumberOfPhotos: Boolean = false): NavDirections =
        ActionRedesignDashboardFragmentToRedesignCameraFragment(numberOfPhotosToTake, orientation,
        returnImmediately, targetWidth, targetQuality, limitNumberOfPhotos)

    public fun actionRedesignDashboardFragmentToRedesignPhotoUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignDashboardFragment_to_redesignPhotoUploadFragment)

    /**
     * scanType is a required String written alongside the id array.
     */
    public fun actionRedesignDashboardFragmentToRedesignEventCodeFragment(scanJobIds: LongArray,
        scanType: String): NavDirections =
        ActionRedesignDashboardFragmentToRedesignEventCodeFragment(scanJobIds, scanType)

    public fun actionRedesignDashboardFragmentToRedesignSmsEtaFragment(stopId: Long): NavDirections
        = ActionRedesignDashboardFragmentToRedesignSmsEtaFragment(stopId)

    public fun actionRedesignDashboardFragmentToRedesignBulkJobSelectionFragment(title: String,
        command: String): NavDirections =
        ActionRedesignDashboardFragmentToRedesignBulkJobSelectionFragment(title, command)

    /**
     * The parameter named type is stored under the key "type".
     */
    public fun actionRedesignDashboardFragmentToRedesignScanningFragment(title: String, type:
        String, onlyScanPending: Boolean): NavDirections =
        ActionRedesignDashboardFragmentToRedesignScanningFragment(title, type, onlyScanPending)

    public
        /**
         * Both the action id and the jobId argument come from NavRedesignDirections, so the global
         * action behaves the same from any destination that exposes it.
         */
        fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    /**
     * The result comes from NavRedesignDirections unchanged, and this factory takes no arguments.
     */
    public fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
