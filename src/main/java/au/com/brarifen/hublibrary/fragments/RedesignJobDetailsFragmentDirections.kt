/*
 * Builds the NavDirections objects that carry a navigation action from the job details screen to
 * its destinations, each pairing an action id with a Bundle of arguments. Each private data class
 * holds its arguments as properties and packs them into a fresh Bundle whenever arguments is read.
 * Callers can only reach these classes through the companion's factory functions, which return
 * them as plain NavDirections. Actions with no arguments use ActionOnlyNavDirections, and the two
 * global actions are handed on to NavRedesignDirections.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import au.com.brarifen.hublibrary.NavRedesignDirections
import au.com.brarifen.hublibrary.R

/**
 * The private constructor leaves the companion object as the only entry point; nothing creates an
 * instance of the outer class.
 */
class RedesignJobDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from the same jobNo and jobDate compare equal.
   */
  private data class ActionRedesignJobDetailsFragmentToRedesignQueryFragment(
    val jobNo: Int,
    val jobDate: String
  ) : NavDirections {
    /**
     * The id is fixed per class, so the arguments alone tell two instances of the same action
     * apart.
     */
    override val actionId: Int = R.id.action_redesignJobDetailsFragment_to_redesignQueryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The keys are string literals separate from the property names, so renaming a property
      // leaves its key unchanged.
      result.putInt("jobNo", this.jobNo)
      result.putString("jobDate", this.jobDate)
      return result
    }
  }

  /**
   * The defaults here (width 4000, quality 100, both flags false) are repeated in the factory
   * below. The factory always passes every value explicitly, so these defaults only apply when the
   * class is built directly inside this file.
   */
  private data class
      ActionRedesignJobDetailsFragmentToRedesignCameraFragment(
    val numberOfPhotosToTake: Int = 0,
    val orientation: Int = 0,
    val returnImmediately: Boolean = false,
    val targetWidth: Int = 4000,
    val targetQuality: Int = 100,
    val limitNumberOfPhotos: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_redesignJobDetailsFragment_to_redesignCameraFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("numberOfPhotosToTake", this.numberOfPhotosToTake)
      result.putInt("orientation", this.orientation)
      // Booleans and ints use their own typed put calls, so whoever reads the Bundle must use the
      // matching typed getter.
      result.putBoolean("returnImmediately", this.returnImmediately)
      result.putInt("targetWidth", this.targetWidth)
      result.putInt("targetQuality", this.targetQuality)
      result.putBoolean("limitNumberOfPhotos", this.limitNumberOfPhotos)
      return result
    }
  }

  private data class
      ActionRedesignJobDetailsFragmentToRedesignChecklistFragment(
    val checklistId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_redesignJobDetailsFragment_to_redesignChecklistFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("checklistId", this.checklistId)
      return result
    }
  }

  private data class
      ActionRedesignJobDetailsFragmentToRedesignSmsEtaFragment(
    val stopId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_redesignJobDetailsFragment_to_redesignSmsEtaFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("stopId", this.stopId)
      return result
    }
  }

  private data class
      ActionRedesignJobDetailsFragmentToRedesignEventCodeFragment(
    val scanJobIds: LongArray,
    val scanType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_redesignJobDetailsFragment_to_redesignEventCodeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLongArray("scanJobIds", this.scanJobIds)
      result.putString("scanType", this.scanType)
      return result
    }
  }

  private data class
      ActionRedesignJobDetailsFragmentToRedesignScanningFragment(
    val title: String,
    val type: String,
    val onlyScanPending: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_redesignJobDetailsFragment_to_redesignScanningFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("type", this.type)
      result.putBoolean("onlyScanPending", this.onlyScanPending)
      return result
    }
  }

  companion object {
    fun actionRedesignJobDetailsFragmentToRedesignQueryFragment(jobNo: Int, jobDate: String):
        NavDirections = ActionRedesignJobDetailsFragmentToRedesignQueryFragment(jobNo, jobDate)

    fun actionRedesignJobDetailsFragmentToRedesignCameraFragment(
        numberOfPhotosToTake: Int = 0,
        orientation: Int = 0,
        returnImmediately: Boolean = false,
        targetWidth: Int = 4000,
        targetQuality: Int = 100,
        limitNumberOfPhotos: Boolean = false
    ): NavDirections = ActionRedesignJobDetailsFragmentToRedesignCameraFragment(
        numberOfPhotosToTake,
        orientation,
        returnImmediately,
        targetWidth,
        targetQuality,
        limitNumberOfPhotos
    )

    fun actionRedesignJobDetailsFragmentToRedesignChecklistFragment(checklistId: Long):
        NavDirections = ActionRedesignJobDetailsFragmentToRedesignChecklistFragment(checklistId)

    /**
     * The photo upload action takes no arguments, so it needs no data class of its own.
     */
    fun actionRedesignJobDetailsFragmentToRedesignPhotoUploadFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redesignJobDetailsFragment_to_redesignPhotoUploadFragment)

    fun actionRedesignJobDetailsFragmentToRedesignSmsEtaFragment(stopId: Long): NavDirections =
        ActionRedesignJobDetailsFragmentToRedesignSmsEtaFragment(stopId)

    fun actionRedesignJobDetailsFragmentToRedesignEventCodeFragment(scanJobIds: LongArray,
        scanType: String): NavDirections =
        ActionRedesignJobDetailsFragmentToRedesignEventCodeFragment(scanJobIds, scanType)

    fun actionRedesignJobDetailsFragmentToRedesignScanningFragment(
        title: String,
        type: String,
        onlyScanPending: Boolean
    ): NavDirections = ActionRedesignJobDetailsFragmentToRedesignScanningFragment(title, type,
        onlyScanPending)

    /**
     * Both global actions are forwarded unchanged to NavRedesignDirections, so this screen can,
     * for example, open another job's details by its jobId.
     */
    fun actionGlobalRedesignJobDetailsFragment(jobId: Long): NavDirections =
        NavRedesignDirections.actionGlobalRedesignJobDetailsFragment(jobId)

    fun actionGlobalRedesignMessagingFragment(): NavDirections =
        NavRedesignDirections.actionGlobalRedesignMessagingFragment()
  }
}
