/*
 * Carries the event code screen's arguments, a LongArray of job ids and a scan type string, and
 * moves them to and from a Bundle or SavedStateHandle under the keys scanJobIds and scanType. Both
 * readers require each key to be present and non-null, and throw IllegalArgumentException
 * otherwise. equals, hashCode and toString are written out because the data class defaults treat
 * the LongArray by reference; these versions use its contents instead.
 */
package au.com.brarifen.hublibrary.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RedesignEventCodeFragmentArgs(
  val scanJobIds: LongArray,
  val scanType: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLongArray("scanJobIds", this.scanJobIds)
    result.putString("scanType", this.scanType)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("scanJobIds", this.scanJobIds)
    result.set("scanType", this.scanType)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is RedesignEventCodeFragmentArgs) return false
    // Arrays compare by contents, so args built from two separate arrays that both hold 1 and 2,
    // with the same scan type, are equal.
    if (!scanJobIds.contentEquals(other.scanJobIds)) return false
    if (scanType != other.scanType) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is 31 times the array's content hash plus the scan type's hash, which keeps it
    // consistent with equals.
    var result = scanJobIds.contentHashCode()
    result = 31 * result + scanType.hashCode()
    return result
  }

  override fun toString(): String = "RedesignEventCodeFragmentArgs" +
      "(scanJobIds=${scanJobIds.contentToString()}" +
      ", scanType=$scanType" +
      ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RedesignEventCodeFragmentArgs {
      // The class loader is set before any read so the bundle unpacks its values with this class's
      // loader.
      bundle.setClassLoader(RedesignEventCodeFragmentArgs::class.java.classLoader)
      val __scanJobIds : LongArray?
      if (bundle.containsKey("scanJobIds")) {
        __scanJobIds = bundle.getLongArray("scanJobIds")
        // A key that is present but holds null is rejected separately from a missing key, which is
        // handled below.
        if (__scanJobIds == null) {
          throw IllegalArgumentException("Argument \"scanJobIds\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanJobIds\" is missing and does not have an android:defaultValue")
      }
      val __scanType : String?
      if (bundle.containsKey("scanType")) {
        __scanType = bundle.getString("scanType")
        if (__scanType == null) {
          throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue")
      }
      return RedesignEventCodeFragmentArgs(__scanJobIds, __scanType)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RedesignEventCodeFragmentArgs {
      val __scanJobIds : LongArray?
      if (savedStateHandle.contains("scanJobIds")) {
        // Applies the same present-and-non-null checks as fromBundle, without setting a class
        // loader.
        __scanJobIds = savedStateHandle["scanJobIds"]
        if (__scanJobIds == null) {
          throw IllegalArgumentException("Argument \"scanJobIds\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanJobIds\" is missing and does not have an android:defaultValue")
      }
      val __scanType : String?
      if (savedStateHandle.contains("scanType")) {
        __scanType = savedStateHandle["scanType"]
        if (__scanType == null) {
          throw IllegalArgumentException("Argument \"scanType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scanType\" is missing and does not have an android:defaultValue")
      }
      return RedesignEventCodeFragmentArgs(__scanJobIds, __scanType)
    }
  }
}
